/*
 * Wraps one private SharedPreferences store with typed getters and setters for coin totals,
 * roulette state, invite and referral codes, coupons and a pending doubling amount. Every setter
 * writes with apply, so the in-memory value changes at once and the disk write happens in the
 * background. Getters return a fixed default when a key was never written: 0, null, false, or the
 * specific values noted below. The static key names are also the keys that setString and getString
 * use to reach the same entries.
 */
package com.velralor.patdev.core.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    /**
     * These key names back the typed accessors. Passing one to setString or getString reaches the
     * same stored entry directly.
     */
    public static String inviteCode = "invite_code";
    public static String referralCode = "referral_code";
    public static String startTime = "start_time";
    public static String rouletteWheelTime = "roulette_wheel_time";
    private SharedPreferences prefs;
    public static String wheelSpinCount = "wheel_spin_count";
    public static String coinsAmount = "coins_amount";
    public static String isFirstTime = "is_first_time";
    public static String earnedCoins = "earned_coins";
    public static String spentCoins = "spent_coins";
    public static String currentUserEmail = "current_user_email";
    public static String coupon = "coupon";
    public static String currentTime = "current_time";
    public static String rouletteBoostAttempt = "roulette_boost_attempt";
    public static String rouletteReward = "roulette_reward";
    public static String isDouble = "is_double";
    public static String coinsForDouble = "coins_for_double";

    public AppPreferences(final Context context) {
        // MODE_PRIVATE keeps the store readable only by this app.
        prefs = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
    }

    public int getCoinsAmount() {
        return prefs.getInt(coinsAmount, 0);
    }

    public void setCoinsAmount(final int amount) {
        prefs.edit().putInt(coinsAmount, amount).apply();
    }

    public void setStartTime(final long startTime) {
        prefs.edit().putLong(AppPreferences.startTime, startTime).apply();
    }

    public void setInviteCode(final String code) {
        prefs.edit().putString(inviteCode, code).apply();
    }

    /**
     * Accepts any key, including those named by the static fields. Writing a string under a key
     * that a typed getter reads with getInt or getLong makes that getter throw ClassCastException.
     */
    public void setString(final String name, final String value) {
        prefs.edit().putString(name, value).apply();
    }

    public void setRouletteBoostAttempt(final boolean boostAttempt) {
        prefs.edit().putBoolean(rouletteBoostAttempt, boostAttempt).apply();
    }

    public int getRouletteWheelTime() {
        // Returns 3, not 0, when no wheel time was ever stored.
        return prefs.getInt(rouletteWheelTime, 3);
    }

    public void setRouletteWheelTime(final int time) {
        prefs.edit().putInt(rouletteWheelTime, time).apply();
    }

    public void setCurrentTime(final long currentTime) {
        prefs.edit().putLong(AppPreferences.currentTime, currentTime).apply();
    }

    public void setReferralCode(final String code) {
        prefs.edit().putString(referralCode, code).apply();
    }

    public void setRouletteReward(final boolean reward) {
        prefs.edit().putBoolean(rouletteReward, reward).apply();
    }

    public long getStartTime() {
        return prefs.getLong(startTime, 0);
    }

    public String getCoupon(final String couponName) {
        // Coupon entries are keyed as "coupon_" plus the coupon name. This returns null for a
        // coupon never redeemed or since cleared, and otherwise the name that redeemCoupon stored.
        // Example: redeemCoupon("A") stores "A" under "coupon_A", so getCoupon("A") then returns
        // "A".
        return prefs.getString(coupon + "_" + couponName, null);
    }

    public void setWheelSpinCount(final int wheelSpinCount) {
        prefs.edit().putInt(AppPreferences.wheelSpinCount, wheelSpinCount).apply();
    }

    public void setIsDouble(final boolean isDouble) {
        prefs.edit().putBoolean(AppPreferences.isDouble, isDouble).apply();
    }

    public String getInviteCode() {

        return prefs.getString(inviteCode, null);
    }

    public void setSpentCoins(final int spentCoins) {
        prefs.edit().putInt(AppPreferences.spentCoins, spentCoins).apply();
    }

    public void redeemCoupon(final String couponName) {
        prefs.edit().putString(coupon + "_" + couponName, couponName).apply();
    }

    public String getReferralCode() {
        return prefs.getString(referralCode, null);
    }

    public void setEarnedCoins(final int earnedCoins) {
        prefs.edit().putInt(AppPreferences.earnedCoins, earnedCoins).apply();
    }

    public void clearCoupon(final String couponName) {
        // SharedPreferences treats putting a null string as removing the key, so getCoupon returns
        // null afterwards.
        prefs.edit().putString(coupon + "_" + couponName, null).apply();
    }

    public int getWheelSpinCount() {
        return prefs.getInt(wheelSpinCount, 0);
    }

    public String getString(final String name) {
        return prefs.getString(name, null);
    }

    public void setCoinsForDouble(final int coinsForDouble) {
        // Stores the amount and then raises the isDouble flag, in two separate apply calls.
        prefs.edit().putInt(AppPreferences.coinsForDouble, coinsForDouble).apply();
        setIsDouble(true);
    }

    public int getSpentCoins() {
        return prefs.getInt(spentCoins, 0);
    }

    public int getEarnedCoins() {
        return prefs.getInt(earnedCoins, 0);
    }

    public String getCurrentUserEmail() {
        return prefs.getString(currentUserEmail, null);
    }

    public long getCurrentTime() {
        return prefs.getLong(currentTime, 0);
    }

    public boolean isRouletteBoostAttempt() {
        // Defaults to true, so this reports true until false has been stored.
        return prefs.getBoolean(rouletteBoostAttempt, true);
    }

    public boolean isRouletteReward() {
        return prefs.getBoolean(rouletteReward, false);
    }


    public boolean isDouble() {
        return prefs.getBoolean(isDouble, false);
    }

    /**
     * Lowers the isDouble flag, then returns the stored amount without clearing it. Example: after
     * setCoinsForDouble(40), isDouble is true. The first call here returns 40 and sets isDouble to
     * false, and a second call returns 40 again with the flag still false.
     */
    public int consumeCoinsForDouble() {
        setIsDouble(false);

        return prefs.getInt(coinsForDouble, 0);
    }
}
