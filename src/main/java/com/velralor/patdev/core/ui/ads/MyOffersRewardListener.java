/*
 * Passes each raw reward list from the MyOffers SDK, as received, to the provider's onRewards,
 * whose loop treats every element as a BMReward.
 */
package com.velralor.patdev.core.ui.ads;

import com.my.offers.sdk.IRewardsListener;

import java.util.List;

final class MyOffersRewardListener implements IRewardsListener {

    private final MyOffersProvider provider;

    private MyOffersRewardListener(final MyOffersProvider provider) {
        this.provider = provider;
    }

    public static IRewardsListener create(final MyOffersProvider provider) {
        return new MyOffersRewardListener(provider);
    }

    @Override
    public void onRewarded(final List bmRewards) {
        provider.onRewards(bmRewards);
    }
}
