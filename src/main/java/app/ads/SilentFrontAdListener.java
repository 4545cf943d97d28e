/*
 * Ad listener with an empty load-failure handler; every other callback keeps the AdListener
 * defaults.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class SilentFrontAdListener extends AdListener {

    @Override
    public final void onAdFailedToLoad(final LoadAdError adError) {
    }

}
