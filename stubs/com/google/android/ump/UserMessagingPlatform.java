// Stand-in for the User Messaging Platform entry point; only its form-load listeners are used.
package com.google.android.ump;

import com.google.android.gms.internal.consent_sdk.zzay;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void c(zzay form);
    }

    /** Never called: the stand-in's form always loads. */
    public interface OnConsentFormLoadFailureListener {
        void b(String errorMessage);
    }

    private UserMessagingPlatform() {
    }
}
