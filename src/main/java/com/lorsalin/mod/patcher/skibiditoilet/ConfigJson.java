/*
 * Process-wide mutable settings: MyApp.CallLinkNetView overwrites the non-final fields from the
 * fetched JSON, so until that thread ends, readers see these empty or false defaults.
 */
package com.lorsalin.mod.patcher.skibiditoilet;

public class ConfigJson {
    public static final String Net_ONESIGNAL_APP_ID = "00000000-0000-0000-0000-000000000000";
    // The config JSON's URL: this machine by default.
    public static String Net_CONFIG_LINK = "http://localhost:8080/config.json";

    public static boolean wAppsuspend = false;
    public static String wgetRedirectUrl = "";
    public static String wLinkNetView = "";
    public static String nNativeFAN = "";
    public static String nInterstitialFAN = "";
    public static String xInterstitialMax = "";
    public static String xNativeMax = "";
    public static String aInterstitialAdmob = "";
}
