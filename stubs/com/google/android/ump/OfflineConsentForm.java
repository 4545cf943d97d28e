// Stand-in for the User Messaging Platform's consent form: nothing is displayed and the user's
// answer is taken as given.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

final class OfflineConsentForm implements ConsentForm {
    private final StoredConsentInformation information;

    OfflineConsentForm(StoredConsentInformation information) {
        this.information = information;
    }

    /** Stores status obtained, then calls the dismissed listener on the main looper. */
    @Override
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        information.preferences.edit()
                .putInt(StoredConsentInformation.STATUS, ConsentInformation.ConsentStatus.OBTAINED)
                .apply();
        new Handler(Looper.getMainLooper()).post(listener::onConsentFormDismissed);
    }
}
