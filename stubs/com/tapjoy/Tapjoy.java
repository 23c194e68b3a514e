// Stand-in for the Tapjoy SDK, which can't be had here: no network; connect always succeeds and
// the currency balance is kept in memory, 0 at start, as no offer is completed without a server.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import java.util.Hashtable;

public final class Tapjoy {

    static final String CURRENCY_NAME = "coins";

    private static int currencyBalance;

    private Tapjoy() {
    }

    public static void connect(Context context, String sdkKey, Hashtable<String, Object> options,
                               TJConnectListener listener) {
        listener.onConnectSuccess();
    }

    public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
        listener.onGetCurrencyBalanceResponse(CURRENCY_NAME, currencyBalance);
    }

    /** Lowers the balance by amount and answers what is left. */
    public static void spendCurrency(int amount, TJSpendCurrencyListener listener) {
        currencyBalance -= amount;
        listener.onSpendCurrencyResponse(CURRENCY_NAME, currencyBalance);
    }

    public static void onActivityStart(Activity activity) {
    }

    public static void onActivityStop(Activity activity) {
    }
}
