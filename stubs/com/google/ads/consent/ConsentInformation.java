// Stand-in for the older Consent SDK's consent information. The status is read from the
// SharedPreferences "ads_consent", String key "consent_status" holding a ConsentStatus name
// (e.g. "NON_PERSONALIZED"); it is UNKNOWN when unset.
package com.google.ads.consent;

import android.content.Context;

public final class ConsentInformation {
    private final Context context;

    private ConsentInformation(Context context) {
        this.context = context;
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    /** The stored consent status. */
    public ConsentStatus getConsentStatus() {
        String name = context.getSharedPreferences("ads_consent", Context.MODE_PRIVATE)
                .getString("consent_status", ConsentStatus.UNKNOWN.name());
        return ConsentStatus.valueOf(name);
    }
}
