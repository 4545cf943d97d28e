/*
 * Starts the Mobile Ads SDK, then builds the app-open ad manager, whose own lifecycle
 * registrations keep it alive after onCreate returns.
 */
package com.DalveVik.MobileComputingBooksOffline.adsconfig;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import app.ads.InitializationLogger;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this, new InitializationLogger());

        EduzoneOpenAds appOpenManager = new EduzoneOpenAds(this);
    }
}
