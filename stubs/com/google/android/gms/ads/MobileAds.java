// Stand-in for Google Mobile Ads (AdMob, not to be had here): only what AdAdmob calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context) {
        Log.i("StandIn", "AdMob initialized");
    }
}
