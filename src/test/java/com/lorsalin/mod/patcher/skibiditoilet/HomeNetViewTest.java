/*
 * Robolectric tests of the home screen, each reached through RunApp with a served config. They
 * cover the page URL and the dismissed loading dialog, both native-ad slots and a MAX reload,
 * full-screen video in the chrome client, and the back button's path through WebView history and
 * the interstitial chain. Expected texts come from the library stubs, which log under tag StandIn.
 */
package com.lorsalin.mod.patcher.skibiditoilet;

import static com.lorsalin.mod.patcher.skibiditoilet.SplachScrenTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lorsalin.mod.patcher.skibiditoilet.AdControl.MaxAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class HomeNetViewTest {

    /**
     * Each call resets ConfigJson and starts a new local server; the relative path resolves
     * against the working directory, so these tests must run from the directory that holds stubs.
     */
    private HomeNetView home() throws Exception {
        RunApp.serve(Files.readAllBytes(Paths.get("stubs/config.json")));
        return (HomeNetView) RunApp.launch();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void showsPageDialogAndNativeAds() throws Exception {
        HomeNetView activity = home();
        // The URL and ad ids are the values the test expects in stubs/config.json; native texts
        // follow the stub formats, so placement fan-native-1 shows as Advertiser fan-native-1.
        assertEquals("http://localhost:8080/home.html", activity.webView.getUrl());
        assertFalse(HomeNetView.myDialogweb.isShowing());
        assertEquals("100 %", text(HomeNetView.myDialogweb.findViewById(R.id.progress_text)));
        assertEquals("Advertiser fan-native-1", text(activity.findViewById(R.id.native_ad_title)));
        activity.findViewById(R.id.native_ad_call_to_action).performClick();
        assertTrue(logged("StandIn", "Audience Network native ad clicked: fan-native-1"));

        // Clearing the log lets the destroyed-ad check below see only what this second load
        // produced.
        ShadowLog.clear();
        ConfigJson.xNativeMax = "max-native-2";
        ViewGroup frame = activity.findViewById(R.id.native_ad_max);
        MaxAds.loadNativeAdMax(activity, frame);
        shadowOf(Looper.getMainLooper()).idle();
        // One child means the second load replaced the first view rather than being added beside
        // it, and the first ad, max-native-1, is expected to be destroyed.
        assertEquals(1, frame.getChildCount());
        assertEquals("MAX native ad max-native-2", text(frame.getChildAt(0)));
        assertTrue(logged("StandIn", "MAX native ad destroyed: max-native-1"));
    }

    @Test
    public void customViewGoesFullScreenAndBack() throws Exception {
        HomeNetView activity = home();
        WebChromeClient client = shadowOf(activity.webView).getWebChromeClient();
        View video = new View(activity);
        boolean[] hidden = {false};
        // The callback flips hidden[0], recording whether the full-screen handling later calls
        // onCustomViewHidden for this view.
        client.onShowCustomView(video, () -> hidden[0] = true);
        assertSame(activity.getWindow().getDecorView(), video.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(10, client.getDefaultVideoPoster().getWidth());

        // A second show while a view is already full screen is expected to detach the first view,
        // leave the second unattached and call the first view's hide callback.
        View second = new View(activity);
        client.onShowCustomView(second, () -> { });
        assertNull(video.getParent());
        assertNull(second.getParent());
        assertTrue(hidden[0]);
    }

    @Test
    public void backGoesBackThenFinishesAfterInterstitials() throws Exception {
        HomeNetView activity = home();
        // Two history entries make canGoBack true, so the first press should only call goBack; the
        // second press then finds no history left and starts the interstitial chain.
        shadowOf(activity.webView).pushEntryToHistory("http://localhost:8080/home.html");
        shadowOf(activity.webView).pushEntryToHistory("http://localhost:8080/next.html");
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // idle runs the callbacks the ad stubs posted to the main looper, which is what lets the
        // chain reach finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("StandIn", "MAX interstitial shown: max-interstitial-1"));
        assertTrue(logged("StandIn", "Audience Network interstitial shown: fan-interstitial-1"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFinishesWhenInterstitialsFail() throws Exception {
        // An empty config leaves every ad id empty, so each stub load fails; the activity must
        // still finish.
        RunApp.serve("{}".getBytes());
        HomeNetView activity = (HomeNetView) RunApp.launch();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedReloadAfterInterstitialFinishesOnce() throws Exception {
        HomeNetView activity = home();
        int[] finished = {0};
        // Forces isReady to true although nothing was loaded and the unit id is empty. The stub's
        // showAd then posts displayed and hidden callbacks, and any reload fails. Stepping the
        // looper one task at a time, nine times, the done callback must run exactly once.
        MaxAds.interstitialAdMax = new MaxInterstitialAd("", activity) {
            @Override
            public boolean isReady() {
                return true;
            }
        };
        MaxAds.showInterMax(() -> finished[0]++);
        for (int i = 0; i < 9; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(1, finished[0]);
    }
}
