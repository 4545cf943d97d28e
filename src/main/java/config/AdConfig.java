package config;

/**
 * Ad network and unit ids; the ids are placeholders like the splash screen's.
 */
public final class AdConfig {
    public static String adNetwork = "ADMOB";
    public static String bannerAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String nativeAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String interstitialAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Guide taps between two interstitials.
     */
    public static int interstitialInterval = 3;
}
