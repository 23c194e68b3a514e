// Stand-in for the AdColony SDK's interstitial: a() shows it once and pays the zone's reward;
// c() tells whether it has expired.
package com.adcolony.sdk;

public class AdColonyInterstitial {

    private final String zoneId;
    private boolean expired;

    AdColonyInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    /** Shows the ad; an interstitial plays once, so a second call returns false. */
    public boolean a() {
        if (expired) {
            return false;
        }
        expired = true;
        AdColony.reward(zoneId);
        return true;
    }

    /** Whether the interstitial has expired. */
    public boolean c() {
        return expired;
    }
}
