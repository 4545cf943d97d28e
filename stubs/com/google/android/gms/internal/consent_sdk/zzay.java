// Stand-in for the User Messaging Platform's consent form: nothing is displayed and the user's
// answer is taken as given.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentForm;

public final class zzay implements ConsentForm {
    private final zzk information;

    zzay(zzk information) {
        this.information = information;
    }

    /** Stores status obtained (3), then calls the dismissed listener on the main looper. */
    @Override
    public void a(Activity activity, OnConsentFormDismissedListener listener) {
        information.a.b.edit().putInt(zzk.STATUS, zzk.OBTAINED).apply();
        new Handler(Looper.getMainLooper()).post(listener::a);
    }
}
