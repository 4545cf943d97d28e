// Stand-in for the Mobile Ads SDK's native ad view, the root of the app's native ad layouts.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The stand-in tracks no clicks, so the asset views are not kept.
    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    /** Registers the ad with this view. */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /** The ad registered with setNativeAd, or null. */
    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
