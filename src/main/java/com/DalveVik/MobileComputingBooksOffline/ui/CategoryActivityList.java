/*
 * Shows a CategoryFragment under a toolbar with a back arrow and a banner ad. The banner request
 * is made before the toolbar is set up. onResume only calls through to the superclass.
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
import app.ui.CategoryFragment;

public class CategoryActivityList extends AppCompatActivity {

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);
        FrameLayout layBanner = findViewById(R.id.layBanner);
        BannerAds.loadBanner(this,layBanner);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This throws if getSupportActionBar() returns null, which guards the unchecked call below.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_arrow_back_24, null));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity1.searchFlag = "1";
                finish();
            }
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace drops any fragment already in the container, including one restored on
        // recreation, so a single CategoryFragment is shown.
        ft.replace(R.id.container_frag_category, new CategoryFragment());
        ft.commit();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
