// Stand-in for the AdColony SDK, which can't be had here: no network; every zone always fills.
package com.adcolony.sdk;

import android.app.Activity;

public final class AdColony {

    /** What one watched interstitial of any zone pays, and the name of that reward. */
    public static final int ZONE_REWARD_AMOUNT = 25;
    public static final String ZONE_REWARD_NAME = "coins";

    private static String appId;
    private static String[] zoneIds;
    private static AdColonyRewardListener rewardListener;

    private AdColony() {
    }

    public static void configure(Activity activity, String appId, String... zoneIds) {
        AdColony.appId = appId;
        AdColony.zoneIds = zoneIds;
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }

    /** Fills at once with a new interstitial for the zone. */
    public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        listener.onRequestFilled(new AdColonyInterstitial(zoneId));
    }

    static void reward(String zoneId) {
        if (rewardListener != null) {
            rewardListener.onReward(new AdColonyReward(ZONE_REWARD_AMOUNT, ZONE_REWARD_NAME, true));
        }
    }
}
