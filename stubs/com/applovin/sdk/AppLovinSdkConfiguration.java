// Stand-in for AppLovin MAX (not to be had here): only what MaxAds calls.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
