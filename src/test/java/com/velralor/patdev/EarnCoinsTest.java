/*
 * Checks how the main screen's earning buttons and the ad and offer networks add coins, with the
 * network libraries' test state read and set by reflection. offerWallPays sends rewards straight
 * to the listener the app registered, and the tests follow the resulting x2 dialog, toasts and
 * stored coin count.
 */
package com.velralor.patdev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.my.offers.sdk.IRewardsListener;
import com.my.offers.sdk.Models;
import com.my.offers.sdk.MyOffersManager;
import com.tapjoy.Tapjoy;
import com.vungle.publisher.VunglePub;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class EarnCoinsTest extends AppTest {

    private static final String NO_TASKS = "No available tasks right now";

    /** Sends a reward as the offer wall's server would: through the listener the app handed in. */
    private static void offerWallPays(int... amounts) {
        // Each amount becomes one reward; the app sums them, so 10 and 5 show as one offer of 15.
        Models.BMReward[] rewards = new Models.BMReward[amounts.length];
        for (int i = 0; i < amounts.length; i++) {
            rewards[i] = new Models.BMReward();
            rewards[i].amount = amounts[i];
        }
        ((IRewardsListener) getStatic(MyOffersManager.class, "rewardListener")).onRewarded(Arrays.asList(rewards));
        idle(1000);
    }

    @Test
    public void offerButtonsShowTheirNetworks() {
        Activity main = mainWithoutGift();
        click(main, R.id.button_quick_offers);
        assertEquals("Remember: offer rewards can be doubled with a video", ShadowToast.getTextOfLatestToast());
        click(main, R.id.button_pro_tasks);
        // Still one toast: the pro-tasks button adds none of its own.
        assertEquals(1, ShadowToast.shownToastCount());

        click(main, R.id.button_daily_offers);
        // The daily-offers interstitial pays 25 coins, and the coin counter shows it at once.
        assertEquals(25, prefs.getCoinsAmount());
        assertEquals("Coins added!", ShadowToast.getTextOfLatestToast());
        assertEquals("25", text(main, R.id.text_coins_count));
        // The interstitial has played; the next comes with the next resume.
        click(main, R.id.button_daily_offers);
        // A second tap in the same resume finds no interstitial and pays nothing.
        assertEquals(NO_TASKS, ShadowToast.getTextOfLatestToast());
        assertEquals(25, prefs.getCoinsAmount());

        click(main, R.id.button_watch_wideo);
        // The video pays 30 on top: 25 + 30 = 55.
        assertEquals(55, prefs.getCoinsAmount());
    }

    @Test
    public void otherButtonsOpenWheelStoreAndInvite() {
        Activity main = mainWithoutGift();
        click(main, R.id.button_rate_us);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(app.getString(R.string.google_play_app_url), store.getDataString());
        assertEquals("Thank you for rating us!", ShadowToast.getTextOfLatestToast());

        click(main, R.id.button_invite_friends);
        assertEquals(app.getString(R.string.activity_invite_friends), shadowOf(main).getNextStartedActivity().getAction());
        // Invite opens on top and keeps main alive, while the wheel replaces main, which finishes.
        assertFalse(main.isFinishing());

        click(main, R.id.button_roulette_wheel);
        assertEquals(app.getString(R.string.activity_roulette_wheel), shadowOf(main).getNextStartedActivity().getAction());
        assertTrue(main.isFinishing());
    }

    @Test
    public void offlineOfferButtonsShowNoInternetDialog() {
        Activity main = mainWithoutGift();
        // A null active network makes isNetworkAvailable false, so each of the four buttons must
        // stop at the dialog: no coins and no toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int id : new int[]{R.id.button_quick_offers, R.id.button_pro_tasks, R.id.button_daily_offers, R.id.button_watch_wideo}) {
            click(main, id);
            assertEquals("Please connect to the internet and try again.", message(dialog()));
            press(dialog(), DialogInterface.BUTTON_POSITIVE);
        }
        assertEquals(0, prefs.getCoinsAmount());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void tapjoyBalanceIsCollectedOnResume() {
        ActivityController<? extends Activity> main = Screens.start(new Intent(app.getString(R.string.activity_main)));
        int gift = prefs.getCoinsAmount();
        setStatic(Tapjoy.class, "currencyBalance", 40);
        // Pause then resume runs the resume path that collects the balance; the first-open gift is
        // counted beforehand so only the 40 is checked.
        main.pause().resume();
        idle(1000);
        assertEquals(gift + 40, prefs.getCoinsAmount());
        // The balance is spent down to 0, so a later resume does not pay the same 40 again.
        assertEquals(0, (int) (Integer) getStatic(Tapjoy.class, "currencyBalance"));
    }

    @Test
    public void offerWallRewardCancelPaysItX2PaysItTwice() {
        mainWithoutGift();
        offerWallPays(10, 5);
        AlertDialog ask = dialog();
        assertEquals("You earned 15 coins. Watch a video to get twice as many.", message(ask));
        // Neutral turns down the x2 offer and pays the 15 as earned.
        press(ask, DialogInterface.BUTTON_NEUTRAL);
        assertEquals(15, prefs.getCoinsAmount());

        offerWallPays(15);
        // x2 on 15: the 15 already held plus 15 paid twice gives 45, and the double flag is
        // cleared afterwards.
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        // The video's own reward is replaced by the reserved 15, paid twice.
        assertEquals(45, prefs.getCoinsAmount());
        assertFalse(prefs.isDouble());

        // With no video from either network, x2 pays the reward as it stands.
        setField(VunglePub.getInstance(), "appId", null);
        offerWallPays(10);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        // 45 + 10 = 55, and no double stays pending.
        assertEquals(55, prefs.getCoinsAmount());
        assertFalse(prefs.isDouble());
    }

    @Test
    public void videoRewardGivesASpinWhenTheWheelAskedAndZeroIsIgnored() {
        Activity main = mainWithoutGift();
        AlertDialog before = dialog();
        offerWallPays(0);
        // A zero reward opens no dialog: the latest one is still the one from before.
        assertEquals(before, dialog());

        prefs.setRouletteWheelTime(0);
        prefs.setRouletteReward(true);
        click(main, R.id.button_watch_wideo);
        assertEquals(0, prefs.getCoinsAmount());
        // With the wheel's reward flag set, the video grants a spin instead of coins: wheel time
        // goes from 0 to 1 and the flag is cleared.
        assertEquals(1, prefs.getRouletteWheelTime());
        assertFalse(prefs.isRouletteReward());
        assertEquals("You earned one more spin!", ShadowToast.getTextOfLatestToast());
    }
}
