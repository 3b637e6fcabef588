// Stand-in for AppLovin MAX (not to be had here): only what MaxAds calls.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.TextView;

/** Shows the loaded ad's text. */
public class MaxNativeAdView extends TextView {
    public MaxNativeAdView(Context context, String text) {
        super(context);
        setText(text);
    }
}
