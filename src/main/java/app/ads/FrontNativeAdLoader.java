package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.DalveVik.MobileComputingBooksOffline.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Puts a loaded native ad into the container using the front layout.
 */
public final class FrontNativeAdLoader implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final RelativeLayout container;

    public FrontNativeAdLoader(Activity activity, RelativeLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Destroy this container's previous ad if it exists
        NativeAd previousNativeAd = (NativeAd) container.getTag();
        if (previousNativeAd != null) {
            // Each container holds its own ad, so an ad shown in another container stays.
            previousNativeAd.destroy();
        }

        // Update the reference to the current ad
        container.setTag(nativeAd);

        // Inflate the AdView from the XML resource
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.admob_native_depan, null);

        // Populate the AdView with ad components
        NativeAdHolder.populateView(nativeAd, adView);

        // Add the AdView to the container
        container.removeAllViews();
        // Clearing first leaves exactly one ad view in the container.
        container.addView(adView);
    }
    }
