// Stand-in for the Mobile Ads SDK's full-screen content callback.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show; never called by the stand-in. */
    public void b() {
    }

    /** The ad was shown. */
    public void c() {
    }
}
