/*
 * Lists extra entries from the "More" array of a bundled JSON asset: each element's title, image
 * and link become a MoreItem, and the list goes to a MoreAdapter shown in a single-column grid.
 * host is taken from getActivity again just before the asset is opened. A JSON error is shown in a
 * toast and leaves the list without an adapter.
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

import app.adapter.MoreAdapter;
import model.MoreItem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreFragment extends Fragment {

    /**
     * Raw list; it holds only the MoreItem objects added below.
     */
    public ArrayList items;
    public RecyclerView recyclerView;
    public FragmentActivity host;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        host = getActivity();
        recyclerView = view.findViewById(R.id.recguide);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);
        items = new ArrayList();
        host = getActivity();
        try {
            String jsonFileString = null;
            try {
                // Opens the same asset file as the category and recent screens; available() sizes
                // the buffer for one read of the whole file.
                InputStream inputStream = host.getAssets().open("css/font/descripct.json");
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                inputStream.close();
                jsonFileString = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A missing "More" key, or any element lacking an int id or string title, image or
            // link, throws JSONException and skips the adapter, so nothing is shown rather than a
            // partial list.
            JSONArray jsonArray = new JSONObject(jsonFileString).getJSONArray("More");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int id = jsonObject.getInt("id");
                String title = jsonObject.getString("title");
                String image = jsonObject.getString("image");
                String link = jsonObject.getString("link");

                MoreItem moreItem = new MoreItem(title, image, link);
                items.add(moreItem);
            }

            MoreAdapter adapter = new MoreAdapter(getContext(), items);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
        return view;
    }
}
