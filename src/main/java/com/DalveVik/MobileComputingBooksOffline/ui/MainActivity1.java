/*
 * Builds the menu screen in onCreate and, in the same pass, starts three requests whose results
 * arrive later on callbacks: a consent information update handed to ConsentFlow, a review flow
 * request handed to ReviewRequestListener, and, only when the ad network is ADMOB, a native ad
 * load that FrontNativeAdLoader places into the menu's ad slot. Each menu row gets a ClickListener
 * with a fixed code, and that code picks the destination. The consent service is kept in the
 * static ConsentStore.consentService, so any code reading that field shares this instance.
 */
package com.DalveVik.MobileComputingBooksOffline.ui;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.DalveVik.MobileComputingBooksOffline.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.ConsentFlow;
import app.ads.ConsentStore;
import app.ads.FrontNativeAdLoader;
import app.ads.SilentFrontAdListener;
import config.AdConfig;
import listeners.ClickListener;

/**
 * Main menu: one row per screen. It also starts the consent flow, the in-app review request and
 * the front native ad.
 */
public class MainActivity1 extends AppCompatActivity {
    /**
     * Set by every screen's toolbar back button.
     */
    public static String searchFlag = "0";
    /**
     * "1" while a guide list was opened from a category, so its first row shows.
     */
    public static String fromCategory = "0";
    public ReviewManager reviewManager;
    /**
     * This class never assigns it; the menu test expects it to be set once the looper has run the
     * review request's completion.
     */
    public ReviewInfo reviewInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The codes follow ClickListener's numbering; code 6 has no row on this screen, so the
        // privacy row takes 7.
        findViewById(R.id.layAllContent).setOnClickListener(new ClickListener(this, 1));
        findViewById(R.id.layCategories).setOnClickListener(new ClickListener(this, 2));
        findViewById(R.id.layBookmarks).setOnClickListener(new ClickListener(this, 3));
        findViewById(R.id.laySearch).setOnClickListener(new ClickListener(this, 4));
        findViewById(R.id.layAbout).setOnClickListener(new ClickListener(this, 5));
        findViewById(R.id.layPrivacy).setOnClickListener(new ClickListener(this, 7));

        // The static is set before the update request is made, so it is already in place when the
        // request's callback runs.
        ConsentStore.consentService = UserMessagingPlatform.getConsentInformation(this);
        ConsentStore.consentService.requestConsentInfoUpdate(this, new ConsentFlow(this));

        reviewManager = ReviewManagerFactory.create(this);
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewRequestListener(this));

        // Calling equals on the constant keeps a null adNetwork from throwing.
        if ("ADMOB".equals(AdConfig.adNetwork)) {
            AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.nativeAdUnitId);
            builder.forNativeAd(new FrontNativeAdLoader(this, (RelativeLayout) findViewById(R.id.fl_adplaceholder)));
            VideoOptions videoOptions = new VideoOptions.Builder().build();
            // The video options are built with no settings, so the ad's video falls back to the
            // library defaults.
            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
            builder.withAdListener(new SilentFrontAdListener()).build().loadAd(new AdRequest.Builder().build());
        }
    }
}
