// Stand-in for the Mobile Ads SDK's internal holder of the zzfqx that BannerAds reads.
package com.google.android.gms.internal.ads;

public final class zzcgo {
    public static final zzfqx b = new zzfqx();

    private zzcgo() {
    }
}
