// Stand-in for the Mobile Ads SDK's banner size, in dp.
package com.google.android.gms.ads;

public final class AdSize {
    /** Standard 320x50 banner. */
    public static final AdSize i = new AdSize(320, 50);
    /** Fallback when the screen height is unknown; also 320x50 here. */
    public static final AdSize k = new AdSize(320, 50);

    final int width;
    final int height;
    /** Marks an adaptive size; the stand-in draws every size the same way. */
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
