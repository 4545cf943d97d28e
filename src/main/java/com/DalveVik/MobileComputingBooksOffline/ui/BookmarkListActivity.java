/*
 * Hosts a LibraryFragment beneath a toolbar with a back arrow, adds a banner ad, and wires a
 * swipe-to-refresh layout. The toolbar arrow sets MainActivity1.searchFlag to "1" and finishes,
 * while the system back button only finishes. onResume adds nothing beyond the framework's own
 * resume handling.
 */
package com.DalveVik.MobileComputingBooksOffline.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.DalveVik.MobileComputingBooksOffline.R;

import java.util.Objects;

import app.ads.BannerAds;
import app.ui.LibraryFragment;

public class BookmarkListActivity extends AppCompatActivity {



    /**
     * Assigned in onCreate from R.id.swipebro and null until then.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Static, so its value outlives this activity and is shared with any code that reads it; it
     * starts as "0".
     */
    public static String filterState = "0";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This throws if getSupportActionBar() returns null, which guards the unchecked call that
        // follows.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_back, null));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity1.searchFlag = "1";
                finish();
            }
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.container_frag_category, new LibraryFragment());
        ft.commit();

        FrameLayout layBanner = findViewById(R.id.layBanner);
        BannerAds.loadBanner(this,layBanner);

        swipeRefreshLayout = findViewById(R.id.swipebro);
        // The listener body is empty and setRefreshing(false) is never called here, so a pull
        // gesture reloads nothing and nothing in this class stops the indicator.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


}
