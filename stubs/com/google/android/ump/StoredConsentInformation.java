// Stand-in for the User Messaging Platform's consent information, kept in the SharedPreferences
// "ump_consent", int key "consent_status".
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

final class StoredConsentInformation implements ConsentInformation {
    static final String STATUS = "consent_status";

    final Context app;
    final SharedPreferences preferences;
    /** A form is available while consent is required. */
    private boolean formAvailable;

    StoredConsentInformation(Context app) {
        this.app = app;
        preferences = app.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    /** On the main looper: stores required unless obtained, updates the form, calls back. */
    @Override
    public void requestConsentInfoUpdate(Activity activity,
            OnConsentInfoUpdateSuccessListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean required = getConsentStatus() != ConsentStatus.OBTAINED;
            if (required) {
                preferences.edit().putInt(STATUS, ConsentStatus.REQUIRED).apply();
            }
            formAvailable = required;
            listener.onConsentInfoUpdateSuccess();
        });
    }

    @Override
    public int getConsentStatus() {
        return preferences.getInt(STATUS, ConsentStatus.UNKNOWN);
    }

    @Override
    public boolean isConsentFormAvailable() {
        return formAvailable;
    }
}
