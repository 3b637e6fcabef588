// Stand-in for AppLovin MAX: only the called members.
package com.applovin.mediation;

public class MaxError {
    /**
     * The code and message are fixed whatever the cause, unlike MAX.
     */
    public int getCode() {
        return 204;
    }

    public String getMessage() {
        return "No fill: empty ad unit id";
    }

    public String getAdLoadFailureInfo() {
        return getMessage();
    }
}
