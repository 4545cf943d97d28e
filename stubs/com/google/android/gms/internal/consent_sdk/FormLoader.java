// Stand-in for the User Messaging Platform's consent form loader: every load succeeds.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.UserMessagingPlatform;

public final class FormLoader {
    private final zzk information;

    FormLoader(zzk information) {
        this.information = information;
    }

    /** Delivers a new form to the success listener on the main looper. */
    public void a(UserMessagingPlatform.OnConsentFormLoadSuccessListener success,
            UserMessagingPlatform.OnConsentFormLoadFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> success.c(new zzay(information)));
    }
}
