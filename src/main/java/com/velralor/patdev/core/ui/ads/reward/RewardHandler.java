package com.velralor.patdev.core.ui.ads.reward;

import com.velralor.patdev.core.ui.ads.AdAdapter;

/**
 * Receives every reward an ad network pays, with the provider that paid it.
 */
public interface RewardHandler {

    void onReward(int amount, AdAdapter adapter);
}
