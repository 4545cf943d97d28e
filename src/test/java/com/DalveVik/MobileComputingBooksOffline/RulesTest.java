/*
 * Checks, under Robolectric, the rules the screens rest on: which guides a search keeps, where the
 * ad slot falls in a list, how the details page loads a guide and sizes its text, how favourites
 * toggle, and which list a page reads from. The screens read static fields such as
 * GuideAdapter.visibleGuides, BookmarkListActivity.filterState, BookmarkAdapter.bookmarks and
 * CategoryAdapter.selectedCategory, so each test sets the ones it relies on before building an
 * activity. The page helper opens a DetailsActivity for a list position, and ids and viewTypes
 * reduce lists to integers that can be compared.
 */
package com.DalveVik.MobileComputingBooksOffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import app.adapter.BookmarkAdapter;
import app.adapter.CategoryAdapter;
import app.adapter.GuideAdapter;
import app.adapter.GuideSearchFilter;

import com.DalveVik.MobileComputingBooksOffline.ui.AllContentActivity;
import com.DalveVik.MobileComputingBooksOffline.ui.BookmarkListActivity;
import com.DalveVik.MobileComputingBooksOffline.ui.CategoryActivity;
import com.DalveVik.MobileComputingBooksOffline.ui.DetailsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import model.GuideItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import storage.FavoriteStore;
import storage.FontSizeStore;

