package app.ads;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Drives the consent form, loading a form after the consent info updates and showing it when
 * required.
 */
public final class ConsentFlow implements ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final Activity activity;

    public ConsentFlow(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // After the consent info is updated successfully, check if a consent form is available.
        // A form is loaded only when one is available.
        if (ConsentStore.consentService.isConsentFormAvailable()) {
            ConsentFlow consentFlow = new ConsentFlow(activity);
            ConsentFormLoadFailureListener consentFormLoadFailureListener = new ConsentFormLoadFailureListener();
            // Each load gets a new ConsentFlow so its form callback uses the same activity.
            UserMessagingPlatform.loadConsentForm(activity, consentFlow, consentFormLoadFailureListener);
        }
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // Check if consent is required before displaying the form.
        if (ConsentStore.consentService.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            // Show the consent form to the user if required.
            consentForm.show(activity, new ConsentFormListener(activity));
        }
    }
}
