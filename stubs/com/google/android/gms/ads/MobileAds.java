// Stand-in for the Mobile Ads SDK's entry point: initialization.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class MobileAds {

    private MobileAds() {
    }

    /** Reports on the main looper one ready adapter: the stand-in itself. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdapterStatus ready = new AdapterStatus() {
            @Override
            public String getDescription() {
                return "Offline stand-in, ready";
            }

            @Override
            public int getLatency() {
                return 0;
            }
        };
        // Unlike the real SDK, whose map lists the adapters it actually initialized, this stub
        // ignores the context and always reports one made-up entry with zero latency.
        Map<String, AdapterStatus> statuses = Map.of("StandIn", ready);
        InitializationStatus status = () -> statuses;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
