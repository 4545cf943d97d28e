// Stand-in for the Mobile Ads SDK's initializer (MobileAds.initialize).
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class zzej {
    private static final zzej INSTANCE = new zzej();

    private zzej() {
    }

    public static zzej b() {
        return INSTANCE;
    }

    /** Reports on the main looper one ready adapter: the stand-in itself. */
    public void c(Context context, OnInitializationCompleteListener listener) {
        AdapterStatus ready = new AdapterStatus() {
            @Override
            public String a() {
                return "Offline stand-in, ready";
            }

            @Override
            public int b() {
                return 0;
            }
        };
        Map<String, AdapterStatus> statuses = Map.of("StandIn", ready);
        InitializationStatus status = () -> statuses;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
