/*
 * Searches the guides for GuideAdapter: performFiltering builds a list of matches from
 * GuideAdapter.guides, and publishResults installs that list as visibleGuides and refreshes the
 * adapter.
 */
package app.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Locale;

import model.GuideItem;

public final class GuideSearchFilter extends Filter {

    public final GuideAdapter adapter;

    public GuideSearchFilter(GuideAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        ArrayList<GuideItem> filteredList;
        // Lowercased once, so every item is compared against the same key.
        String key = constraint.toString().toLowerCase(Locale.getDefault());

        if (key.isEmpty()) {
            // An empty query returns the full list object itself, which restores the unfiltered
            // view.
            filteredList = GuideAdapter.guides;
        } else {
            filteredList = new ArrayList<>();
            for (GuideItem item : GuideAdapter.guides) {
                // Key and item fields are both lowercased, so the match ignores case.
                if (item.title.toLowerCase(Locale.getDefault()).contains(key) ||
                    item.description.toLowerCase(Locale.getDefault()).contains(key) ||
                    item.category.toLowerCase(Locale.getDefault()).contains(key)) {
                    // One matching field is enough, e.g. the key "net" keeps an item whose
                    // category is "Networks" even if its title and description lack it.
                    filteredList.add(item);
                }
            }
        }
        // Only publishResults, on the UI thread, assigns visibleGuides, right before
        // notifyDataSetChanged.
        FilterResults results = new FilterResults();
        results.values = filteredList;
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        GuideAdapter.visibleGuides = (ArrayList<GuideItem>) results.values;
        adapter.notifyDataSetChanged();
    }
}
