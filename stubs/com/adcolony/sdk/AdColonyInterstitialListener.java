// Stand-in for the AdColony SDK's request callbacks: a() is the filled request; the not-filled
// and expiring (d()) callbacks do nothing by default.
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {

    public abstract void a(AdColonyInterstitial interstitial);

    public void onRequestNotFilled(AdColonyZone zone) {
    }

    public void d(AdColonyInterstitial interstitial) {
    }
}
