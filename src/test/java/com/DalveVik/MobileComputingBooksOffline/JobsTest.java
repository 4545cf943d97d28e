/*
 * End-to-end Robolectric tests that walk the app as a user would: each test reaches the menu
 * through the LayarPembuka screen, clicks views, takes the intent each click started and builds
 * that activity from it. Robolectric does not launch activities by itself, so the helpers form a
 * chain: click checks that the view handled the click, next takes the started intent, and start
 * builds the target and idles the looper. Lists are read from under R.id.recguide, and labels
 * returns each row's first text so a whole list compares in one assert. Statics such as
 * MainActivity1.fromCategory carry over from screen to screen just as in the app.
 */
package com.DalveVik.MobileComputingBooksOffline;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GuideAdapter;
import app.adapter.GuideSearchFilter;

import com.DalveVik.MobileComputingBooksOffline.ui.*;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import storage.FavoriteStore;
import storage.FontSizeStore;

/** One test per job, driving the app's screens through the clicks that join them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * The bundled guides in list order; the category and search screens expect subsets of these
     * titles.
     */
    static final List<String> GUIDES = Arrays.asList("Wireless LAN (IEEE 802.11)", "Bluetooth",
            "Mobile ad hoc networks", "GSM architecture", "GPRS", "LTE", "Mobile IP", "Mobile TCP");
    /** An ad slot's row shows the stand-in ad's headline once the looper has idled. */
    static final String AD = "Sample ad";

    @Test
    public void splashOpensMainMenuAfterSevenSeconds() {
        // Checks that the run uses the app's own Application class, which the ad tests cast to.
        assertEquals("MyApplication", RuntimeEnvironment.getApplication().getClass().getSimpleName());
        Activity splash = Robolectric.buildActivity(LayarPembuka.class).setup().get();
        // Nothing has started after 6 s of looper time; 2 s more pass the 7 s mark, and then the
        // menu is launched and LayarPembuka finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(next());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity1.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainMenuRowsOpenTheirScreens() throws Exception {
        MainActivity1 main = mainMenu();
        // Rows and screens are paired by index.
        int[] rows = {R.id.layAllContent, R.id.layCategories, R.id.layBookmarks, R.id.laySearch,
                R.id.layAbout, R.id.layPrivacy};
        Class<?>[] screens = {AllContentActivity.class, CategoryActivityList.class,
                BookmarkListActivity.class, SearchActivity.class, AboutDalveVikActivity.class,
                PrivacyPolicyActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i].getName(),
                    click(main.findViewById(rows[i])).getComponent().getClassName());
        }
        // By the time start() has idled, the front native ad is in the menu's slot.
        assertNotNull(find(main.findViewById(R.id.fl_adplaceholder), AD));
        // The review request made in onCreate has completed and left reviewInfo set.
        assertNotNull(main.reviewInfo);
    }

    @Test
    public void allGuidesShowHeaderAndRowsAndOpenDetails() throws Exception {
        Activity all = open(mainMenu().findViewById(R.id.layAllContent));
        assertEquals(GUIDES.get(0), text(all, R.id.txtMainTitle));
        List<String> rows = new ArrayList<>(GUIDES);
        // The ad slot sits at index 2, so from row 3 on each row is shifted by one: row 3 shows
        // GUIDES index 2.
        rows.add(2, AD);
        assertEquals(rows, labels(all));
        // The header shows the first guide, so its row is hidden.
        assertEquals(View.GONE, row(all, 0).getVisibility());
        // Picasso delivers the guide images as the clock advances.
        ImageView header = all.findViewById(R.id.imgMainImage);
        ImageView image = row(all, 3).findViewById(R.id.imgGuide);
        // Up to 100 rounds of a 20 ms real sleep plus 100 ms of looper time, because Picasso
        // decodes off the main thread and posts the result.
        for (int i = 0; i < 100 && (header.getDrawable() == null || image.getDrawable() == null); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull(header.getDrawable());
        assertNotNull(image.getDrawable());
        // The header opens the guide at position 0.
        assertEquals(0, click(all.findViewById(R.id.imgMainImage)).getIntExtra("position", -1));
        Activity details = open(row(all, 3));
        // Row 3 passes position 3, its adapter index counting the ad slot, and the page it opens
        // is titled Mobile ad hoc networks.
        assertEquals(3, details.getIntent().getIntExtra("position", -1));
        assertEquals("Mobile ad hoc networks", details.getTitle().toString());
        // A list that recycles rows binds the hidden first row's holder again further down.
        GuideAdapter adapter = new GuideAdapter(GuideAdapter.visibleGuides, all);
        // A fresh adapter over the same shown list binds one holder first at 0, which hides it,
        // then at 1; the holder must be visible again, so binding resets the visibility it set.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder((ViewGroup) row(all, 0).getParent(), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.getVisibility());
    }

    @Test
    public void categoryCardOpensItsGuides() throws Exception {
        Activity list = open(mainMenu().findViewById(R.id.layCategories));
        assertEquals(Arrays.asList("Wireless Networks", "Cellular Systems", "Mobile Protocols"),
                labels(list));
        Activity category = open(row(list, 1));
        assertEquals("Cellular Systems", category.getTitle().toString());
        // The Cellular Systems list has its three guides with an ad slot at index 2, as in the
        // full list.
        assertEquals(Arrays.asList("GSM architecture", "GPRS", AD, "LTE"), labels(category));
        // With no header on this screen, the first guide row stays visible.
        assertEquals(View.VISIBLE, row(category, 0).getVisibility());
    }

    @Test
    public void searchFiltersAsTheUserTypes() throws Exception {
        Activity search = open(mainMenu().findViewById(R.id.laySearch));
        // Search lists all guides with no ad slot.
        assertEquals(GUIDES, labels(search));
        // The options menu is built into the toolbar with its search item expanded.
        SearchView searchView = (SearchView) ((Toolbar) search.findViewById(R.id.toolbar))
                .getMenu().findItem(R.id.search).getActionView();
        // Filtering, which runs on a worker thread on a device, leaves the shown list alone.
        ((GuideSearchFilter) ((SearchActivity) search).adapter.getFilter()).performFiltering("GSM");
        // performFiltering only computes results; the shown list changes only when the results are
        // published on the main thread.
        assertEquals(GUIDES.size(), GuideAdapter.visibleGuides.size());
        // setQuery with submit false still fires the text-change listener, and that listener
        // starts the filtering.
        searchView.setQuery("GSM", false);
        // "gsm", in any case, is in GSM architecture's title and in GPRS's description.
        List<String> expected = Arrays.asList("GSM architecture", "GPRS");
        // Polls for up to 200 rounds of 10 ms, since the filter publishes its results through the
        // looper.
        for (int i = 0; i < 200 && !labels(search).equals(expected); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(expected, labels(search));
        // Search sets fromCategory to "1", so the first match is not hidden.
        assertEquals(View.VISIBLE, row(search, 0).getVisibility());
    }

    @Test
    public void guidePageSharesKeepsFontSizeAndFavourite() throws Exception {
        Activity all = open(mainMenu().findViewById(R.id.layAllContent));
        // Row 4 is GUIDES index 3, GSM architecture, once the ad slot at index 2 is counted; the
        // controller is kept because the font change recreates the page.
        ActivityController<DetailsActivity> controller =
                Robolectric.buildActivity(DetailsActivity.class, click(row(all, 4))).setup();
        DetailsActivity page = controller.get();
        assertEquals("GSM architecture", page.getTitle().toString());
        assertEquals("GSM architecture", text(page, R.id.txt_judul));
        // The guide body is loaded into the WebView as HTML data headed by the guide's title.
        assertTrue(shadowOf(page.guideWebView).getLastLoadDataWithBaseURL().data
                .contains("<h2>GSM architecture</h2>"));

        // The share text ends in the app's store link, built from the package name.
        Intent share = click(page.findViewById(R.id.tb_share));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + page.getPackageName()));

        View favourite = page.findViewById(R.id.imgFav);
        // The first tap saves the guide as a favourite and the second removes it, leaving an empty
        // saved list rather than null.
        favourite.performClick();
        assertEquals("GSM architecture", new FavoriteStore().getFavorites(page).get(0).title);
        favourite.performClick();
        assertTrue(new FavoriteStore().getFavorites(page).isEmpty());

        page.findViewById(R.id.tb_fontsize1).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Item 4 of the size list is picked, then OK stores index 4 and recreates the page.
        shadowOf(dialog).clickOnItem(4);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(4, new FontSizeStore(page).getFontSize());
        // recreate replaced the controller's activity, so the new instance reads the stored index
        // 4, which gives a default font size of 20 in the WebView.
        assertTrue(controller.get() != page);
        assertEquals(20, controller.get().guideWebView.getSettings().getDefaultFontSize());
    }

    @Test
    public void favouriteShowsInBookmarksAndOpensUnderItsTitle() throws Exception {
        MainActivity1 main = mainMenu();
        Activity all = open(main.findViewById(R.id.layAllContent));
        // Row 6 is GUIDES index 5, LTE.
        open(row(all, 6)).findViewById(R.id.imgFav).performClick(); // LTE
        Activity bookmarks = open(main.findViewById(R.id.layBookmarks));
        assertEquals(Arrays.asList("LTE"), labels(bookmarks));
        Activity page = open(row(bookmarks, 0));
        // Opening a guide from the bookmarks leaves BookmarkListActivity.filterState at "1".
        assertEquals("1", BookmarkListActivity.filterState);
        assertEquals("LTE", page.getTitle().toString());
    }

    @Test
    public void aboutOpensMoreLinksAndStorePage() throws Exception {
        Activity about = open(mainMenu().findViewById(R.id.layAbout));
        // Each row of the about list opens its url with a view intent.
        assertEquals(Arrays.asList("Android developer guides", "Wi-Fi Alliance"), labels(about));
        Intent link = click(row(about, 1));
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.wi-fi.org/", link.getDataString());
        // The rate view opens the store page for this package.
        Intent rate = click(about.findViewById(R.id.rate_app));
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().contains("id=" + about.getPackageName()));
    }

    @Test
    public void privacyPolicyLoadsBundledPage() throws Exception {
        Activity privacy = open(mainMenu().findViewById(R.id.layPrivacy));
        // The policy page is loaded from the app's assets.
        assertEquals("file:///android_asset/privasi.html",
                shadowOf((android.webkit.WebView) privacy.findViewById(R.id.webPrivacy)).getLastLoadedUrl());
    }

    @Test
    public void toolbarBackArrowClosesEveryScreen() throws Exception {
        MainActivity1 main = mainMenu();
        List<Activity> screens = new ArrayList<>();
        for (int id : new int[] {R.id.layAllContent, R.id.layCategories, R.id.layBookmarks,
                R.id.laySearch, R.id.layAbout, R.id.layPrivacy}) {
            screens.add(open(main.findViewById(id)));
        }
        screens.add(open(row(screens.get(0), 1))); // a guide page
        screens.add(open(row(screens.get(1), 0))); // a category's guides
        for (Activity screen : screens) {
            Toolbar toolbar = screen.findViewById(R.id.toolbar);
            toolbar.collapseActionView(); // search opens expanded, hiding the arrow until collapsed
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View child = toolbar.getChildAt(i);
                // The toolbar's navigation button is found by matching each ImageButton's drawable
                // against the navigation icon.
                if (child instanceof ImageButton
                        && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                    child.performClick();
                }
            }
            // The screen's class name is the failure message, naming the screen that its arrow did
            // not close.
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    /**
     * Goes through LayarPembuka as a user does: 8 s of looper time passes its 7 s delay, and the
     * menu is built from the intent that screen started.
     */
    static MainActivity1 mainMenu() throws Exception {
        Robolectric.buildActivity(LayarPembuka.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8));
        return (MainActivity1) start(next());
    }

    /**
     * Removes and returns the next started intent, or null when none is queued, so each call
     * consumes one.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks the view and returns the intent the click started. */
    static Intent click(View view) {
        // performClick returns true only if a click listener ran, so a view with no listener fails
        // here.
        assertTrue(view.performClick());
        return next();
    }

    static Activity open(View view) throws Exception {
        return start(click(view));
    }

    /**
     * The target class comes from the intent's component name; setup runs create through resume,
     * and idle then runs posted work such as ad and list callbacks.
     */
    static Activity start(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(
                intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Indexes count every row, including hidden rows and ad slots.
     */
    static View row(Activity activity, int index) {
        return ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.recguide)).getChildAt(0)).getChildAt(index);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first text of each list row. */
    static List<String> labels(Activity activity) {
        ViewGroup rows = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.recguide)).getChildAt(0);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // A row with no TextView gives null, so the list keeps one entry per row.
            TextView first = find(rows.getChildAt(i), null);
            labels.add(first == null ? null : first.getText().toString());
        }
        return labels;
    }

    /** The first TextView in the tree with this text, or the first TextView for null. */
    static TextView find(View view, String text) {
        // Searches depth-first, checking the view itself before its children, and returns the
        // first match.
        if (view instanceof TextView
                && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
