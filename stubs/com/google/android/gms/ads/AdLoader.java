// Stand-in for the Mobile Ads SDK's native ad loader: every load hands a plain native ad over.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    /** Hands a new native ad to the OnNativeAdLoadedListener on the main looper. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new OfflineNativeAd()));
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        /** Any unit gets the same ad. */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Accepted; the stand-in's ads have no options to apply. */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        /** Accepted; loads never fail and the ad reports no events, so it is never called. */
        public Builder withAdListener(AdListener adListener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }

    /** A plain ad with fixed texts. */
    private static final class OfflineNativeAd extends NativeAd {
        private boolean destroyed;

        @Override
        public void destroy() {
            destroyed = true;
        }

        @Override
        public String getHeadline() {
            return destroyed ? null : "Sample ad";
        }

        @Override
        public String getBody() {
            return destroyed ? null : "A plain ad served offline by the stand-in.";
        }

        @Override
        public String getCallToAction() {
            return destroyed ? null : "Open";
        }
    }
}
