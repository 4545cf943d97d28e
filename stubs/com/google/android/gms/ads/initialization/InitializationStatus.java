// Stand-in for the Mobile Ads SDK's initialization status.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /** Adapter name to status. */
    Map<String, AdapterStatus> getAdapterStatusMap();
}
