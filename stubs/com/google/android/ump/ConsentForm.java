// Stand-in for the User Messaging Platform's consent form.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed();
    }

    /** Shows the form; the listener hears its dismissal. */
    void show(Activity activity, OnConsentFormDismissedListener listener);
}
