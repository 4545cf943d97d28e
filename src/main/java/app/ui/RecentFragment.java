/*
 * Builds a screen with a header for the first guide, showing its image, title and description,
 * above a one-column list of all guides from the "Data" array of a bundled JSON asset, with
 * placeholder rows of view type 1 placed among the type 0 guide rows. Tapping the header image
 * sets the static BookmarkListActivity filter to "0" and opens DetailsActivity with position 0.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DalveVik.MobileComputingBooksOffline.R;
import com.DalveVik.MobileComputingBooksOffline.ui.BookmarkListActivity;
import com.DalveVik.MobileComputingBooksOffline.ui.DetailsActivity;

import app.adapter.GuideAdapter;
import model.GuideItem;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecentFragment extends Fragment {

    public ArrayList<GuideItem> items;
    public RecyclerView recyclerView;
    public FragmentActivity host;
    public ImageView mainImage;
    public TextView descriptionView, titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView opens the asset through host, so it relies on this running first.
        host = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent, container, false);
        recyclerView = view.findViewById(R.id.recguide);
        mainImage = view.findViewById(R.id.imgMainImage);
        descriptionView = view.findViewById(R.id.txtMainDescription);
        titleView = view.findViewById(R.id.txtMainTitle);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);

        items = new ArrayList();
        try {
            String jsonFileString = null;
            try {
                InputStream inputStream = host.getAssets().open("css/font/descripct.json");
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                inputStream.close();
                jsonFileString = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Each element needs an int id and string name_category, title, image, link and
            // description; a missing one throws JSONException, which skips the adapter and the
            // header.
            JSONArray jsonArray = new JSONObject(jsonFileString).getJSONArray("Data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int id = jsonObject.getInt("id");
                String categoryName = jsonObject.getString("name_category");
                String title = jsonObject.getString("title");
                String image = jsonObject.getString("image");
                String link = jsonObject.getString("link");
                String description = jsonObject.getString("description");

                GuideItem guideItem = new GuideItem(id, categoryName, title, image, link, description);
                guideItem.viewType = 0;
                items.add(guideItem);
            }

            // Placeholder entry of type 1, inserted at position 2 and then repeatedly further down the list
            GuideItem guideItem = new GuideItem();
            guideItem.viewType = 1;
            // Needs at least two parsed guides; with fewer, add(2, …) throws
            // IndexOutOfBoundsException, which the JSONException handler does not catch.
            items.add(2, guideItem);

            // items.size() is read again on every pass, and the slot is 6i + 9; with 20 guides
            // plus the first placeholder (21 items), passes 0 to 2 insert at 9, 15 and 21 (size
            // 24), pass 3 skips 27, and 24 / 5 = 4 ends the loop, leaving the one shared
            // placeholder object at 2, 9, 15 and 21.
            for (int i = 0; i < items.size() / 5; i++) {
                int dumyPosition = ((i + 1) * 5) + (i + 1) + 3;
                if (dumyPosition < items.size()) {
                    items.add(dumyPosition, guideItem);
                }
            }
            GuideAdapter guideAdapter = new GuideAdapter(items, host);
            recyclerView.setAdapter(guideAdapter);
            // Index 0 is the first parsed guide, since every placeholder sits at index 2 or later.
            Picasso.with(host).load(items.get(0).imageUrl).into(mainImage, null);
            descriptionView.setText(items.get(0).description);
            titleView.setText(items.get(0).title);

        } catch (JSONException e) {
            Toast.makeText(host, e.toString(), Toast.LENGTH_LONG).show();
        }
        host = getActivity();
        // Attached outside the try, so the image stays clickable even when parsing failed.
        mainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // filterState is static, so this value is shared with every other reader of
                // BookmarkListActivity.filterState.
                BookmarkListActivity.filterState = "0";
                int position = 0;
                Intent intent = new Intent(getContext(), DetailsActivity.class);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        return view;
    }
}
