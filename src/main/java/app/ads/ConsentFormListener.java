package app.ads;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.ump.ConsentForm;

/**
 * Reloads the consent form each time it is dismissed.
 */
public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Activity activity;

    public ConsentFormListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        Activity activity = this.activity;
        // Load the consent form again after it is dismissed.
        ConsentFlow consentFlow = new ConsentFlow(activity);
        com.google.firebase.heartbeatinfo.c_2 consentFormLoadFailureListener = new com.google.firebase.heartbeatinfo.c_2(1);
        // Restarts the flow, and ConsentFlow shows the form again only while status 2 is still
        // stored.
        zzd.a(activity).c().a(consentFlow, consentFormLoadFailureListener);
    }
}
