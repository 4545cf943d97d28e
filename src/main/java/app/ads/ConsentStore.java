/*
 * Static slot for the ConsentInformation that ConsentFlow queries; it is null until assigned.
 */
package app.ads;

import com.google.android.ump.ConsentInformation;

public final class ConsentStore {
    public static ConsentInformation consentService;
}
