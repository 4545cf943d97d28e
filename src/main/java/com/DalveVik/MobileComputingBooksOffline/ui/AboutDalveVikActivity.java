/*
 * Shows the about screen: a rate-app row, a toolbar with a back arrow, and a MoreFragment placed
 * into the category container. The back arrow sets MainActivity1.searchFlag to "1" before
 * finishing. The system back button does not do this, because onBackPressed is not overridden
 * here.
 */
package com.DalveVik.MobileComputingBooksOffline.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.DalveVik.MobileComputingBooksOffline.R;

import java.util.Objects;

import listeners.ClickListener;
import app.ui.MoreFragment;

public class AboutDalveVikActivity extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        LinearLayout rateapp = findViewById(R.id.rate_app);
        // The click behaviour is chosen inside ClickListener from the code 6; nothing else here
        // handles this row.
        rateapp.setOnClickListener(new ClickListener(this, 6));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull fails fast if getSupportActionBar() returns null. That also covers the
        // unchecked getSupportActionBar() call on the next line.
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
        // replace removes any fragment already in the container, so recreating the activity does
        // not stack a second MoreFragment.
        ft.replace(R.id.container_frag_category, new MoreFragment());
        ft.commit();}

    public static final int DEFAULT_CODE = 0;


}
