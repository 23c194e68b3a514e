// Stand-in for the AdColony SDK's request callbacks: onRequestFilled() is the filled request; the
// not-filled and expiring callbacks do nothing by default.
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {

    public abstract void onRequestFilled(AdColonyInterstitial interstitial);

    public void onRequestNotFilled(AdColonyZone zone) {
    }

    public void onExpiring(AdColonyInterstitial interstitial) {
    }
}
