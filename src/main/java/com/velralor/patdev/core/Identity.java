package com.velralor.patdev.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.velralor.patdev.core.ui.AppPreferences;

import java.util.UUID;

/**
 * The id of this install, and whether the device is online.
 */
public final class Identity {

    private static final String USER_ID = "user_id";

    private Identity() {
    }

    /**
     * A random id made on first use and kept in the preferences, so it is never null and stays the
     * same for this install.
     */
    public static String getUserId(Context context) {
        AppPreferences preferences = new AppPreferences(context);
        String userId = preferences.getString(USER_ID);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            preferences.setString(USER_ID, userId);
        }
        return userId;
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
