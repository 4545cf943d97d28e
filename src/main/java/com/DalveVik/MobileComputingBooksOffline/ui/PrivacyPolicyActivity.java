/*
 * Shows the bundled privasi.html asset in a WebView with pinch zoom but no on-screen zoom buttons,
 * under a toolbar whose back arrow closes the screen.
 */
package com.DalveVik.MobileComputingBooksOffline.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.DalveVik.MobileComputingBooksOffline.R;

import java.util.Objects;

public class PrivacyPolicyActivity extends AppCompatActivity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_privacy_policy);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().show();
    toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Sets searchFlag to "1" before closing; SearchActivity sets the same field to "0" on its
        // own back arrow.
        MainActivity1.searchFlag = "1";
        finish();
      }
    });
    WebView webPrivacy = (WebView) findViewById(R.id.webPrivacy);
    webPrivacy.getSettings().setBuiltInZoomControls(true);
    webPrivacy.getSettings().setDisplayZoomControls(false);
    webPrivacy.loadUrl("file:///android_asset/privasi.html");
  }
}
