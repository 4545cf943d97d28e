// Stand-in for the Mobile Ads SDK's ad event listener.
package com.google.android.gms.ads;

/**
 * Every method is empty, so apps override only what they need. The stand-in calls
 * {@link #i()} on the main looper when a banner (AdView) has loaded, and nothing else:
 * it never fails, so {@link #f(LoadAdError)} (load failed) is never called, and it reports
 * no clicks, openings, closings or impressions, so D(), e() and h() are never called either.
 * AdLoader's listener hears nothing on success; the native ad goes to its own listener.
 */
public class AdListener {
    public void D() {
    }

    public void f(LoadAdError loadAdError) {
    }

    public void e() {
    }

    public void h() {
    }

    /** The ad loaded. */
    public void i() {
    }
}
