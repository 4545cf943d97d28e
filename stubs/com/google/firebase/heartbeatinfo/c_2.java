// Stand-in for the consent form-load failure listener the app builds as c_2(1); it ignores
// failures.
package com.google.firebase.heartbeatinfo;

import com.google.android.ump.UserMessagingPlatform;

public final class c_2 implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    /** The int selects this role in the original build; the stand-in has only this one. */
    public c_2(int role) {
    }

    @Override
    public void b(String errorMessage) {
    }
}
