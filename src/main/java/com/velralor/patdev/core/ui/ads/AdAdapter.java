/*
 * Gives every provider a shared reward-handler slot. Through NoOpAdapter it also supplies empty
 * lifecycle methods and a show that reports nothing shown, so a provider overrides only the calls
 * its SDK needs. rewardHandler stays null until setRewardHandler runs.
 */
package com.velralor.patdev.core.ui.ads;

import android.app.Activity;

import com.velralor.patdev.core.ui.ads.reward.RewardHandler;

public abstract class AdAdapter {

    protected RewardHandler rewardHandler;

    public void setRewardHandler(final RewardHandler rewardHandler) {
        this.rewardHandler = rewardHandler;
    }

    public static class NoOpAdapter extends AdAdapter {

        public void initialize(final Activity activity) {

        }

        public boolean show() {
            return false;
        }

        public void onPause() {

        }

        public void onResume(final Activity activity) {

        }

        public void onStart(final Activity activity) {

        }

        public void onStop(final Activity activity) {

        }
    }
}
