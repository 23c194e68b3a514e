/*
 * Carries a coupon's kind, shown value and coin price from the main screen's list to the redeem
 * screen inside an Intent. writeToParcel and CREATOR must keep the same field order, or values
 * land in the wrong fields.
 */
package com.velralor.patdev.core.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A coupon offered for coins. It travels to the redeem screen as the "coupon" extra.
 */
public class Coupon implements Parcelable {

    public enum CouponType {
        DISCOUNT, GIFT_CARD
    }

    private final CouponType type;
    private final String value;
    private final int price;

    public Coupon(CouponType type, String value, int price) {
        this.type = type;
        this.value = value;
        this.price = price;
    }

    public CouponType getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public int getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum travels as its name, so type must be non-null here; CREATOR turns the name back
        // with valueOf, which throws for a name the enum lacks.
        dest.writeString(type.name());
        dest.writeString(value);
        dest.writeInt(price);
    }

    public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel in) {
            return new Coupon(CouponType.valueOf(in.readString()), in.readString(), in.readInt());
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };
}
