// Stand-in for Audience Network (not to be had here): only what FanAd calls.
package com.facebook.ads;

public interface Ad {
}
