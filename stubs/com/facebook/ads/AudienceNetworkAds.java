// Stand-in for Audience Network: only the called members.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    /**
     * Only logs here, unlike Audience Network's setup.
     */
    public static void initialize(Context context) {
        Log.i("StandIn", "Audience Network initialized");
    }
}
