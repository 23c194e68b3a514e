// Stand-in for the AdColony SDK's reward: a() the amount, b() the reward's name, c() success.
package com.adcolony.sdk;

public class AdColonyReward {

    private final int amount;
    private final String name;
    private final boolean success;

    AdColonyReward(int amount, String name, boolean success) {
        this.amount = amount;
        this.name = name;
        this.success = success;
    }

    public int a() {
        return amount;
    }

    public String b() {
        return name;
    }

    public boolean c() {
        return success;
    }
}
