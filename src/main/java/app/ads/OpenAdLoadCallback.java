/*
 * Receives app-open ad load results. A loaded ad goes into the shared EduzoneOpenAds slot, and its
 * load time is recorded on the given instance. Failures are ignored.
 */
package app.ads;

import com.DalveVik.MobileComputingBooksOffline.adsconfig.EduzoneOpenAds;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class OpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final EduzoneOpenAds ads;

    public OpenAdLoadCallback(EduzoneOpenAds ads) {
        this.ads = ads;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        // Keep the loaded ad and remember when it was loaded
        EduzoneOpenAds.appOpenAd = ad;
        // Milliseconds since the epoch, stored on the instance rather than statically.
        ads.loadTime = (new Date()).getTime();
    }
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
