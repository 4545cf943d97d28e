// Stand-in for the Mobile Ads SDK's native ad implementation: a plain ad with fixed texts.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class zzbyq extends NativeAd {
    private boolean destroyed;

    @Override
    public void a() {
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
