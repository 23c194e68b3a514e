/*
 * Base for screens that pay coins from ad rewards: onCreate registers offerDoubleReward as the ad
 * manager's reward handler, and the lifecycle callbacks forward to the ad manager. A reward from
 * an offer provider asks the user whether to double it by watching a video; the amount is reserved
 * in gameState, and when a later reward arrives while isDouble holds, the reserved amount is paid
 * twice. Other rewards pay coins or, when the roulette reward flag is set, grant one wheel spin.
 */
package com.velralor.patdev.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.velralor.patdev.R;
import com.velralor.patdev.core.PSNApplication;
import com.velralor.patdev.core.ui.AdManager;
import com.velralor.patdev.core.ui.CoinManager;
import com.velralor.patdev.core.ui.ads.AdAdapter;
import com.velralor.patdev.core.ui.ads.MyOffersProvider;

import javax.inject.Inject;

public abstract class CoinActivity extends BaseActivity {

    @Inject AdManager adManager;
    @Inject CoinManager coinRewarder;

    /**
     * Stores amount before the ad plays so that consumeCoinsForDouble can later pay it doubled. If
     * neither AdColony nor Vungle displays, the reservation is dropped and amount is paid as is.
     */
    final void onRewardClaimed(int amount, DialogInterface dialog, int which) {
        gameState.setCoinsForDouble(amount);

        boolean shown = adManager.getAdColonyProvider().show();
        if (!shown) {
            shown = adManager.getVungleProvider().show();
        }
        if (!shown) {
            gameState.consumeCoinsForDouble();
            onSkipClicked(amount, dialog, which);
        }
    }

    /**
     * Rewards of zero or less are ignored. The isDouble branch is checked first and pays the
     * reserved value twice while ignoring amount, e.g. 30 reserved pays 60; it also takes
     * precedence over a pending roulette reward.
     */
    private void offerDoubleReward(int amount, AdAdapter adapter) {
        if (amount > 0) {
            if (gameState.isDouble()) {
                int reservedCoinsToDouble = gameState.consumeCoinsForDouble();
                coinRewarder.addCoins(this, reservedCoinsToDouble * 2);
            } else {
                if (adapter instanceof MyOffersProvider) {
                    dialogHelper.showDialog(this, R.string.alert_lets_double, getString(R.string.alert_double_content, amount),
                            R.string.alert_cancel, R.string.alert_x2,
                            (dialog1, which) -> onSkipClicked(amount, dialog1, which),
                            (dialog, which) -> onRewardClaimed(amount, dialog, which));
                } else {
                    if (gameState.isRouletteReward()) {
                        // Sets the spin count to exactly 1 rather than adding one, then clears the
                        // flag so only this reward turns into a spin.
                        gameState.setRouletteWheelTime(1);
                        gameState.setRouletteReward(false);
                        Toast.makeText(this, R.string.msg_earned_one_spin, Toast.LENGTH_LONG).show();
                    } else {
                        coinRewarder.addCoins(this, amount);
                    }
                }
            }
        }
    }

    /**
     * Pays amount unchanged and closes the dialog; used by the cancel button and when no video
     * could be shown.
     */
    final void onSkipClicked(int amount, DialogInterface dialog, int which) {
        coinRewarder.addCoins(this, amount);
        dialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // adManager is only set by this injection, so it must come before the initialize and
        // setRewardHandler calls.
        PSNApplication.getComponent().inject(this);
        adManager.initialize(this);
        adManager.setRewardHandler((amount, adapter) -> offerDoubleReward(amount, adapter));
    }

    @Override
    protected void onPause() {
        super.onPause();
        adManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adManager.onResume(this);
        coinRewarder.refreshCoins(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        adManager.onStart(this);
    }

    @Override
    protected void onStop() {
        adManager.onStop(this);
        super.onStop();
    }

}
