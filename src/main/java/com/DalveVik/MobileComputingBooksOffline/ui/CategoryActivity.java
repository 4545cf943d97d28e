/*
 * Lists the guides of the category chosen in CategoryAdapter, read from a JSON asset, with ad
 * placeholder rows mixed in. onCreate sets up the toolbar and banner, parses every entry of the
 * asset's Data array, and keeps those whose name_category matches the selected category. It then
 * inserts placeholders and hands the list to GuideAdapter. Real entries get view type 0 and
 * placeholders view type 1.
 */
package com.DalveVik.MobileComputingBooksOffline.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DalveVik.MobileComputingBooksOffline.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.BannerAds;
import app.adapter.CategoryAdapter;
import app.adapter.GuideAdapter;
import model.GuideItem;

public class CategoryActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ArrayList<GuideItem> items;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity1.searchFlag = "1";
                finish();
            }
        });

        FrameLayout layBanner = findViewById(R.id.layBanner);
        BannerAds.loadBanner(this,layBanner);

        setTitle(CategoryAdapter.selectedCategory);
        recyclerView = findViewById(R.id.recguide);
        recyclerView.setHasFixedSize(true);
        // A grid with a span count of 1 lays rows out as a single column.
        RecyclerView.LayoutManager manager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(manager);

        items = new ArrayList<>();

        try {
            String json = null;
            try {
                InputStream is = getAssets().open("css/font/descripct.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // Any JSONException, including a missing key in one entry, lands in the catch below.
            // The catch shows the message as a toast and returns before an adapter is set, so the
            // list stays empty.
            JSONObject obj = new JSONObject(json);
            JSONArray m_jArry = obj.getJSONArray("Data");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);

                String s = jo_inside.getString("name_category");
                // String.equals makes this an exact, case-sensitive match; a null selected
                // category matches nothing.
                if (s.equals(CategoryAdapter.selectedCategory)) {
                    int id = jo_inside.getInt("id");
                    String name_category = jo_inside.getString("name_category");
                    String title = jo_inside.getString("title");
                    String image = jo_inside.getString("image");
                    String link = jo_inside.getString("link");
                    String desc = jo_inside.getString("description");
                    GuideItem model = new GuideItem(id, name_category, title, image, link, desc);
                    model.setViewType(0);
                    items.add(model);
                }
            }
        } catch (JSONException e) {
            Toast.makeText(CategoryActivity.this, "" + e.toString(), Toast.LENGTH_LONG).show();
            return;
        }

        // Insert ad placeholders at position 2 and then every six items
        try {
            // One GuideItem instance is reused for every placeholder slot.
            GuideItem model = new GuideItem();
            model.setViewType(1);
            // add(2, ...) needs at least two items. With fewer it throws
            // IndexOutOfBoundsException, which the catch below swallows, leaving the list without
            // placeholders.
            items.add(2, model);
            // items.size() is re-read on each pass and grows with each insert. With 10 entries,
            // the first insert makes the size 11. At i=0 the bound is 11/5=2 and the position is 9
            // (below 11), so it is inserted and the size becomes 12. At i=1 the position is 15,
            // not below 12, so it is skipped. The placeholders end up at 2 and 9.
            for (int i = 0; i < items.size() / 5; i++){
                int insertPosition =3 + (6 * (i+1));
                if (insertPosition < items.size()) {
                    items.add(insertPosition, model);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        GuideAdapter adapter = new GuideAdapter(items, CategoryActivity.this);
        recyclerView.setAdapter(adapter);
    }
}
