// Stand-in for the Mobile Ads SDK's banner size, in dp.
package com.google.android.gms.ads;

public final class AdSize {
    /** No valid size: what the adaptive size is when the screen height is unknown. */
    public static final AdSize INVALID = new AdSize(0, 0);

    final int width;
    final int height;
    /** Marks an adaptive size; the stand-in draws every size the same way. */
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
