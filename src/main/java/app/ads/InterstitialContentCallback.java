package app.ads;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final InterstitialAds.InterstitialArgs args;

    public InterstitialContentCallback(InterstitialAds.InterstitialArgs args) {
        this.args = args;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Load the next ad once the current one is closed.
        // Dismissal starts the next load with the same activity and ad unit.
        InterstitialAds.loadInterstitial(args.activity, args.adUnitId);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.d("Interstitial", "The ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Clear the reference so the same ad is not shown again.
        InterstitialAds.interstitialAd = null;
        Log.d("Interstitial", "The ad was shown.");
    }
}
