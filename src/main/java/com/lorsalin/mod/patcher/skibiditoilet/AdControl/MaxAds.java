/*
 * Wraps the AppLovin MAX SDK for one shared interstitial and for native ads, keeping the ad
 * objects in static fields. initMax sets the mediation provider, starts SDK initialization,
 * creates the interstitial, begins loading it and sets a listener that only logs load failures.
 * showInterMax later shows that interstitial if it is ready and swaps in a listener that reloads
 * it and calls AdFinished. initMax must run before showInterMax, which reads interstitialAdMax
 * with no null check. loadNativeAdMax places each loaded native ad view into the given ViewGroup.
 */
package com.lorsalin.mod.patcher.skibiditoilet.AdControl;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.lorsalin.mod.patcher.skibiditoilet.ConfigJson;

public class MaxAds {

    private static final String TAG = "TAGG" ;
    /**
     * Single interstitial reused across shows and reloaded after each one.
     */
    public static MaxInterstitialAd interstitialAdMax;
    /**
     * Last loaded native ad, kept so it can be destroyed when the next one arrives.
     */
    public static MaxAd nativeAdMax;
    /**
     * Loader from the latest loadNativeAdMax call.
     */
    public static MaxNativeAdLoader nativeAdLoaderMax;

    public static void initMax(Activity activity) {
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                Log.d("TAGG", "onSdkInitialized: ");
            }
        });

        interstitialAdMax = new MaxInterstitialAd(ConfigJson.xInterstitialMax, activity);
        interstitialAdMax.loadAd();
        MaxAdListener maxAdListenerInter = new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.d("TAGG", "Failedddd: " +error.getAdLoadFailureInfo() );
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }
        };
        // Stays active until showInterMax replaces it.
        interstitialAdMax.setListener(maxAdListenerInter);
    }

    // to Load Max native ads
    public static void loadNativeAdMax(Activity activity, ViewGroup layout) {

        // Each call creates a new loader and overwrites the static one.
        nativeAdLoaderMax = new MaxNativeAdLoader(ConfigJson.xNativeMax, activity);
        nativeAdLoaderMax.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if (nativeAdMax != null) {
                    // Destroys the previously stored native ad before it is replaced, e.g. the
                    // second load in a session destroys the first ad.
                    nativeAdLoaderMax.destroy(nativeAdMax);
                }
                // Save ad for cleanup.
                nativeAdMax = ad;
                // Add ad view to view.
                layout.removeAllViews();
                // Container was cleared first, so it holds only the newest ad view.
                layout.addView(nativeAdView);
            }

            // On failure the container keeps whatever it showed before.
            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                // Optional click callback
            }
        });
        nativeAdLoaderMax.loadAd();
    }
    // Max Inter
    public static void showInterMax(AdFinished adFinished) {
        // Ready means a loaded ad is waiting to be shown.
        if (interstitialAdMax.isReady()) {
            interstitialAdMax.showAd();
            // This listener replaces the one from initMax. After the ad hides or fails to show, it
            // reloads and calls adFinished; a failed reload is only logged.
            MaxAdListener maxAdListenerInter = new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {


                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // The reload starts before the caller continues, so the next showInterMax may
                    // find an ad ready.
                    interstitialAdMax.loadAd();
                    adFinished.onAdFinished();

                }

                @Override
                public void onAdClicked(MaxAd ad) {
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.d(TAG, "onAdLoadFailed: " + error.getCode() + " " + error.getMessage());
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    adFinished.onAdFinished();
                    interstitialAdMax.loadAd();
                    Log.d(TAG, "onAdLoadFailed: " + error.getCode() + " " + error.getMessage());
                }


            };
            interstitialAdMax.setListener(maxAdListenerInter);
        } else {
            // No ad is ready: the caller continues at once, and a load starts for the next call.
            adFinished.onAdFinished();
            interstitialAdMax.loadAd();
        }
    }

    /**
     * Separate from FanAd.AdFinished; showInterMax takes this one.
     */
    public interface AdFinished {
        void onAdFinished();
    }
}
