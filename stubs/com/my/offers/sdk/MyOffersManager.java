// Stand-in for the MyOffers offer-wall SDK, which can't be had here: there is no offer wall to
// show, and rewards reach the app only through the kept listener, as the wall's server sends them.
package com.my.offers.sdk;

import android.app.Activity;

public final class MyOffersManager {

    private static boolean debug;
    private static String appKey;
    private static String userId;
    private static IRewardsListener rewardListener;

    private MyOffersManager() {
    }

    public static void setDebug(boolean debug) {
        MyOffersManager.debug = debug;
    }

    public static void init(Activity activity, String appKey, String userId) {
        MyOffersManager.appKey = appKey;
        MyOffersManager.userId = userId;
    }

    public static void setRewardListener(IRewardsListener listener) {
        rewardListener = listener;
    }

    public static void showOfferWall() {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause() {
    }
}
