package app.ads;

import com.google.android.gms.internal.consent_sdk.zzk;

/**
 * Static holder for the consent service read by ConsentFlow, which fails if it is unset.
 */
public final class ConsentStore {
    public static zzk consentService;
}
