/*
 * Loads and shows two kinds of Audience Network ads: a native banner that is built into a given
 * NativeAdLayout once it loads, and an interstitial that is shown as soon as it loads. The
 * constructor initializes the Audience Network SDK with the given context, and SplachScren creates
 * one before ads are requested. ShowNativeFanAd stores the banner in the static nativeBannerAd
 * field, and its load listener hands off to inflateAdFan, which reads that same field.
 * showInterFanAd reports the end of the ad flow to its caller through AdFinished.
 */
package com.lorsalin.mod.patcher.skibiditoilet.AdControl;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.lorsalin.mod.patcher.skibiditoilet.ConfigJson;
import com.lorsalin.mod.patcher.skibiditoilet.R;

import java.util.ArrayList;
import java.util.List;

public class FanAd {
    /**
     * The banner most recently requested, shared by ShowNativeFanAd, its listener and
     * inflateAdFan; a later request overwrites it.
     */
    public static NativeBannerAd nativeBannerAd;
    /**
     * Layout that received the last inflated banner view, set by inflateAdFan.
     */
    public static NativeAdLayout nativeAdLayoutFan;
    public static NativeAd nativeAdFan;
    /**
     * Banner view inflated from fan_native_ad_layout by the last inflateAdFan call.
     */
    public static LinearLayout adViewFan;
    private Context mContext;

    /**
     * Initializes the Audience Network SDK.
     */
    public FanAd(Context contextJava) {
        this.mContext = contextJava;
        AudienceNetworkAds.initialize(contextJava);

    }

    public static void ShowNativeFanAd(Activity activity, NativeAdLayout nativeAdView) {

        // Each call creates a new banner and replaces the static one, so older banners lose their
        // place in nativeBannerAd.
        nativeBannerAd = new NativeBannerAd(activity, ConfigJson.nNativeFAN);
        // Create a NativeAdListener
        NativeAdListener nativeAdListenerFan = new NativeAdListener() {
            // Load failures are ignored: nothing is added to the layout.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Drops callbacks from a banner that has been replaced, e.g. two quick calls where
                // the first banner finishes loading after the second was requested.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                inflateAdFan(activity, nativeAdView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        };

        // load the ad by calling this method
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListenerFan)
                        .build());
    }


    /**
     * Builds the banner view, fills it with the ad's text and registers the clickable views. It
     * reads the static nativeBannerAd, so it must run after that banner has loaded.
     */
    public static void inflateAdFan(Activity activity, NativeAdLayout nativeAdLayout) {

        // Detaches the banner from views registered earlier before registering new ones below.
        nativeBannerAd.unregisterView();

        nativeAdLayoutFan = nativeAdLayout;
        LayoutInflater mInflater = LayoutInflater.from(activity);

        // attachToRoot is false, so the view is added explicitly on the next line.
        adViewFan = (LinearLayout) mInflater.inflate(R.layout.fan_native_ad_layout, nativeAdLayoutFan, false);
        nativeAdLayoutFan.addView(adViewFan);
        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adViewFan.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, nativeAdLayoutFan);
        // Cleared first so the container holds a single AdOptionsView at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adViewFan.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adViewFan.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adViewFan.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adViewFan.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and button respond to clicks; passing a null ImageView registers no icon
        // view.
        nativeBannerAd.registerViewForInteraction(adViewFan, (ImageView) null, clickableViews);
    }

    /**
     * Tells the caller that the interstitial flow has ended, whether or not an ad was shown.
     */
    public interface AdFinished {
        void onAdFinished();
    }


    /**
     * Creates a fresh interstitial on each call and shows it once it loads; the caller resumes
     * only when onAdFinished fires.
     */
    public static void showInterFanAd(Context context, AdFinished adFinished) {

        InterstitialAd interstitialAdHome = new InterstitialAd(context, ConfigJson.nInterstitialFAN);
        // Create a InterstitialAdListener
        InterstitialAdListener interstitialAdListener1 = new InterstitialAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load
                // Check AdError for more information.
                adFinished.onAdFinished();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                interstitialAdHome.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad was displayed conformation callback.
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Runs after the user closes the ad, so the caller resumes only after the ad is
                // gone.
                adFinished.onAdFinished();
            }

        };
        // load the ad by calling this method
        interstitialAdHome.loadAd(interstitialAdHome.buildLoadAdConfig().withAdListener(interstitialAdListener1).build());
    }
}
