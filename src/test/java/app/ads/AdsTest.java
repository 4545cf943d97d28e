/*
 * Robolectric tests that drive real screens and the ad helpers, then check what ended up in views,
 * static fields and SharedPreferences. The ad code keeps its state in statics (AdConfig,
 * InterstitialAds, the app-open holder, ConsentStore), so setUp saves and tearDown restores the
 * two config values a test may change, and each test resets the other statics it relies on before
 * acting. Ad and consent callbacks are posted to the paused main looper and run only when idle()
 * drains it, so each check follows an idle() placed where the test wants the callbacks delivered.
 */
package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.DalveVik.MobileComputingBooksOffline.R;
import com.DalveVik.MobileComputingBooksOffline.adsconfig.EduzoneOpenAds;
import com.DalveVik.MobileComputingBooksOffline.adsconfig.EduzoneOpenAds_LifecycleAdapter;
import com.DalveVik.MobileComputingBooksOffline.adsconfig.MyApplication;
import com.DalveVik.MobileComputingBooksOffline.ui.AllContentActivity;
import com.DalveVik.MobileComputingBooksOffline.ui.DetailsActivity;
import com.DalveVik.MobileComputingBooksOffline.ui.MainActivity1;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import config.AdConfig;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/** The ads around the screens and the consent flow, as the app runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AdsTest {
    /**
     * Config values saved before each test, so tearDown can put back whatever the test changed.
     */
    private String network;
    private int interval;

    @Before
    public void setUp() {
        network = AdConfig.adNetwork;
        interval = AdConfig.interstitialInterval;
        // Forced so the ad paths gated on this network run even if the configured value differs.
        AdConfig.adNetwork = "ADMOB";
    }

    @After
    public void tearDown() {
        AdConfig.adNetwork = network;
        AdConfig.interstitialInterval = interval;
    }

    @Test
    public void bannerShowsAdaptiveSizeUnderAllGuides() {
        // The class-level qualifiers fix the screen at 411dp wide, and the expected 411x64 box
        // follows from that width.
        Activity screen = Robolectric.buildActivity(AllContentActivity.class).setup().get();
        idle();
        assertEquals("411x64", bannerDp(screen.findViewById(R.id.layBanner)));
    }

    @Test
    public void interstitialEveryIntervalGuideTaps() {
        AdConfig.interstitialInterval = 2;
        // Statics are reset so the tap count starts from zero and no ad left by an earlier test is
        // held.
        InterstitialAds.counter = 0;
        InterstitialAds.interstitialAd = null;
        // Row 1 is a visible guide; row 0 repeats the header's guide and is hidden on this screen.
        View row = guideRows(Robolectric.buildActivity(AllContentActivity.class).setup().get()).getChildAt(1);
        row.performClick();
        row.performClick();
        idle();
        // Two taps are not enough: with interval 2 the load comes on the third tap, and each later
        // cycle also spans three taps.
        assertNull(InterstitialAds.interstitialAd);
        row.performClick(); // the counter reached 2: load
        idle();
        InterstitialAd loaded = InterstitialAds.interstitialAd;
        assertNotNull(loaded);
        // Taps four and five only count, and the loaded ad stays the same object.
        row.performClick();
        row.performClick();
        idle();
        assertSame(loaded, InterstitialAds.interstitialAd);
        row.performClick(); // reached 2 again: show (clears it) and load the next
        // Checked before idle: showing clears the field at once, while the next ad only arrives
        // once the looper runs.
        assertNull(InterstitialAds.interstitialAd);
        idle();
        assertNotNull(InterstitialAds.interstitialAd);
        assertNotSame(loaded, InterstitialAds.interstitialAd);
    }

    @Test
    public void nativeAdsFillListSlotsAndGuidePage() {
        Activity list = Robolectric.buildActivity(AllContentActivity.class).setup().get();
        // idle lets the native ad's load callback inflate the ad into the list's slot before the
        // check.
        idle();
        assertNativeAd(list.findViewById(R.id.fl_adplaceholder), 14); // small layout
        guideRows(list).getChildAt(1).performClick();
        // Robolectric does not launch the started activity by itself, so the intent from the row
        // click is used to build the guide page.
        Activity page = Robolectric.buildActivity(DetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        ViewGroup slot = page.findViewById(R.id.fl_adplaceholder);
        assertNativeAd(slot, 18); // big layout
        // The page keeps the shown NativeAd as the slot's tag; this ties the tag and the ad view
        // to one object.
        assertSame(slot.getTag(), ((NativeAdView) slot.getChildAt(0)).getNativeAd());
    }

    @Test
    public void appOpenAdLoadsOnStartAndShowsOnNextForeground() {
        // No activity started and no ad held, as in a fresh process.
        ReflectionHelpers.setField(ProcessLifecycleOwner.get(), "startedActivities", 0);
        // Drains callbacks left by earlier tests before the statics are reset.
        idle();
        EduzoneOpenAds.appOpenAd = null;
        EduzoneOpenAds.isShowingAd = false;
        // Starting the first activity moves the process to started, which triggers the first
        // app-open load.
        ActivityController<AllContentActivity> screen =
                Robolectric.buildActivity(AllContentActivity.class).setup();
        idle();
        AppOpenAd first = EduzoneOpenAds.appOpenAd;
        assertNotNull(first);
        assertSame(RuntimeEnvironment.getApplication(), EduzoneOpenAds.application);
        // The load callback holds the holder instance, and that instance now reports an ad as
        // available.
        assertTrue(EduzoneOpenAds.loadCallback.ads.isAdAvailable());
        // Pausing and stopping the only activity sends the process to the background without
        // showing anything.
        screen.pause().stop();
        assertFalse(EduzoneOpenAds.isShowingAd);
        // Restarting brings the process back to the foreground, and the held ad shows at once,
        // before the looper runs.
        screen.restart();
        assertTrue(EduzoneOpenAds.isShowingAd);
        idle(); // dismissed: cleared, and the next one loaded
        assertFalse(EduzoneOpenAds.isShowingAd);
        assertNotNull(EduzoneOpenAds.appOpenAd);
        assertNotSame(first, EduzoneOpenAds.appOpenAd);
    }

    @Test
    public void consentFormShownOnFreshInstallOnly() {
        // Not setup(): its unbounded idle would hang on a form shown again and again.
        SharedPreferences ump = RuntimeEnvironment.getApplication().getSharedPreferences("ump_consent", 0);
        Robolectric.buildActivity(MainActivity1.class).create().start().resume();
        idle();
        // Status 3 after the first launch: the form was required, shown and answered.
        assertEquals(3, ump.getInt("consent_status", 0));
        // A second launch finds the stored status of 3; it stays 3 and the service reports no form
        // available.
        Robolectric.buildActivity(MainActivity1.class).create().start().resume();
        idle();
        assertEquals(3, ump.getInt("consent_status", 0));
        assertFalse(ConsentStore.consentService.isConsentFormAvailable());
    }

    @Test
    public void bannerHeightFollowsWidthBandsWithinCaps() {
        // Each row pairs qualifiers with the expected box in dp; the inline notes give the width
        // band and which cap applies. For example, at 700x400, 15 % of the 400dp height is 60,
        // which is below the band's 87, so the height is 60.
        String[][] cases = {
                {"w700dp-h1000dp-mdpi", "700x87"}, // over 655: 728x90 shape
                {"w640dp-h1000dp-mdpi", "640x81"}, // 633..655
                {"w600dp-h1000dp-mdpi", "600x77"}, // 527..632: 468x60 shape
                {"w480dp-h1000dp-mdpi", "480x68"}, // 433..526
                {"w800dp-h1000dp-mdpi", "800x90"}, // 99 capped at 90
                {"w700dp-h400dp-mdpi", "700x60"}, // capped at 15 % of the height
                {"w300dp-h1000dp-mdpi", "300x50"}, // 47 raised to 50
        };
        for (String[] c : cases) {
            // Changed qualifiers apply to activities built afterwards, so each case builds a fresh
            // Activity and frame.
            RuntimeEnvironment.setQualifiers(c[0]);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout frame = new FrameLayout(activity);
            // loadBanner is called on a bare frame, so only the size logic is tested, not any
            // screen layout.
            BannerAds.loadBanner(activity, frame);
            idle();
            assertEquals(c[0], c[1], bannerDp(frame));
        }
    }

    @Test
    @Config(shadows = RecordingAdView.class)
    public void bannerAsksNonPersonalizedAdsOnlyWhenStoredSo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferences consent = activity.getSharedPreferences("ads_consent", 0);
        // Stored status (null: unset, read as UNKNOWN) and the npa extra it gives.
        String[][] cases = {{null, null}, {"PERSONALIZED", null}, {"NON_PERSONALIZED", "1"}};
        for (String[] c : cases) {
            // commit writes synchronously, so loadBanner reads the new status in the same pass;
            // putting null removes the key.
            consent.edit().putString("consent_status", c[0]).commit();
            BannerAds.loadBanner(activity, new FrameLayout(activity));
            // The shadow records the request instead of loading it, and the request's extras are
            // read by reflection.
            Bundle extras = ReflectionHelpers.getField(RecordingAdView.last, "extras");
            assertEquals(c[0], c[1], extras.getString("npa"));
        }
    }

    @Test
    public void openAdAvailableForFourHoursAfterLoad() {
        EduzoneOpenAds ads = newOpenAds();
        ads.loadTime = new Date().getTime();
        assertFalse(ads.isAdAvailable()); // no ad
        // The load records its own time: availability is true right after it, which could not be
        // so if loadTime stayed 0.
        ads.loadTime = 0;
        ads.onStart();
        idle();
        assertTrue(ads.isAdAvailable()); // loaded now
        // Four hours is 14,400,000 ms. One minute inside that bound the ad is still available, and
        // at exactly four hours it is not, so the limit is strict.
        long fourHours = 4 * 60 * 60 * 1000L;
        ads.loadTime = new Date().getTime() - fourHours + 60_000;
        assertTrue(ads.isAdAvailable());
        ads.loadTime = new Date().getTime() - fourHours;
        assertFalse(ads.isAdAvailable());
    }

    @Test
    public void lifecycleAdapterCallsOnStartOncePerLogger() {
        EduzoneOpenAds ads = newOpenAds();
        EduzoneOpenAds_LifecycleAdapter adapter = new EduzoneOpenAds_LifecycleAdapter(ads);
        MethodCallsLogger logger = new MethodCallsLogger();
        adapter.callMethods(Lifecycle.Event.ON_START, false, logger); // no ad: onStart starts a load
        OpenAdLoadCallback started = EduzoneOpenAds.loadCallback;
        assertSame(ads, started.ads);
        // The same logger has already recorded onStart, so a second ON_START with it is skipped.
        adapter.callMethods(Lifecycle.Event.ON_START, false, logger);
        // With onAny true the adapter calls nothing, because onStart is bound to ON_START only.
        adapter.callMethods(Lifecycle.Event.ON_START, true, new MethodCallsLogger());
        // No other event is bound to a method, so none of these calls starts a load.
        for (Lifecycle.Event event : Lifecycle.Event.values()) {
            if (event != Lifecycle.Event.ON_START) {
                adapter.callMethods(event, false, new MethodCallsLogger());
            }
        }
        // The callback object is unchanged, which shows that no further load began.
        assertSame(started, EduzoneOpenAds.loadCallback);
        // A new logger approves onStart again, and since the first load was never delivered (no
        // idle ran), no ad is held and a new load starts.
        adapter.callMethods(Lifecycle.Event.ON_START, false, new MethodCallsLogger());
        assertNotSame(started, EduzoneOpenAds.loadCallback);
    }

    @Test
    public void consentFormShownOnlyWhileRequired() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The shared static is set the way MainActivity1 sets it, and the loaded form is caught in
        // a one-slot array by the lambda.
        ConsentStore.consentService = UserMessagingPlatform.getConsentInformation(activity);
        ConsentStore.consentService.requestConsentInfoUpdate(activity, () -> { });
        ConsentForm[] form = new ConsentForm[1];
        UserMessagingPlatform.loadConsentForm(activity, loaded -> form[0] = loaded, null);
        idle();
        SharedPreferences ump = activity.getSharedPreferences("ump_consent", 0);
        // Status 3 is written straight to the UMP preferences, and with it ConsentFlow leaves the
        // form unshown.
        ump.edit().putInt("consent_status", 3).commit();
        new ConsentFlow(activity).onConsentFormLoadSuccess(form[0]);
        assertTrue(shadowOf(getMainLooper()).isIdle()); // not shown: no dismissal pending
        // With status 2 the form is shown, and its answer stores 3 before the method returns.
        ump.edit().putInt("consent_status", 2).commit();
        new ConsentFlow(activity).onConsentFormLoadSuccess(form[0]);
        assertEquals(3, ump.getInt("consent_status", 0)); // shown and answered
        // The dismissal callback is posted, not run, so the looper stays busy until idle().
        assertFalse(shadowOf(getMainLooper()).isIdle());
        idle(); // the dismissal reloads the form, which is not shown again
    }

    /** Runs what is due on the main looper, failing rather than hanging if callbacks keep posting. */
    private static void idle() {
        ShadowLooper looper = shadowOf(getMainLooper());
        for (int i = 0; i < 500 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        // If the cap is reached with tasks still queued, the test fails here with a message
        // instead of at a later, less clear assert.
        assertTrue("main looper keeps posting", looper.isIdle());
    }

    private static EduzoneOpenAds newOpenAds() {
        // idle runs whatever the constructor posted; the statics are then cleared, so the test
        // starts with no ad and no load callback.
        EduzoneOpenAds ads = new EduzoneOpenAds((MyApplication) RuntimeEnvironment.getApplication());
        idle();
        EduzoneOpenAds.appOpenAd = null;
        EduzoneOpenAds.loadCallback = null;
        return ads;
    }

    private static ViewGroup guideRows(Activity allContent) {
        // The first child under recguide holds the rows, and indexes count every row, the hidden
        // one included.
        return (ViewGroup) ((ViewGroup) allContent.findViewById(R.id.recguide)).getChildAt(0);
    }

    /** Width x height in dp of the box the frame's banner shows. */
    private static String bannerDp(FrameLayout frame) {
        // The AdView's first child is the ad content box, and its layout params hold the size in
        // pixels.
        ViewGroup.LayoutParams box = ((AdView) frame.getChildAt(0)).getChildAt(0).getLayoutParams();
        float density = frame.getResources().getDisplayMetrics().density;
        // Pixels are divided by density and rounded: 192 px at xxhdpi, where density is 3, gives
        // 64 dp.
        return Math.round(box.width / density) + "x" + Math.round(box.height / density);
    }

    /** The slot shows one native ad, in the layout whose headline has this size in sp. */
    private static void assertNativeAd(ViewGroup slot, int headlineSp) {
        assertEquals(1, slot.getChildCount());
        TextView headline = slot.getChildAt(0).findViewById(R.id.ad_headline);
        assertEquals("Sample ad", headline.getText().toString());
        // getTextSize returns pixels, so the sp size is converted with the same metrics and the
        // two are compared within 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, headlineSp,
                slot.getResources().getDisplayMetrics()), headline.getTextSize(), 0.01f);
    }

    /** Keeps the request the banner is loaded with. */
    @Implements(AdView.class)
    public static class RecordingAdView extends ShadowViewGroup {
        /**
         * Static so the test can read the latest request after loadBanner returns; each new load
         * overwrites it.
         */
        static AdRequest last;

        @Implementation
        protected void loadAd(AdRequest request) {
            last = request;
        }
    }
}
