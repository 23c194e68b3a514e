/*
 * Sends MyOffers offer-wall rewards to the shared reward handler. initialize starts the SDK with a
 * user id and registers MyOffersRewardListener, which passes each reward batch to onRewards. show
 * opens the offer wall and always reports true, and pause and resume go straight to the SDK.
 */
package com.velralor.patdev.core.ui.ads;

import android.app.Activity;
import android.util.Log;

import com.my.offers.sdk.Models.BMReward;
import com.my.offers.sdk.MyOffersManager;

import com.velralor.patdev.core.Identity;

import java.util.List;

public class MyOffersProvider extends AdAdapter.NoOpAdapter {

    @Override
    public void initialize(final Activity activity) {
        MyOffersManager.setDebug(true);

        MyOffersManager.init(activity, "YOUR_MYOFFERS_APP_KEY", Identity.getUserId(activity));

        MyOffersManager.setRewardListener(MyOffersRewardListener.create(this));
    }

    void onRewards(List<BMReward> bmRewards) {
        Log.d("ByMobis!!!", "REWARD");
        // An empty batch reports nothing. Otherwise the amounts are summed and reported in one
        // call. Example: rewards of 10 and 25 produce a single onReward(35).
        if (bmRewards.size() > 0) {
            int total = 0;

            for (BMReward r : bmRewards) {
                total += r.amount;

                Log.d("ByMobis!!!", "rwd " + r.currency + " " + r.text + " " + r.amount);
            }

            Log.d("BYMOBIS", "REWARD " + total);
            rewardHandler.onReward(total, this);
        }
    }

    @Override
    public boolean show() {
        MyOffersManager.showOfferWall();
        return true;
    }

    @Override
    public void onResume(final Activity activity) {
        MyOffersManager.onResume(activity);
    }

    @Override
    public void onPause() {
        MyOffersManager.onPause();
    }
}
