/*
 * Splash screen that sets up OneSignal push notifications, calls MyApp.CallLinkNetView, and after
 * three seconds routes on ConfigJson.wAppsuspend. A suspended app goes to UpdateApp. Otherwise it
 * goes to HomeNetView, and on that path the MAX, AdMob and Audience Network ad wrappers are set up
 * and an AdMob interstitial starts loading.
 */
package com.lorsalin.mod.patcher.skibiditoilet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsalin.mod.patcher.skibiditoilet.AdControl.AdAdmob;
import com.lorsalin.mod.patcher.skibiditoilet.AdControl.FanAd;
import com.lorsalin.mod.patcher.skibiditoilet.AdControl.MaxAds;
import com.onesignal.OneSignal;

public class SplachScren extends AppCompatActivity {
    private static final String ONESIGNAL_APP_ID = ConfigJson.Net_ONESIGNAL_APP_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // Initialize with your OneSignal App ID
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);

        // Use this method to prompt for push notifications.
        OneSignal.promptForPushNotifications();
        setContentView(R.layout.activity_splash);

        // The handler is created on the main thread, so the delayed block runs there and can start
        // activities.
        final Handler hadler = new Handler();
        // wAppsuspend is read 3000 ms after this call, not when it returns.
        MyApp.CallLinkNetView();
        hadler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The suspended path skips all ad setup.
                if (ConfigJson.wAppsuspend == true) {
                    Intent intent= new Intent(SplachScren.this, UpdateApp.class);
                    startActivity(intent);
                    finish();
                    Log.d("ContentValues", "App status is suspended");
                } else {

                    startActivity(new Intent(SplachScren.this, HomeNetView.class));
                    finish();
                    // Ad wrappers are set up only on this path, after HomeNetView has been
                    // started.
                    MaxAds.initMax(SplachScren.this);
                    AdAdmob ad = new AdAdmob(SplachScren.this);
                    new FanAd(SplachScren.this);
                    ad.loadInterAdAdmob();

                }

            }
        }, 3000);


    }
}
