// Stand-in for AppLovin MAX: only the called members.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.TextView;

public class MaxNativeAdView extends TextView {
    public MaxNativeAdView(Context context, String text) {
        super(context);
        setText(text);
    }
}
