// Stand-in for the Mobile Ads SDK's ad event listener.
package com.google.android.gms.ads;

/**
 * Every method is empty, so apps override only what they need. The stand-in calls
 * {@link #onAdLoaded()} on the main looper when a banner (AdView) has loaded, and nothing else:
 * it never fails, and it reports no clicks, openings or closings.
 * AdLoader's listener hears nothing on success; the native ad goes to its own listener.
 */
public class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
