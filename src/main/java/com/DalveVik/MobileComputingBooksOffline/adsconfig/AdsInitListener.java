/*
 * Receives the Mobile Ads SDK's initialization-complete callback and does nothing with the
 * reported status, so the result is ignored.
 */
package com.DalveVik.MobileComputingBooksOffline.adsconfig;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
