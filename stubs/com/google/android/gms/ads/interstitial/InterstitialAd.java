// Stand-in for the Mobile Ads SDK's interstitial ad: every load succeeds, nothing is displayed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAd extends FullScreenAd {
    private InterstitialAd() {
    }

    /**
     * Every load succeeds whatever the unit or request, and show displays nothing, unlike the real
     * SDK.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        deliver(callback, new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        setContentCallback(callback);
    }

    public void show(Activity activity) {
        present();
    }
}
