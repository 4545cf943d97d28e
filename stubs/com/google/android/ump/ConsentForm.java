// Stand-in for the User Messaging Platform's consent form.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void a();
    }

    /** Shows the form; the listener hears its dismissal. */
    void a(Activity activity, OnConsentFormDismissedListener listener);
}
