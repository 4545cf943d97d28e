// Stand-in for the consent SDK's internal holders: zzk.a and zzk.c each expose their value as b.
package com.google.android.gms.internal.consent_sdk;

public final class Slot<T> {
    public final T b;

    Slot(T b) {
        this.b = b;
    }
}
