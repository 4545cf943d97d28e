/*
 * Loads interstitial ads into one static slot and shows them after a count of calls.
 * loadInterstitial stores the loaded ad and attaches a callback that reloads when the ad is
 * dismissed. showAfterCount counts calls. Once the count reaches the threshold, it shows the
 * stored ad if there is one, starts a new load and resets the count. The counter and the ad are
 * shared by every caller.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAds {
    /**
     * Counts showAfterCount calls since the last reset.
     */
    public static int counter = 0;
    public static InterstitialAd interstitialAd;

    public static void loadInterstitial(Activity activity, String adUnitId) {
        // Create ad request
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();

        // Load interstitial ad
        InterstitialAd.load(activity, adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(new InterstitialArgs(activity, adUnitId)));
                        Log.i("ContentValues", "onAdLoaded");
                    }
                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                });
    }
    /**
     * With requiredCount 2, the counter goes 0 to 1 and then 1 to 2. The third call finds 2 >= 2,
     * shows or loads, and resets to 0, so every third call tries an ad.
     */
    public static void showAfterCount(Activity activity, String adUnitId, int requiredCount) {
        if (counter >= requiredCount) {
            if (interstitialAd != null) {
                // Show the ad and preload the next one
                interstitialAd.show(activity);
                loadInterstitial(activity, adUnitId);
            } else {
                // Ad not ready
                // Load and wait
                loadInterstitial(activity, adUnitId);
            }
            // Reset counter
            counter = 0;
        } else {
            // Increment counter
            counter++;
        }
    }

    public static class InterstitialArgs {
        final Activity activity;
        final String adUnitId;

        public InterstitialArgs(Activity activity, String adUnitId) {
            this.activity = activity;
            this.adUnitId = adUnitId;
        }
    }
}
