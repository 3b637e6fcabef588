/*
 * Robolectric tests of where the splash routes for a given served config. A normal config reaches
 * HomeNetView with ads started. With wAppsuspend true, the update screen's btn_redirect either
 * opens wgetRedirectUrl in a browser and finishes, or shows the update_error Snackbar and stays
 * when no URL is set. An unreachable server keeps the defaults yet still goes home. logged, also
 * used by HomeNetViewTest, checks ShadowLog for an exact message under a tag.
 */
package com.lorsalin.mod.patcher.skibiditoilet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lorsalin.mod.patcher.skibiditoilet.AdControl.MaxAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class SplachScrenTest {

    @Test
    public void servedConfigRoutesHomeAndStartsTheAds() throws Exception {
        RunApp.serve(Files.readAllBytes(Paths.get("stubs/config.json")));
        // The field is static and survives earlier tests, so clearing it first makes the
        // assertNotNull prove that this launch created it.
        MaxAds.interstitialAdMax = null;
        assertTrue(RunApp.launch() instanceof HomeNetView);
        assertNotNull(MaxAds.interstitialAdMax);
        // The AdMob stub's show writes this line, so it shows AdAdmob loaded with the served id.
        assertTrue(logged("StandIn", "AdMob interstitial shown: admob-interstitial-1"));
    }

    @Test
    public void suspendedRoutesToUpdateWhichOpensTheRedirect() throws Exception {
        RunApp.serve("{\"wAppsuspend\": true, \"wgetRedirectUrl\": \"http://localhost/update\"}".getBytes());
        Activity update = RunApp.launch();
        update.findViewById(R.id.btn_redirect).performClick();
        Intent intent = shadowOf(update).getNextStartedActivity();
        // ACTION_VIEW with the served URL as its data is how the redirect reaches a browser.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://localhost/update", intent.getDataString());
        assertTrue(update.isFinishing());
    }

    @Test
    public void updateWithoutRedirectShowsErrorAndStays() throws Exception {
        RunApp.serve("{\"wAppsuspend\": true}".getBytes());
        Activity update = RunApp.launch();
        update.findViewById(R.id.btn_redirect).performClick();
        // Lets the Snackbar's posted work run before its text view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = update.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(update.getString(R.string.update_error), snackbar.getText().toString());
        assertNull(shadowOf(update).getNextStartedActivity());
        assertFalse(update.isFinishing());
    }

    @Test
    public void serverDownKeepsDefaultsAndRoutesHome() throws Exception {
        RunApp.serve(new byte[0]);
        // Points the fetch at port 1, where the test expects nothing to listen, so the connection
        // fails; serve has already reset the fields.
        ConfigJson.Net_CONFIG_LINK = "http://127.0.0.1:1/config.json";
        assertTrue(RunApp.launch() instanceof HomeNetView);
        assertEquals("", ConfigJson.wLinkNetView);
        assertTrue(logged("MyApp", "CallLinkNetView: config not loaded"));
        // With the AdMob id left empty, the stub load fails with its fixed message and no
        // interstitial is shown.
        assertTrue(logged("TAGG", "onAdFailedToLoad: No fill: empty ad unit id"));
        assertTrue(ShadowLog.getLogsForTag("StandIn").stream().noneMatch(log -> log.msg.startsWith("AdMob interstitial shown")));
    }

    static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(msg));
    }
}
