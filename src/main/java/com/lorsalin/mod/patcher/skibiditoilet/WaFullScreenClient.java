package com.lorsalin.mod.patcher.skibiditoilet;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class WaFullScreenClient extends WebChromeClient {
    /**
     * Immersive sticky mode with the navigation and status bars hidden; it is applied again
     * whenever the system bars change.
     */
    public static final int FULL_SCREEN_SETTING = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE;
    private Activity wAcontext;
    private View wAmCustomView;
    private CustomViewCallback wAmCustomViewCallback;
    private int wAmOriginalOrientation;
    private int wAmOriginalSystemUiVisibility;

    public WaFullScreenClient(Activity wAcontext) {
        this.wAcontext = wAcontext;
    }

    /**
     * Valid only while a custom view is showing, since the callback field is null otherwise. The
     * original orientation is restored, then SCREEN_ORIENTATION_USER is set, and that is the one
     * that stays.
     */
    public void WahideFullScreen(WebView wAviewWa) {
        ((FrameLayout) this.wAcontext.getWindow().getDecorView()).removeView(this.wAmCustomView);
        this.wAmCustomView = null;
        this.wAcontext.getWindow().getDecorView().setSystemUiVisibility(this.wAmOriginalSystemUiVisibility);
        this.wAcontext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.wAcontext.setRequestedOrientation(this.wAmOriginalOrientation);
        this.wAmCustomViewCallback.onCustomViewHidden();
        this.wAmCustomViewCallback = null;
        this.wAcontext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        wAviewWa.clearFocus();
    }

    /**
     * -1 is MATCH_PARENT, and the margins are zeroed so the custom view fills the decor view
     * again.
     */
    private void WaUpdateView() {
        ViewGroup.LayoutParams layoutParams = this.wAmCustomView.getLayoutParams();
        ((FrameLayout.LayoutParams) layoutParams).bottomMargin = 0;
        ((FrameLayout.LayoutParams) layoutParams).topMargin = 0;
        ((FrameLayout.LayoutParams) layoutParams).leftMargin = 0;
        ((FrameLayout.LayoutParams) layoutParams).rightMargin = 0;
        ((FrameLayout.LayoutParams) layoutParams).height = -1;
        ((FrameLayout.LayoutParams) layoutParams).width = -1;
        this.wAmCustomView.setLayoutParams(layoutParams);
        this.wAcontext.getWindow().getDecorView().setSystemUiVisibility(FULL_SCREEN_SETTING);
    }

    public void WashowFullScreen(View wAmCustomView, CustomViewCallback wAmCustomViewCallback) {
        // A second call while a view is shown hides the current one and tells the new callback it is hidden.
        if (this.wAmCustomView != null) {
            onHideCustomView();
            wAmCustomViewCallback.onCustomViewHidden();
            return;
        }
        this.wAmCustomView = wAmCustomView;
        // The original UI flags and orientation are saved before they change, for WahideFullScreen
        // to restore.
        this.wAmOriginalSystemUiVisibility = this.wAcontext.getWindow().getDecorView().getSystemUiVisibility();
        this.wAmOriginalOrientation = this.wAcontext.getRequestedOrientation();
        this.wAmCustomViewCallback = wAmCustomViewCallback;
        ((FrameLayout) wAcontext.getWindow().getDecorView()).addView(this.wAmCustomView, new FrameLayout.LayoutParams(-1, -1));
        this.wAcontext.getWindow().getDecorView().setSystemUiVisibility(FULL_SCREEN_SETTING);
        this.wAcontext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        this.wAmCustomView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                WaUpdateView();
            }
        });
    }

    /**
     * A new 10x10 ARGB_8888 bitmap is created on each call.
     */
    public Bitmap videoBitmap() {
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    }
}
