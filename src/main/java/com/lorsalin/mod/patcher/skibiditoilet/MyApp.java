/*
 * Downloads the config on a background thread named CallLinkNetView and copies known keys into
 * ConfigJson. The whole body is parsed before any field is set, so the fields change together or,
 * on any failure, not at all; the failure is only logged. The method returns at once and signals
 * nothing on completion, so callers that need the values must wait for that thread, as RunApp does
 * by joining it.
 */
package com.lorsalin.mod.patcher.skibiditoilet;

import android.app.Application;
import android.util.Log;

import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class MyApp extends Application {
    private static final String TAG = "MyApp";

    public static void CallLinkNetView() {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(ConfigJson.Net_CONFIG_LINK).openConnection();
                try {
                    // A non-200 status becomes an IOException, so it takes the same logged path as
                    // a connection failure.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + connection.getResponseCode());
                    }
                    JSONObject json;
                    try (Scanner body = new Scanner(connection.getInputStream(), "UTF-8")) {
                        // The \A delimiter makes the whole body a single token; an empty body
                        // makes next throw NoSuchElementException, which lands in the catch below
                        // with every field unchanged.
                        json = new JSONObject(body.useDelimiter("\\A").next());
                    }
                    // Each key falls back to the field's current value, so a missing key leaves
                    // that field as it was; a served {} changes nothing.
                    ConfigJson.wAppsuspend = json.optBoolean("wAppsuspend", ConfigJson.wAppsuspend);
                    ConfigJson.wgetRedirectUrl = json.optString("wgetRedirectUrl", ConfigJson.wgetRedirectUrl);
                    ConfigJson.wLinkNetView = json.optString("wLinkNetView", ConfigJson.wLinkNetView);
                    ConfigJson.nNativeFAN = json.optString("nNativeFAN", ConfigJson.nNativeFAN);
                    ConfigJson.nInterstitialFAN = json.optString("nInterstitialFAN", ConfigJson.nInterstitialFAN);
                    ConfigJson.xInterstitialMax = json.optString("xInterstitialMax", ConfigJson.xInterstitialMax);
                    ConfigJson.xNativeMax = json.optString("xNativeMax", ConfigJson.xNativeMax);
                    ConfigJson.aInterstitialAdmob = json.optString("aInterstitialAdmob", ConfigJson.aInterstitialAdmob);
                } finally {
                    // Runs on success and on every failure after the connection was opened.
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.e(TAG, "CallLinkNetView: config not loaded", e);
            }
        }, "CallLinkNetView").start();
    }
}
