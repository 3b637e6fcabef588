// Stand-in for Google Mobile Ads (AdMob, not to be had here): only what AdAdmob calls.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
