/*
 * Keeps the activity given at construction and uses it both to load and to show the interstitial.
 * The unit id is read from ConfigJson when loadInterAdAdmob runs, so that call must come after the
 * config fetch if the served id is to be used. With the empty default the load fails and is only
 * logged under TAGG, and no retry follows.
 */
package com.lorsalin.mod.patcher.skibiditoilet.AdControl;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lorsalin.mod.patcher.skibiditoilet.ConfigJson;

/**
 * AdMob ads. Constructing an AdAdmob is what initializes the AdMob SDK.
 */
public class AdAdmob {
    private static final String TAG = "TAGG";
    private Activity activity;

    public AdAdmob(Activity activity) {
        this.activity = activity;
        MobileAds.initialize(activity);
    }

    // Loads the interstitial and shows it as soon as it loads.
    public void loadInterAdAdmob() {
        InterstitialAd.load(activity, ConfigJson.aInterstitialAdmob, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
    }
}
