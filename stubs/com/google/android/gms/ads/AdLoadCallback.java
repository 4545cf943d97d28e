// Stand-in for the Mobile Ads SDK's load callback shared by the full-screen formats.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    /** The ad loaded; the argument is the format's ad (InterstitialAd, AppOpenAd). */
    public void onAdLoaded(AdT ad) {
    }

    /** Never called by the stand-in. */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
