// Stand-in for Audience Network (not to be had here): only what FanAd calls.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.i("StandIn", "Audience Network initialized");
    }
}
