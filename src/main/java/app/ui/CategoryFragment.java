/*
 * Builds a one-column list of categories from the "Categories" array of a bundled JSON asset,
 * turning each element's name and image into a CategoryItem and binding the list to a
 * CategoryAdapter. The asset is opened in onCreateView through the activity stored in onCreate. A
 * JSON error is shown in a toast, and the list is then left without an adapter.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DalveVik.MobileComputingBooksOffline.R;

import app.adapter.CategoryAdapter;
import model.CategoryItem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryFragment extends Fragment {

    public ArrayList<CategoryItem> items;
    public RecyclerView recyclerView;
    public FragmentActivity host;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView opens the asset through host, so it relies on this running first.
        host = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        recyclerView = view.findViewById(R.id.recguide);
        recyclerView.setHasFixedSize(true);
        // A span count of 1 turns the grid into a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);
        items = new ArrayList<>();
        try {
            String jsonFileString = null;
            try {
                InputStream inputStream = host.getAssets().open("css/font/descripct.json");
                // available() sizes the buffer and a single read fills it, so the whole asset is
                // taken in one call.
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                inputStream.close();
                jsonFileString = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // An IOException above leaves jsonFileString null at this point; a missing
            // "Categories" key, or any element lacking an int id or string name_category or image,
            // throws JSONException, which skips the adapter so no partial list is shown.
            JSONArray jsonArray = new JSONObject(jsonFileString).getJSONArray("Categories");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int id = jsonObject.getInt("id");
                String categoryName = jsonObject.getString("name_category");
                String image = jsonObject.getString("image");
                CategoryItem categoryItem = new CategoryItem(categoryName, image);
                items.add(categoryItem);
            }
            CategoryAdapter adapter = new CategoryAdapter(items, host);
            recyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            Toast.makeText(host, e.toString(), Toast.LENGTH_LONG).show();
        }
        host = getActivity();
        return view;
    }
}
