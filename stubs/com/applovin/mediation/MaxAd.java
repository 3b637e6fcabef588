// Stand-in for AppLovin MAX (not to be had here): only what MaxAds calls.
package com.applovin.mediation;

/** A loaded ad of one unit id. */
public class MaxAd {
    public final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
