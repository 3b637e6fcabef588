// Stand-in for Audience Network: only the called members.
package com.facebook.ads;

public class NativeAd implements Ad {
}
