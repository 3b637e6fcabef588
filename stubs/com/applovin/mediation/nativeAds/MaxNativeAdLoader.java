// Stand-in for AppLovin MAX: only the called members.
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Activity activity;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fails only for an empty unit id and makes no request; destroy below only logs, unlike MAX,
     * which releases the ad.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError());
            } else {
                MaxAd ad = new MaxAd(adUnitId);
                listener.onNativeAdLoaded(new MaxNativeAdView(activity, "MAX native ad " + adUnitId), ad);
            }
        });
    }

    public void destroy(MaxAd ad) {
        Log.i("StandIn", "MAX native ad destroyed: " + ad.adUnitId);
    }
}
