// Stand-in for the User Messaging Platform's consent information.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void a();
    }

    void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener listener);
}
