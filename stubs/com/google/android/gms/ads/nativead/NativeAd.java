// Stand-in for the Mobile Ads SDK's native ad.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.zzbyq;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void a(zzbyq nativeAd);
    }

    /** Destroys the ad; its assets read null afterwards. */
    public abstract void a();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();
}
