/*
 * WebChromeClient helper that places a web page's custom view over the whole activity window and
 * later removes it. showFullScreen saves the current system UI flags and requested orientation,
 * adds the view to the decor FrameLayout, hides the system bars and forces landscape.
 * hideFullScreen removes the view, restores the saved values and notifies the callback. Both
 * methods share mCustomView and mCustomViewCallback, so hideFullScreen must follow a
 * showFullScreen that set them.
 */
package com.lorsalin.mod.patcher.skibiditoilet;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class WaFullScreenClient extends WebChromeClient {
    /**
     * Immersive sticky with hidden navigation and status bars; low profile dims any bars that do
     * appear.
     */
    public static final int FULL_SCREEN_SETTING = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE;
    private Activity activity;
    private View mCustomView;
    private CustomViewCallback mCustomViewCallback;
    private int mOriginalOrientation;
    private int mOriginalSystemUiVisibility;

    public WaFullScreenClient(Activity activity) {
        this.activity = activity;
    }

    public void hideFullScreen(WebView webView) {
        ((FrameLayout) this.activity.getWindow().getDecorView()).removeView(this.mCustomView);
        this.mCustomView = null;
        // Restores the flags saved by showFullScreen.
        this.activity.getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.activity.setRequestedOrientation(this.mOriginalOrientation);
        // Tells the WebView the custom view is gone; the field is cleared next so the callback is
        // not kept.
        this.mCustomViewCallback.onCustomViewHidden();
        this.mCustomViewCallback = null;
        // Replaces the orientation restored above with SCREEN_ORIENTATION_USER, so rotation
        // follows the user's setting afterwards.
        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        webView.clearFocus();
    }

    /**
     * The margins are zeroed so the custom view fills the decor view again.
     */
    private void updateView() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.mCustomView.getLayoutParams();
        layoutParams.bottomMargin = 0;
        layoutParams.topMargin = 0;
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        layoutParams.height = MATCH_PARENT;
        layoutParams.width = MATCH_PARENT;
        this.mCustomView.setLayoutParams(layoutParams);
        // Reapplies the fullscreen flags whenever the system changes UI visibility, e.g. after the
        // user swipes the bars into view.
        this.activity.getWindow().getDecorView().setSystemUiVisibility(FULL_SCREEN_SETTING);
    }

    public void showFullScreen(View customView, CustomViewCallback customViewCallback) {
        // A second call while a view is shown hides the current one and tells the new callback it is hidden.
        if (this.mCustomView != null) {
            onHideCustomView();
            customViewCallback.onCustomViewHidden();
            return;
        }
        this.mCustomView = customView;
        // The original UI flags and orientation are saved before they change, for hideFullScreen
        // to restore.
        this.mOriginalSystemUiVisibility = this.activity.getWindow().getDecorView().getSystemUiVisibility();
        this.mOriginalOrientation = this.activity.getRequestedOrientation();
        this.mCustomViewCallback = customViewCallback;
        ((FrameLayout) activity.getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        this.activity.getWindow().getDecorView().setSystemUiVisibility(FULL_SCREEN_SETTING);
        // The orientation in effect before this call was saved in mOriginalOrientation.
        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        this.mCustomView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                // Runs on every visibility change while the custom view is attached.
                updateView();
            }
        });
    }

    /**
     * Returns a blank 10 by 10 ARGB_8888 bitmap, which at four bytes per pixel holds 400 bytes.
     */
    public Bitmap videoBitmap() {
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    }
}
