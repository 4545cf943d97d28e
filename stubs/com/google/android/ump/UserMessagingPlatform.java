// Stand-in for the User Messaging Platform entry point: one consent information per app, and
// form loads that always succeed.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    /** Never called: the stand-in's form always loads. */
    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(String errorMessage);
    }

    private static StoredConsentInformation information;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        if (information == null || information.app != app) {
            information = new StoredConsentInformation(app);
        }
        return information;
    }

    /** Delivers a new form to the success listener on the main looper. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
            OnConsentFormLoadFailureListener failure) {
        StoredConsentInformation forApp = (StoredConsentInformation) getConsentInformation(context);
        new Handler(Looper.getMainLooper()).post(
                () -> success.onConsentFormLoadSuccess(new OfflineConsentForm(forApp)));
    }
}
