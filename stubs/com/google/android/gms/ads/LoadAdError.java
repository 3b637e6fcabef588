// Stand-in for Google Mobile Ads (AdMob, not to be had here): only what AdAdmob calls.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
