// Stand-in for AppLovin MAX: only the called members.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** Callbacks are posted, so they reach the listener set after loadAd or showAd. */
public class MaxInterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError());
            } else {
                ready = new MaxAd(adUnitId);
                listener.onAdLoaded(ready);
            }
        });
    }

    public boolean isReady() {
        return ready != null;
    }

    /**
     * Shows no screen and checks no readiness; hidden follows displayed at once, unlike MAX, where
     * it waits for the user to close the ad.
     */
    public void showAd() {
        MaxAd ad = ready;
        ready = null;
        Log.i("StandIn", "MAX interstitial shown: " + adUnitId);
        main.post(() -> {
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
