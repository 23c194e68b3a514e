/*
 * Keeps the user's coin balance in AppPreferences and mirrors it in the text_coins_count view of a
 * given activity. One instance exists per process through getInstance, and its constructor pulls
 * storage and animation helpers from the app component. addCoins and deductCoins write the new
 * totals first and then post the display update to the UI thread, which reads the balance back
 * from storage.
 */
package com.velralor.patdev.core.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.velralor.patdev.R;
import com.velralor.patdev.core.PSNApplication;

import javax.inject.Inject;

public class CoinManager {
    private Context context;
    private static CoinManager coinManager;
    @Inject
    AppPreferences storage;
    @Inject
    AnimationHelper animationHelper;

    /**
     * Requires PSNApplication's component to exist already; the fields are injected before context
     * is set.
     */
    private CoinManager(Context context) {
        PSNApplication.getComponent().inject(this);
        this.context = context;
    }

    /**
     * Only the first Context passed is kept; later calls return the same object whatever they
     * pass.
     */
    public static synchronized CoinManager getInstance(Context context) {
        if (coinManager == null) {
            coinManager = new CoinManager(context);
        }
        return coinManager;
    }

    final void updateCoinsText(Activity activity){
        TextView textCoins = (TextView) activity.findViewById(R.id.text_coins_count);
        if(textCoins!=null){
            // getCoins returns an int, so it is turned into a string first; setText(int) would
            // treat the number as a string resource id.
            textCoins.setText(String.valueOf(getCoins()));
        }
    }

    final void showAddCoinsAnimation(Activity activity) {
        TextView textCoins = (TextView) activity.findViewById(R.id.text_coins_count);
        animationHelper.animateTextChange(textCoins, String.valueOf(getCoins()), AnimationHelper.Direction.TOP_TO_BOTTOM);
        Toast.makeText(context, R.string.msg_add_coins, Toast.LENGTH_LONG).show();
    }

    final void showCoinsAnimation(Activity activity) {
        TextView textCoins = (TextView) activity.findViewById(R.id.text_coins_count);
        animationHelper.animateTextChange(textCoins, String.valueOf(getCoins()), AnimationHelper.Direction.TOP_TO_BOTTOM);
    }

    public int getCoins() {
        return storage.getCoinsAmount();
    }

    public void refreshCoins(Activity activity){
        // View updates must run on the UI thread, so this can be called from any thread.
        activity.runOnUiThread(() -> {
            updateCoinsText(activity);
        });
    }

    public void deductCoins(Activity activity, int coins) {
        // Example: a balance of 50 and a cost of 20 stores 30 and adds 20 to the spent total.
        storage.setCoinsAmount(getCoins()-coins);
        storage.setSpentCoins(storage.getSpentCoins()+coins);
        activity.runOnUiThread(()->{
            showCoinsAnimation(activity);
        });
    }


    public void addCoins(Activity activity, int earnedCoins) {
        // The earned total grows first, then the balance; for example 30 plus 10 earned stores 40.
        storage.setEarnedCoins(storage.getEarnedCoins()+earnedCoins);
        storage.setCoinsAmount(getCoins()+earnedCoins);
        activity.runOnUiThread(()->{
            showAddCoinsAnimation(activity);
        });
    }
}
