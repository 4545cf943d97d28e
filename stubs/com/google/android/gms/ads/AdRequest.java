// Stand-in for the Mobile Ads SDK's ad request; it only carries the extras.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    final Bundle extras;

    protected AdRequest(Builder builder) {
        extras = builder.extras;
    }

    public static class Builder {
        Bundle extras = new Bundle();

        /** Sets the network extras (e.g. "npa" = "1" for non-personalized ads). */
        public Builder addNetworkExtrasBundle(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
