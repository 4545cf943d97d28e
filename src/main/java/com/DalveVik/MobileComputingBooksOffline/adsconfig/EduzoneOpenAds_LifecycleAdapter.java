package com.DalveVik.MobileComputingBooksOffline.adsconfig;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import f.t_2;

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
    public final void a (
        Lifecycle.Event __method__name,
        boolean __skip__this__call__, t_2 __push__logger__) {

        final boolean __has__logger__ = __push__logger__ != null;
        // When the skip flag is set, the method returns before any logger bookkeeping happens.
        if (__skip__this__call__) return;


        // Only ON_START is forwarded. Every other event is ignored.
        if (__method__name == Lifecycle.Event.ON_START) {
            if (__has__logger__) {
                // Record the call and skip it if the logger already saw it
                Map calledMethods = (Map) __push__logger__.b;
                Integer previous = (Integer) calledMethods.get("onStart");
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
