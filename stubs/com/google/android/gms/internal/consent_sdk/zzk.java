// Stand-in for the User Messaging Platform's consent information, kept in SharedPreferences.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;

import java.util.concurrent.atomic.AtomicReference;

public final class zzk implements ConsentInformation {
    static final String STATUS = "consent_status";
    static final int REQUIRED = 2;
    static final int OBTAINED = 3;

    /** a.b holds the int "consent_status". */
    public final Slot<SharedPreferences> a;
    /** c.b holds a form while one is available (consent required), else null. */
    public final Slot<AtomicReference<zzay>> c = new Slot<>(new AtomicReference<>());

    zzk(SharedPreferences preferences) {
        a = new Slot<>(preferences);
    }

    /** On the main looper: stores required unless obtained, updates the form, calls back. */
    @Override
    public void requestConsentInfoUpdate(Activity activity,
            OnConsentInfoUpdateSuccessListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean required = a.b.getInt(STATUS, 0) != OBTAINED;
            if (required) {
                a.b.edit().putInt(STATUS, REQUIRED).apply();
            }
            c.b.set(required ? new zzay(this) : null);
            listener.a();
        });
    }
}
