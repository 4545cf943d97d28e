/*
 * Handles full-screen events for an app-open ad kept in EduzoneOpenAds static state. Showing the
 * ad sets isShowingAd. Dismissing it clears the stored ad and the flag. If no ad is then
 * available, it installs a fresh load callback and loads a new ad with the application and the
 * stored ad unit id.
 */
package app.ads;

import com.DalveVik.MobileComputingBooksOffline.adsconfig.EduzoneOpenAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class OpenAdContentCallback extends FullScreenContentCallback {
    public final EduzoneOpenAds ads;

    public OpenAdContentCallback(EduzoneOpenAds ads) {
        this.ads = ads;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        EduzoneOpenAds.appOpenAd = null;
        EduzoneOpenAds.isShowingAd = false;
        // Load a new ad when none is available
        if (!ads.isAdAvailable()) {
            EduzoneOpenAds.loadCallback = new OpenAdLoadCallback(ads);
            String admobOpenId = EduzoneOpenAds.adUnitId;
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = requestBuilder.build();
            AppOpenAd.load(EduzoneOpenAds.application, admobOpenId, adRequest, EduzoneOpenAds.loadCallback);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        EduzoneOpenAds.isShowingAd = true;
    }

    /**
     * A failure to show leaves the flag and the stored ad unchanged.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent() {
    }
}
