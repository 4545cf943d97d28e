// Stand-in for the User Messaging Platform's consent information.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    /**
     * The real method also takes request parameters and a failure listener.
     */
    void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener listener);

    int getConsentStatus();

    boolean isConsentFormAvailable();
}
