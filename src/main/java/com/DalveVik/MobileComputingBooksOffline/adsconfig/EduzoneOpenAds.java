/*
 * Shows an app-open ad whenever the whole app process comes to the foreground, or requests a new
 * one when none is usable. The constructor registers the instance both as a process lifecycle
 * observer and as activity lifecycle callbacks, but only the process ON_START event does work,
 * through onStart. The loaded ad, the showing flag, the load callback and the ad unit ID are
 * static, so every instance and the two callback objects built from this one share them.
 */
package com.DalveVik.MobileComputingBooksOffline.adsconfig;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.ads.OpenAdContentCallback;
import app.ads.OpenAdLoadCallback;

public class EduzoneOpenAds implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    // Logging tag
    private static final String LOG_TAG = "AlienOpenAds";

    /**
     * Shared by all instances; onStart shows it only while isAdAvailable holds.
     */
    public static AppOpenAd appOpenAd = null;
    public static boolean isShowingAd = false;

    /**
     * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
     */
    public long loadTime = 0L;

    public static MyApplication application;
    public static String adUnitId;
    public static OpenAdLoadCallback loadCallback;

    public EduzoneOpenAds(MyApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns whether a loaded ad exists and is younger than four hours.
     */
    public final boolean isAdAvailable() {
        // Four hours is 14,400,000 ms. While loadTime is still 0 the difference equals the current
        // epoch time, far above that limit, so nothing counts as available until loadTime is set.
        boolean loadedRecently = (new Date().getTime() - loadTime) < (1000 * 60 * 60 * 4);
        return appOpenAd != null && loadedRecently;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // An ad already on screen blocks a second show. In that case a new load starts only if the
        // current ad is missing or expired.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            OpenAdContentCallback fullScreenContentCallback =
                    new OpenAdContentCallback(EduzoneOpenAds.this);

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(null);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            if (!isAdAvailable()) {
                loadCallback = new OpenAdLoadCallback(EduzoneOpenAds.this);
                AdRequest request = new AdRequest.Builder().build();

                AppOpenAd.load(application, adUnitId, request, loadCallback);
            }
        }

        Log.d(LOG_TAG, "onStart");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

}