/** The rules the screens rest on: search filter, ad slots and the guide page. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    static final String IMAGE = "file:///android_asset/images/more.png";
    /**
     * The Robolectric application, used for the adapter, the intents and both stores.
     */
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void searchFilterMatchesTitleDescriptionOrCategory() {
        ArrayList<GuideItem> all = new ArrayList<>(Arrays.asList(
                new GuideItem(1, "Cellular", "Roaming", IMAGE, "<p>handover</p>", "Visiting networks"),
                new GuideItem(2, "Wireless", "Handover", IMAGE, "<p/>", "Changing cells"),
                new GuideItem(3, "Security", "Keys", IMAGE, "<p/>", "Handover of keys")));
        GuideSearchFilter filter = new GuideSearchFilter(new GuideAdapter(all, context));
        // Each key searches the full list, not the previous result; the link is not searched.
        String[] keys = {"roaming", "visiting", "cellular", "handover", "nothing"};
        // Expected ids, key by key: "cellular" hits guide 1's category, "visiting" its
        // description, and "handover" hits guide 2's title and guide 3's description, so case is
        // ignored.
        List<?>[] found = {List.of(1), List.of(1), List.of(1), List.of(2, 3), List.of()};
        for (int i = 0; i < keys.length; i++) {
            // Calling both halves of the filter directly runs it on this thread, and the result
            // lands in the static visibleGuides that the next line reads.
            filter.publishResults(keys[i], filter.performFiltering(keys[i]));
            assertEquals(keys[i], found[i], ids(GuideAdapter.visibleGuides));
        }
        // An empty query puts back the very list the adapter was given, not a copy of it.
        filter.publishResults("", filter.performFiltering(""));
        assertSame(all, GuideAdapter.visibleGuides);
    }

    @Test
    public void adSlotGoesAtIndexTwoOfTheShippedLists() {
        // All guides: 8 guides, a slot at 2; the loop's next place (9) is past the end of 9 rows.
        Robolectric.buildActivity(AllContentActivity.class).setup();
        // 0 marks a guide row and 1 the ad slot; nine rows are eight guides plus one slot.
        assertEquals(List.of(0, 0, 1, 0, 0, 0, 0, 0, 0), viewTypes(GuideAdapter.visibleGuides));
        // A category of exactly two guides gets its slot appended after them.
        CategoryAdapter.selectedCategory = "Mobile Protocols";
        // Each category case builds a fresh activity after setting the static name.
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        assertEquals(List.of(0, 0, 1), viewTypes(category.items));
        // No guides (a name the asset lacks): no slot, an empty list and no crash.
        CategoryAdapter.selectedCategory = "Satellite";
        category = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        assertTrue(category.items.isEmpty());
        // This checks that nothing was laid out, not only that the data list is empty.
        assertEquals(0, ((ViewGroup) category.recyclerView.getChildAt(0)).getChildCount());
    }

    @Test
    public void pageLoadsUrlsDirectlyAndWrapsInlineHtml() {
        // "0" makes page positions index GuideAdapter.visibleGuides.
        BookmarkListActivity.filterState = "0";
        String[] links = {"https://example.org/a", "http://example.org/b",
                "file:///android_asset/pages/mobile_ip.html"};
        GuideAdapter.visibleGuides = new ArrayList<>();
        for (String link : links) {
            // Ids match positions, so the three links are positions 0 to 2 and the inline guide is
            // position 3.
            GuideAdapter.visibleGuides.add(guide(GuideAdapter.visibleGuides.size(), "Page", link));
        }
        GuideAdapter.visibleGuides.add(guide(3, "Inline", "<p>Inline</p>"));
        for (int i = 0; i < links.length; i++) {
            ShadowWebView web = shadowOf(page(i).guideWebView);
            // http, https and asset links go straight to loadUrl, with no loadDataWithBaseURL
            // call.
            assertEquals(links[i], web.getLastLoadedUrl());
            assertNull(web.getLastLoadDataWithBaseURL());
        }
        ShadowWebView.LoadDataWithBaseURL data = shadowOf(page(3).guideWebView).getLastLoadDataWithBaseURL();
        // Inline HTML gets a head style that keeps images within the page width, and it is loaded
        // as text/html.
        assertEquals("<head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>"
                + "<p>Inline</p>", data.data);
        assertEquals("text/html", data.mimeType);
    }

    @Test
    public void storedFontSizeIndexSetsDefaultFontSize() {
        BookmarkListActivity.filterState = "0";
        GuideAdapter.visibleGuides = new ArrayList<>(List.of(guide(1, "Page", "<p/>")));
        // Stored index to expected size: 0 to 4 give 12 to 20 in steps of 2, and 7, out of range,
        // gives 16, the same as index 2.
        int[][] indexToSize = {{0, 12}, {1, 14}, {2, 16}, {3, 18}, {4, 20}, {7, 16}};
        for (int[] pair : indexToSize) {
            // A new page is built after each store, so the size is read when the page is created.
            new FontSizeStore(context).setFontSize(pair[0]);
            assertEquals(pair[1], page(0).guideWebView.getSettings().getDefaultFontSize());
        }
    }

    @Test
    public void favouriteTogglesItsGuideInTheStoredList() {
        BookmarkListActivity.filterState = "0";
        GuideAdapter.visibleGuides = new ArrayList<>(List.of(guide(1, "One", "<p/>"), guide(2, "Two", "<p/>")));
        // Stored copies count as the same guide by id.
        new FavoriteStore().saveFavorites(context, List.of(guide(2, "Two", "<p/>"), guide(1, "One", "<p/>")));
        DetailsActivity page = page(1);
        // "red" marks a guide that is a favourite and "gray" one that is not.
        assertEquals("red", page.favoriteButton.getTag());
        page.favoriteButton.performClick();
        assertEquals("gray", page.favoriteButton.getTag());
        assertEquals(List.of(1), ids(new FavoriteStore().getFavorites(context)));
        page.favoriteButton.performClick();
        assertEquals("red", page.favoriteButton.getTag());
        // Adding the guide back puts it at the end of the list, after guide 1, not in its old
        // first place.
        assertEquals(List.of(1, 2), ids(new FavoriteStore().getFavorites(context)));
    }

    @Test
    public void filterStateChoosesGuideListOrBookmarks() {
        GuideAdapter.visibleGuides = new ArrayList<>(List.of(guide(1, "Listed", "<p>listed</p>")));
        // The two sources hold different guides, so the title shows which one the page used.
        BookmarkAdapter.bookmarks = new ArrayList<>(List.of(guide(2, "Saved", "https://example.org/saved")));
        BookmarkListActivity.filterState = "0";
        DetailsActivity page = page(0);
        assertEquals("Listed", page.getTitle().toString());
        assertTrue(shadowOf(page.guideWebView).getLastLoadDataWithBaseURL().data.endsWith("<p>listed</p>"));
        // "1" makes position 0 read BookmarkAdapter.bookmarks.
        BookmarkListActivity.filterState = "1";
        page = page(0);
        assertEquals("Saved", page.getTitle().toString());
        assertEquals("https://example.org/saved", shadowOf(page.guideWebView).getLastLoadedUrl());
        page.favoriteButton.performClick();
        // The stored favourite is the bookmark on screen, id 2, not guide 1 from the guide list.
        assertEquals(List.of(2), ids(new FavoriteStore().getFavorites(context)));
    }

    /**
     * The link holds either a URL or inline HTML, and the description is "About " plus the title.
     */
    static GuideItem guide(int id, String title, String link) {
        return new GuideItem(id, "Category", title, IMAGE, link, "About " + title);
    }

    /**
     * Which guide the page shows depends on filterState and the static lists at the moment it is
     * built.
     */
    DetailsActivity page(int position) {
        Intent intent = new Intent(context, DetailsActivity.class).putExtra("position", position);
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    static List<Integer> ids(List<GuideItem> guides) {
        return guides.stream().map(g -> g.id).collect(Collectors.toList());
    }

    static List<Integer> viewTypes(List<GuideItem> guides) {
        return guides.stream().map(g -> g.viewType).collect(Collectors.toList());
    }
}
