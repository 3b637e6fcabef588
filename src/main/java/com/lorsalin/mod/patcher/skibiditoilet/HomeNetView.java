/*
 * Main screen: a loading dialog runs a 3000 ms progress animation from 0 to 100 over a WebView
 * that opens the configured page, full-screen video is handed to WaFullScreenClient's helpers, and
 * two native-ad slots are filled. Back walks the WebView history first; once the history is empty,
 * it runs the MAX interstitial and then the Audience Network one before finishing.
 */
package com.lorsalin.mod.patcher.skibiditoilet;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsalin.mod.patcher.skibiditoilet.AdControl.FanAd;
import com.lorsalin.mod.patcher.skibiditoilet.AdControl.MaxAds;

public class HomeNetView extends AppCompatActivity {
    /**
     * Static: HomeNetViewTest reads it through the class, and each onCreate replaces it with a new
     * dialog.
     */
    public static Dialog myDialogweb;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        myDialogweb = new Dialog(this);
        myDialogweb.setContentView(R.layout.dialog_loading);
        // Not cancelable, so neither back nor an outside touch closes it; HomeNetViewTest expects
        // it gone once the progress text reads 100 %.
        myDialogweb.setCancelable(false);
        myDialogweb.show();
        ProgressBar progressBar = myDialogweb.findViewById(R.id.progress_web);
        ProgressAnimNetSplach anim = new ProgressAnimNetSplach(this, progressBar, myDialogweb.findViewById(R.id.progress_text), 0, 100);
        anim.setDuration(3000);
        progressBar.startAnimation(anim);

        webView = findViewById(R.id.web_view);
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // it to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WaFullScreenClient(this) {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showFullScreen(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideFullScreen(webView);
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                return videoBitmap();
            }
        });
        // The URL is read once, here; if the config fetch failed, it is the empty default.
        webView.loadUrl(ConfigJson.wLinkNetView);

        FanAd.ShowNativeFanAd(this, findViewById(R.id.native_ad_fan));
        MaxAds.loadNativeAdMax(this, findViewById(R.id.native_ad_max));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // Each step receives the next one as its callback, so finish runs only after both
            // interstitials; HomeNetViewTest shows it still runs when neither ad loads.
            MaxAds.showInterMax(() -> FanAd.showInterFanAd(this, this::finish));
        }
    }
}
