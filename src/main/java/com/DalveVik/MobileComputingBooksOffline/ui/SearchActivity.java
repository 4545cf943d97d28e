/*
 * Search screen that loads every guide entry from a bundled JSON asset into a one-column
 * RecyclerView through GuideAdapter, then filters that adapter as the user types in the toolbar
 * SearchView. onCreate must create books and the RecyclerView before loadBooks runs, because
 * loadBooks appends to the list and attaches the adapter. The search listener depends on that
 * adapter existing.
 */
package com.DalveVik.MobileComputingBooksOffline.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GuideAdapter;
import app.ads.BannerAds;

import com.DalveVik.MobileComputingBooksOffline.R;

import model.GuideItem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends AppCompatActivity {
  public GuideAdapter adapter;
  public RecyclerView recyclerView;
  public ArrayList<GuideItem> books;

  /**
   * Reads the whole asset into memory, parses its "Data" array, and builds one GuideItem per
   * element from id, name_category, title, image, link and description, in file order. A missing
   * key or malformed JSON stops parsing and shows the error text as a toast; entries added before
   * the error stay in books, but no adapter is set.
   */
  public final void loadBooks() {
    String json;
    try {
      InputStream is = getAssets().open("css/font/descripct.json");
      int size = is.available();

      byte[] buffer = new byte[size];

      is.read(buffer);

      is.close();

      json = new String(buffer, StandardCharsets.UTF_8);
    } catch (IOException ex) {
      ex.printStackTrace();
      json = null;
    }

    try {
      JSONObject object = new JSONObject(json);
      JSONArray array = object.getJSONArray("Data");

      for (int i = 0; i < array.length(); i++) {
        JSONObject obj = array.getJSONObject(i);

        int id = obj.getInt("id");
        String category = obj.getString("name_category");
        String title = obj.getString("title");
        String image = obj.getString("image");
        String link = obj.getString("link");
        String desc = obj.getString("description");

        GuideItem item = new GuideItem(id, category, title, image, link, desc);
        books.add(item);
      }

      adapter = new GuideAdapter(books, this);
      recyclerView.setAdapter(adapter);
    } catch (JSONException e) {
      Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
    }
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search);
    FrameLayout banner = (FrameLayout) findViewById(R.id.layBanner);
    // load banner
    BannerAds.loadBanner(this, banner);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().show();
    toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24));
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Sets searchFlag to "0" before closing.
        MainActivity1.searchFlag = "0";
        finish();
      }
    });
    recyclerView = findViewById(R.id.recguide);
    recyclerView.setHasFixedSize(true);
    // A span count of 1 makes the grid a single-column list.
    GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
    recyclerView.setLayoutManager(layoutManager);
    books = new ArrayList<>();
    loadBooks();
  }

  @Override public final boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_search, menu);

    MenuItem searchItem = menu.findItem(R.id.search);
    androidx.appcompat.widget.SearchView searchView =
        (androidx.appcompat.widget.SearchView) searchItem.getActionView();
    // Expanding the search item right away opens the text field without an extra tap.
    searchItem.expandActionView();
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

      @Override public boolean onQueryTextSubmit(String query) {
        return false;
      }

      @Override public boolean onQueryTextChange(String newText) {
        // Each keystroke refilters the adapter; returning false from both callbacks leaves the
        // SearchView's default handling in place, so submitting does nothing extra.
        adapter.getFilter().filter(newText);
        return false;
      }
    });

    return true;
  }
}
