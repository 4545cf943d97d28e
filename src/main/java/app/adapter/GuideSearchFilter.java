package app.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Locale;

import model.GuideItem;

/**
 * Filters GuideAdapter.guides by a search key and writes the result into the shared static
 * visibleGuides.
 */
public final class GuideSearchFilter extends Filter {

    public final GuideAdapter adapter;

    public GuideSearchFilter(GuideAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        ArrayList<GuideItem> filteredList;
        // A null constraint throws here.
        String key = constraint.toString();

        // An empty key restores the full list object itself, not a copy.
        if (key.isEmpty()) {
            GuideAdapter.visibleGuides = GuideAdapter.guides;
        } else {
            filteredList = new ArrayList<>();
            for (GuideItem item : GuideAdapter.guides) {
                // Only item fields are lowercased; the key is compared as given, so a key with
                // capitals only matches if the caller lowercased it.
                if (item.title.toLowerCase(Locale.getDefault()).contains(key) ||
                    item.description.toLowerCase(Locale.getDefault()).contains(key) ||
                    item.category.toLowerCase(Locale.getDefault()).contains(key)) {
                    filteredList.add(item);
                }
            }
            // Assigned on the filtering thread as well as in publishResults, so binding can see
            // the new list before notifyDataSetChanged runs.
            GuideAdapter.visibleGuides = filteredList;
        }
        FilterResults results = new FilterResults();
        results.values = GuideAdapter.visibleGuides;
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        GuideAdapter.visibleGuides = (ArrayList<GuideItem>) results.values;
        adapter.notifyDataSetChanged();
    }
}
