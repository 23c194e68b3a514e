// Stand-in for the MyOffers SDK's models.
package com.my.offers.sdk;

public final class Models {

    private Models() {
    }

    public static class BMReward {
        public int amount;
        public String currency;
        public String text;
    }
}
