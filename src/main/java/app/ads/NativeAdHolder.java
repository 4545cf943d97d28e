package app.ads;

import android.widget.Button;
import android.widget.TextView;

import com.DalveVik.MobileComputingBooksOffline.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binds a native ad into the admob_* layouts.
 */
public final class NativeAdHolder {

    public static void populateView(NativeAd nativeAd, NativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        headline.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headline);
        TextView body = adView.findViewById(R.id.ad_body);
        body.setText(nativeAd.getBody());
        adView.setBodyView(body);
        Button callToAction = adView.findViewById(R.id.ad_call_to_action);
        callToAction.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(callToAction);
        // Registers the ad with its view, which then tracks its impressions and clicks.
        adView.setNativeAd(nativeAd);
    }
}
