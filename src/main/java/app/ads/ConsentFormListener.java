package app.ads;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Reloads the consent form each time it is dismissed.
 */
public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Activity activity;

    public ConsentFormListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed() {
        // Load the consent form again after it is dismissed.
        ConsentFlow consentFlow = new ConsentFlow(activity);
        ConsentFormLoadFailureListener consentFormLoadFailureListener = new ConsentFormLoadFailureListener();
        // Restarts the flow, and ConsentFlow shows the form again only while consent is still
        // required.
        UserMessagingPlatform.loadConsentForm(activity, consentFlow, consentFormLoadFailureListener);
    }
}
