/*
 * Shows a RecentFragment under a toolbar with a back arrow and loads a banner ad into the
 * layBanner frame.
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

import com.DalveVik.MobileComputingBooksOffline.R;

import java.util.Objects;

import app.ads.BannerAds;
import app.ui.RecentFragment;

public class AllContentActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_content);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This throws if getSupportActionBar() returns null, which guards the second call below.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_back, null));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the toolbar arrow sets this flag; the system back button finishes the
                // activity without touching it.
                MainActivity1.searchFlag = "1";
                finish();
            }
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace swaps out whatever fragment the container already holds, including one restored
        // after recreation, so only one RecentFragment is shown.
        ft.replace(R.id.container_frag_category, new RecentFragment());
        ft.commit();

        FrameLayout layBanner = findViewById(R.id.layBanner);
        // The banner is requested after the fragment transaction is queued; commit runs
        // asynchronously, so neither step waits on the other.
        BannerAds.loadBanner(this,layBanner);
    }
}
