/*
 * Sizes, requests and attaches a banner ad in the given frame. The width in dp comes from the
 * default display. The height comes from width bands, is capped at 15% of the screen height and at
 * 90dp, and is then floored at 50dp. When the stored consent status is non-personalized, the
 * request carries an npa extra. The view is then loaded and added to the frame, and the listener
 * attached after that ignores every event.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import config.AdConfig;

public final class BannerAds {
    /**
     * Each call creates and adds another AdView, so calling it again on the same frame adds a
     * further child view.
     */
    public static void loadBanner(Activity activity, FrameLayout bannerFrame) {
        // Create and set up the AdView
        final AdView adView = new AdView(activity);

        adView.setAdUnitId(AdConfig.bannerAdUnitId);

        // Determine the optimal ad size for the device
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        int adWidthPixels = outMetrics.widthPixels;
        // Converts pixels to dp and truncates, so 1080px at density 2.75 gives 392dp.
        int adWidth = (int) (adWidthPixels / density);

        final AdSize adSize;

        // Define minimum and maximum heights for the ad.
        final int MIN_HEIGHT = 50;
        final int MAX_HEIGHT = 90;

        // Uses the activity itself when no application context is returned.
        Context context = activity.getApplicationContext();
        if (context == null) {
            context = activity;
        }
        final Resources resources = context.getResources();

        // Compute current device's screen height in dp.
        final int currentOrientationScreenHeightDp;
        // A value of -1 marks a screen height that cannot be read, and it selects AdSize.INVALID
        // below.
        if (resources != null) {
            final DisplayMetrics metrics = resources.getDisplayMetrics();
            if (metrics == null || resources.getConfiguration() == null) {
                currentOrientationScreenHeightDp = -1;
            } else {
                currentOrientationScreenHeightDp =
                        Math.round(metrics.heightPixels / metrics.density);
            }
        } else {
            currentOrientationScreenHeightDp = -1;
        }

        if (currentOrientationScreenHeightDp == -1) {
            adSize = AdSize.INVALID;
        } else {
            // The height is capped at 15% of the screen height and at MAX_HEIGHT.
            final int maxHeight = Math.min(MAX_HEIGHT, Math.round(currentOrientationScreenHeightDp * 0.15f));
            final int heightByRelativeScreenDimension;
            // Bands scale the 728x90, 468x60 and 320x50 proportions, with fixed heights between
            // them; a 360dp width gives round(360 / 320 * 50) = 56.
            if (adWidth > 655) {
                heightByRelativeScreenDimension = Math.round(adWidth / 728.0f * 90.0f);
            } else if (adWidth > 632) { // Height is 81 for widths from 633dp to 655dp
                heightByRelativeScreenDimension = 81;
            } else if (adWidth > 526) {
                heightByRelativeScreenDimension = Math.round(adWidth / 468.0f * 60.0f);
            } else if (adWidth > 432) { // Height is 68 for widths from 433dp to 526dp
                heightByRelativeScreenDimension = 68;
            } else {
                heightByRelativeScreenDimension = Math.round(adWidth / 320.0f * 50.0f);
            }

            final int calculatedHeight = Math.min(heightByRelativeScreenDimension, maxHeight);
            int finalHeight;
            // The floor is applied after the cap, so it wins on short screens: a 300dp tall screen
            // caps at 45 but ends at 50.
            if (calculatedHeight < MIN_HEIGHT) {
                finalHeight = MIN_HEIGHT;
            } else {
                finalHeight = calculatedHeight;
            }
            adSize = new AdSize(adWidth, finalHeight);
        }
        adSize.adaptive = true;

        adView.setAdSize(adSize);

        // Load the ad
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
// 1. Create Bundle
        Bundle extras = new Bundle();

// 2. Check consent
        if (ConsentInformation.getInstance(activity)
                .getConsentStatus()
                .equals(ConsentStatus.NON_PERSONALIZED)) {

            // The value "1" asks for non-personalized ads; for any other status the bundle is sent
            // empty.
            extras.putString("npa", "1");
        }

// 3. Add extras
        adRequestBuilder.addNetworkExtrasBundle(extras);

// 4. Build AdRequest
        AdRequest adRequest = adRequestBuilder.build();

// 5. Load ad
        adView.loadAd(adRequest);

        // Add AdView to the provided FrameLayout
        bannerFrame.addView(adView);

        // The listener is set after loadAd, and every callback is empty, so failures and clicks
        // change nothing here.
        adView.setAdListener(new AdListener() {
            @Override
            public final void onAdClicked() {
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public final void onAdClosed() {
            }

            @Override
            public final void onAdLoaded() {
            }

            @Override
            public final void onAdOpened() {
            }

        });
    }

}
