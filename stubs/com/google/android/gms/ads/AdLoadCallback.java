// Stand-in for the Mobile Ads SDK's load callback shared by the full-screen formats.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    /** The ad loaded; the argument is the format's ad (InterstitialAd, AppOpenAd). */
    public void b(Object ad) {
    }

    /** The load failed; never called by the stand-in. */
    public void a(LoadAdError loadAdError) {
    }
}
