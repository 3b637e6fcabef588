// Stand-in for AdMob: only the called members.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    /**
     * Only logs, unlike AdMob.
     */
    public static void initialize(Context context) {
        Log.i("StandIn", "AdMob initialized");
    }
}
