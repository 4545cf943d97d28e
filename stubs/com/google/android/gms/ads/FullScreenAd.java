// Stand-in base for the Mobile Ads SDK's full-screen formats (interstitial and app-open ads):
// delivers a loaded ad and plays a show as shown, then dismissed.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback contentCallback;

    /** Hands the ad to the load callback on the main looper; a null callback is ignored. */
    protected static <AdT extends FullScreenAd> void deliver(AdLoadCallback<AdT> loadCallback, AdT ad) {
        if (loadCallback != null) {
            new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
        }
    }

    protected final void setContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    /** Reports shown now and dismissed on the main looper, as if the user closed the ad. */
    protected final void present() {
        FullScreenContentCallback callback = contentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
        }
    }
}
