/*
 * Connects the AdColony SDK to the shared reward handler. initialize configures the SDK and sends
 * its reward callbacks through AdColonyRewardForwarder back into onReward. Each resume refills the
 * cached interstitial when needed, and show plays that cached ad. Only the request listener writes
 * interstitialAd, so show returns false until a request has been filled.
 */
package com.velralor.patdev.core.ui.ads;

import android.app.Activity;
import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyZone;

public class AdColonyProvider extends AdAdapter.NoOpAdapter {

    private AdColonyInterstitial interstitialAd;

    @Override
    public void initialize(final Activity activity) {
        AdColony.configure(activity, "YOUR_ADCOLONY_APP_ID",
                "YOUR_ADCOLONY_ZONE_ID");
        // The forwarder holds a reference to this provider, so SDK rewards reach onReward here and
        // from there rewardHandler.
        AdColony.setRewardListener(AdColonyRewardForwarder.create(this));
    }

    /**
     * The amount is forwarded only when the reward succeeded, but the reward is logged in every
     * case. rewardHandler must be set before this runs.
     */
    void onReward(final AdColonyReward adColonyReward) {
        if (adColonyReward.success()) {
            rewardHandler.onReward(adColonyReward.getRewardAmount(), this);
        }
        Log.d("ADCOLONY!!", "REWARD "+adColonyReward.getRewardName()+" "+adColonyReward.getRewardAmount()+" "+adColonyReward.success());
    }

    @Override
    public boolean show() {
        // Returns true only when an ad is cached and its own show reports success. With no ad, or
        // a held ad that fails to show, the result is false.
        if (interstitialAd != null) {
            if (interstitialAd.show()) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onResume(final Activity activity) {
        Log.d("ADCOLONY!!", "resume");
        // Requests a new ad only when none is held or the held one has expired; otherwise a resume
        // requests nothing.
        if (interstitialAd == null || interstitialAd.isExpired()) {
            // The listener stores each filled ad in interstitialAd, replacing any earlier one.
            AdColony.requestInterstitial("YOUR_ADCOLONY_ZONE_ID", new AdColonyInterstitialListener() {
                        @Override
                        public void onRequestFilled(final AdColonyInterstitial adColonyInterstitial) {
                            interstitialAd = adColonyInterstitial;
                            Log.d("ADCOLONY!!", "onRequestFilled");
                        }

                        @Override
                        public void onRequestNotFilled(final AdColonyZone adColonyZone) {
                            super.onRequestNotFilled(adColonyZone);
                            Log.d("ADCOLONY!!", "fail");
                        }

                        @Override
                        public void onExpiring(final AdColonyInterstitial adColonyInterstitial) {
                            super.onExpiring(adColonyInterstitial);
                            // Requests a replacement with this same listener, so the new fill
                            // lands in interstitialAd through onRequestFilled without waiting for
                            // the next resume.
                            AdColony.requestInterstitial("YOUR_ADCOLONY_ZONE_ID", this);
                            Log.d("ADCOLONY!!", "expiring");
                        }
                    }
            );
            Log.d("ADCOLONY!!", "mAdColonyInterstitial");
        }
    }

}
