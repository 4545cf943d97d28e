// Stand-in for the Mobile Ads SDK's internal value BannerAds reads from zzcgo.b; it holds nothing.
package com.google.android.gms.internal.ads;

public final class zzfqx {
}
