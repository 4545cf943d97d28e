package app.ads;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zzay;
import com.google.android.gms.internal.consent_sdk.zzd;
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
    public final void a() {
        // After the consent info is updated successfully, check if a consent form is available.
        Activity activity = this.activity;
        // A form is loaded only when this reference is set.
        if (ConsentStore.consentService.c.b.get() != null) {
            ConsentFlow consentFlow = new ConsentFlow(activity);
            com.google.firebase.heartbeatinfo.c_2 consentFormLoadFailureListener = new com.google.firebase.heartbeatinfo.c_2(1);
            // Each load gets a new ConsentFlow so its form callback uses the same activity.
            zzd.a(activity).c().a(consentFlow, consentFormLoadFailureListener);
        }
    }

    @Override
    public final void c(zzay consentForm) {
        Activity activity = this.activity;
        // Check if consent is required before displaying the form.
        if (ConsentStore.consentService.a.b.getInt("consent_status", 0) == 2) {
            // Show the consent form to the user if required.
            consentForm.a(activity, new ConsentFormListener(activity));
        }
    }
}
