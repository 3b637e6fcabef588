// Stand-in for AppLovin MAX: only the called members.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
