/*
 * Shows saved favorites as a one-column list: each time the view is built, a new FavoriteStore is
 * asked for the GuideItem list for the current activity, and that list is bound to a
 * BookmarkAdapter.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DalveVik.MobileComputingBooksOffline.R;

import app.adapter.BookmarkAdapter;
import storage.FavoriteStore;
import model.GuideItem;

import java.util.ArrayList;

public class LibraryFragment extends Fragment {
    public ArrayList<GuideItem> items;
    public RecyclerView recyclerView;
    public FragmentActivity host;
    public FavoriteStore repository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the category layout, whose RecyclerView has the id recguide.
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // A new store is made on every onCreateView, so getFavorites runs again each time the view
        // is rebuilt.
        repository = new FavoriteStore();
        // The assignment inside the call refreshes host before getFavorites receives it, so the
        // list is loaded with the current activity.
        items = repository.getFavorites(host = getActivity());
        recyclerView = (RecyclerView) view.findViewById(R.id.recguide);
        recyclerView.setHasFixedSize(true);
        // A span count of 1 gives a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the same list object that getFavorites returned.
        BookmarkAdapter adapter = new BookmarkAdapter(items, host);
        recyclerView.setAdapter(adapter);
        return view;
    }
}
