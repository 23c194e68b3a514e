// Stand-in for the MyOffers SDK's reward callback; the list holds Models.BMReward.
package com.my.offers.sdk;

import java.util.List;

public interface IRewardsListener {

    void onRewarded(List rewards);
}
