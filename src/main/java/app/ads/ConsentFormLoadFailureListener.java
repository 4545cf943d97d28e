package app.ads;

import com.google.android.ump.UserMessagingPlatform;

/**
 * Consent form load failures are ignored.
 */
public final class ConsentFormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    @Override
    public final void onConsentFormLoadFailure(String errorMessage) {
    }
}
