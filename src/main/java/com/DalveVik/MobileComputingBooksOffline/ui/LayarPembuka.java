/*
 * Splash screen that shows its layout, starts loading an app-open ad through EduzoneOpenAds, and
 * after a fixed delay opens MainActivity1 and closes itself. The timer is the only path onward.
 */
package com.DalveVik.MobileComputingBooksOffline.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.DalveVik.MobileComputingBooksOffline.R;
import com.DalveVik.MobileComputingBooksOffline.adsconfig.EduzoneOpenAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class LayarPembuka extends AppCompatActivity {
    /**
     * Total splash time in milliseconds, so 7000 is seven seconds; the timer ticks every 1000 ms,
     * but the ticks do nothing.
     */
    private static final long MAX_TIME = 7000;  //time display splashscreen
    private CountDownTimer timer;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetwork!=null&&activeNetwork.isConnected();
        if(isConnected){
            activeNetwork.isAvailable();
        }

        EduzoneOpenAds.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        AdRequest adRequest = new AdRequest.Builder().build();
        // The result goes to EduzoneOpenAds.loadCallback; the splash does not wait for it, so the
        // timer alone decides when MainActivity1 opens.
        AppOpenAd.load(EduzoneOpenAds.application, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, EduzoneOpenAds.loadCallback);

        //Timer splashscreen
        timer = new CountDownTimer(MAX_TIME, 1000){

            @Override
            public void onTick(long millisUntilFinished) {
                //nothing;
            }

            @Override
            public void onFinish() {
                Intent i = new Intent(getBaseContext(), MainActivity1.class);
                startActivity(i);
                // finish removes the splash from the back stack, so Back from MainActivity1 does
                // not return here.
                finish();
            }
        }.start();
    }

    // Leaving the splash before the timer runs out cancels it, so MainActivity1 is not opened.
    @Override
    public final void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
