/*
 * Passes every AdColony reward callback unchanged to the onReward method of the provider captured
 * at creation. That method is package-private, so this listener has to stay in the same package.
 */
package com.velralor.patdev.core.ui.ads;

import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;

final class AdColonyRewardForwarder implements AdColonyRewardListener {

    private final AdColonyProvider provider;

    private AdColonyRewardForwarder(final AdColonyProvider provider) {
        this.provider = provider;
    }

    public static AdColonyRewardListener create(final AdColonyProvider provider) {
        return new AdColonyRewardForwarder(provider);
    }

    @Override
    public void onReward(AdColonyReward adColonyReward) {
        provider.onReward(adColonyReward);
    }
}
