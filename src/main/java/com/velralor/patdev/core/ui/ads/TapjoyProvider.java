/*
 * Connects the Tapjoy SDK to the shared reward handler. initialize connects with the user id and a
 * logging option, and only after a successful connect requests the offerwall placement.
 * requestOfferwall keeps the latest successfully requested placement in a field that show reads.
 * Rewards arrive through onResume, which turns the whole Tapjoy currency balance into a local
 * reward by spending it.
 */
package com.velralor.patdev.core.ui.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJSpendCurrencyListener;
import com.tapjoy.Tapjoy;

import com.velralor.patdev.core.Identity;

import java.util.Hashtable;

public class TapjoyProvider extends AdAdapter.NoOpAdapter {

    private TJPlacement placement;

    /**
     * initialize writes both entries on every call, so a repeated call overwrites them with the
     * same values.
     */
    private Hashtable<String, Object> options = new Hashtable<>();

    @Override
    public void initialize(final Activity activity) {
        options.put("TJC_OPTION_ENABLE_LOGGING", "false");
        options.put("TJC_OPTION_USER_ID", Identity.getUserId(activity));

        Tapjoy.connect(activity.getApplicationContext(), "YOUR_TAPJOY_SDK_KEY", options,
                new TJConnectListener() {
                    @Override
                    public void onConnectSuccess() {
                        Log.d("TAPJOY!!", "onConnectSuccess");
                        requestOfferwall(activity);
                    }

                    // On failure, initialize runs again at once with the same activity, repeating
                    // the option setup and the connect call. Each further failure starts another
                    // attempt.
                    @Override
                    public void onConnectFailure() {
                        // try to connect again
                        initialize(activity);
                    }
                }
        );
    }

    private void requestOfferwall(final Context context) {
        // Each call builds a fresh placement, and its listener stores it in placement only when
        // the request succeeds. A failed request leaves the previous placement in the field.
        new TJPlacement(context, "offerwall", new TJPlacementListener() {
            @Override
            public void onRequestSuccess(final TJPlacement placement) {
                TapjoyProvider.this.placement = placement;
            }

            @Override
            public void onRequestFailure(final TJPlacement tjPlacement, final TJError tjError) {
                Log.d("TAPJOY!!", "onRequestFailure: ");
            }

            @Override
            public void onContentReady(final TJPlacement tjPlacement) {
                Log.d("TAPJOY!!", "onContentReady: ");
            }

            // Both showing and dismissing start a new offerwall request, so after each display a
            // fresh placement replaces the shown one once its request succeeds.
            @Override
            public void onContentShow(final TJPlacement tjPlacement) {
                Log.d("TAPJOY!!", "onContentShow");
                requestOfferwall(context);
            }

            @Override
            public void onContentDismiss(final TJPlacement tjPlacement) {
                Log.d("TAPJOY!!", "onContentDismiss: ");
                requestOfferwall(context);
            }

            @Override
            public void onPurchaseRequest(final TJPlacement tjPlacement, final TJActionRequest tjActionRequest,
                                          final String productId) {
                Log.d("TAPJOY!!", "onPurchaseRequest: ");
            }

            @Override
            public void onRewardRequest(final TJPlacement tjPlacement, final TJActionRequest tjActionRequest,
                                        final String itemId, final int quantity) {
                Log.d("TAPJOY!!", "onRewardRequest: ");
            }
        }).requestContent();
    }

    @Override
    public boolean show() {
        // Shows content only from a placement that is ready, then requests content again on that
        // same placement.
        if (placement != null && placement.isContentReady()) {
            placement.showContent();
            placement.requestContent();
            return true;
        }

        return false;
    }

    @Override
    public void onResume(final Activity activity) {
        // Reads the currency balance and spends all of it, and reports the same amount to
        // rewardHandler only after the spend succeeds. Example: a balance of 50 leads to
        // spendCurrency(50) and then onReward(50). If either call fails, nothing is reported. A
        // zero balance still goes through the spend and, if that succeeds, reports 0.
        Tapjoy.getCurrencyBalance(new TJGetCurrencyBalanceListener() {
            // Error callback
            @Override
            public void onGetCurrencyBalanceResponseFailure(String error) {
            }

            // Success callback, receives the currency balance
            @Override
            public void onGetCurrencyBalanceResponse(String currencyName, final int amount) {
                Log.d("TAPJOY!!", "balance "+currencyName+" "+amount);

                Tapjoy.spendCurrency(amount, new TJSpendCurrencyListener() {
                    // Error callback
                    @Override
                    public void onSpendCurrencyResponseFailure(String error) {
                    }

                    // Success callback
                    @Override
                    public void onSpendCurrencyResponse(String currencyName, int balance) {
                        rewardHandler.onReward(amount, TapjoyProvider.this);
                        Log.d("TAPJOY", "REWARD " + amount);
                    }
                });
            }
        });
    }

    @Override
    public void onStart(final Activity activity) {
        Tapjoy.onActivityStart(activity);
    }

    @Override
    public void onStop(final Activity activity) {
        Tapjoy.onActivityStop(activity);
    }
}
