// Stand-in for the Mobile Ads SDK's per-adapter initialization status.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    /** Latency in milliseconds. */
    int getLatency();
}
