package com.DalveVik.MobileComputingBooksOffline.adsconfig;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.Map;

/**
 * Forwards lifecycle events to the annotated methods of {@link EduzoneOpenAds}.
 */
public class EduzoneOpenAds_LifecycleAdapter implements GeneratedAdapter {

    public final EduzoneOpenAds host;

    public EduzoneOpenAds_LifecycleAdapter(EduzoneOpenAds host)
    {
        this.host = host;
    }


    @Override
    public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {

        final boolean hasLogger = logger != null;
        // The host has no ON_ANY methods, so that pass returns before any logger bookkeeping.
        if (onAny) return;


        // Only ON_START is forwarded. Every other event is ignored.
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if the logger already saw it
                Map<String, Integer> calledMethods = logger.calledMethods;
                Integer previous = calledMethods.get("onStart");
                int mask = previous != null ? previous : 0;
                // Bit 1 marks onStart as dispatched. For example, the first call finds no entry,
                // stores 1 and runs. A second call on the same logger reads 1 and returns.
                boolean alreadyCalled = (mask & 1) != 0;
                calledMethods.put("onStart", mask | 1);
                if (alreadyCalled) return;
            }
            host.onStart ( );
        }
    }
}
