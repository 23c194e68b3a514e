/*
 * Keeps one shared set of four ad providers and passes each lifecycle call on to them. getInstance
 * builds the single instance lazily under the class lock, and the constructor creates the
 * providers, so every caller gets the same provider objects. Callers must call setRewardHandler
 * before any reward callback can fire. Each provider calls its handler without a null check, and
 * initialize registers the SDK callbacks that deliver rewards.
 */
package com.velralor.patdev.core.ui;

import android.app.Activity;
import android.util.Log;

import com.velralor.patdev.core.ui.ads.AdColonyProvider;
import com.velralor.patdev.core.ui.ads.MyOffersProvider;
import com.velralor.patdev.core.ui.ads.TapjoyProvider;
import com.velralor.patdev.core.ui.ads.VungleProvider;
import com.velralor.patdev.core.ui.ads.reward.RewardHandler;

public final class AdManager {

    private final TapjoyProvider tapjoyProvider;
    private final AdColonyProvider adColonyProvider;
    private final VungleProvider vungleProvider;
    private final MyOffersProvider myOffersProvider;
    private static AdManager instance = null;

    private AdManager() {
        this.tapjoyProvider = new TapjoyProvider();
        this.adColonyProvider = new AdColonyProvider();
        this.vungleProvider = new VungleProvider();
        this.myOffersProvider = new MyOffersProvider();
        Log.d("SINGLETON", "hash: " + this.hashCode());
    }

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Runs in a fixed order: AdColony, Tapjoy, Vungle, then MyOffers. Each provider registers its
     * SDK callbacks here.
     */
    public void initialize(final Activity activity) {
        adColonyProvider.initialize(activity);
        tapjoyProvider.initialize(activity);
        vungleProvider.initialize(activity);
        myOffersProvider.initialize(activity);
    }

    public void setRewardHandler(final RewardHandler handler) {
        adColonyProvider.setRewardHandler(handler);
        tapjoyProvider.setRewardHandler(handler);
        vungleProvider.setRewardHandler(handler);
        myOffersProvider.setRewardHandler(handler);
    }

    public TapjoyProvider getTapjoyProvider() {
        return tapjoyProvider;
    }

    public void onResume(final Activity activity) {
        adColonyProvider.onResume(activity);
        tapjoyProvider.onResume(activity);
        vungleProvider.onResume(activity);
        myOffersProvider.onResume(activity);
    }

    public AdColonyProvider getAdColonyProvider() {
        return adColonyProvider;
    }

    /**
     * Only Tapjoy receives stop and start. The other providers keep their inherited no-op versions
     * and are not called.
     */
    public void onStop(final Activity activity) {
        tapjoyProvider.onStop(activity);
    }

    public VungleProvider getVungleProvider() {
        return vungleProvider;
    }

    public void onStart(final Activity activity) {
        tapjoyProvider.onStart(activity);
    }

    public MyOffersProvider getMyOffersProvider() {
        return myOffersProvider;
    }

    /**
     * Pause reaches only Vungle and MyOffers, while onResume reaches all four providers.
     */
    public void onPause() {
        vungleProvider.onPause();
        myOffersProvider.onPause();
    }
}
