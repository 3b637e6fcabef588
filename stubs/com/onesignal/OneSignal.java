// Stand-in for OneSignal push: only the called members.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    public enum LOG_LEVEL { NONE, VERBOSE }

    /**
     * These calls do nothing here, and setAppId only logs, unlike OneSignal.
     */
    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
        Log.i("StandIn", "OneSignal app id: " + appId);
    }

    public static void promptForPushNotifications() {
    }
}
