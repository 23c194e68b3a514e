// Stand-in for the AdColony SDK's interstitial: show() plays it once and pays the zone's reward;
// isExpired() tells whether it has expired.
package com.adcolony.sdk;

public class AdColonyInterstitial {

    private final String zoneId;
    private boolean expired;

    AdColonyInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    /** Shows the ad; an interstitial plays once, so a second call returns false. */
    public boolean show() {
        if (expired) {
            return false;
        }
        expired = true;
        AdColony.reward(zoneId);
        return true;
    }

    /** Whether the interstitial has expired. */
    public boolean isExpired() {
        return expired;
    }
}
