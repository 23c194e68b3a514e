/*
 * Feeds a RecyclerView with rows built from a list of Coupon objects, choosing a discount layout
 * or a gift-card layout from each coupon's type. getItemViewType turns the type into 0 or 1,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the value and price
 * texts and paints a gold frame on two fixed positions. Tapping a row starts the redeem screen
 * with that coupon and closes the current activity. The list is read on every call, so its size
 * and order decide what is shown.
 */
package com.velralor.patdev.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velralor.patdev.R;
import com.velralor.patdev.core.data.Coupon;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Coupon> coupons;

    public static class CouponViewHolder extends RecyclerView.ViewHolder {

        TextView priceText;

        TextView valueText;

        LinearLayout couponLayout;

        /** The layout's own background, for rows without the gold frame. */
        Drawable background;

        public CouponViewHolder(View itemView) {
            super(itemView);
            valueText = (TextView) itemView.findViewById(R.id.item_value_text);
            priceText = (TextView) itemView.findViewById(R.id.item_price_text);
            couponLayout = (LinearLayout) itemView.findViewById(R.id.item_coupon_layout);
            // Saved before any bind changes it, so a holder reused after showing a gold-framed row
            // can get its plain background back.
            background = couponLayout.getBackground();
        }
    }

    public CouponAdapter(Context context, List<Coupon> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    private void redeemCoupon(int position, View view){
        // The intent's action comes from a string resource, and the tapped Coupon goes along under
        // the "coupon" key.
        Intent intent = new Intent(context.getString(R.string.activity_redeem_coupon)).putExtra("coupon", coupons.get(position));
        // The context is cast to Activity on the next line, so the adapter must be built with an
        // Activity for a tap to work; the list screen closes right after the redeem screen is
        // started.
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Discount rows are view type 0 and gift-card rows type 1; createCouponViewHolder reads
        // the same numbers, so both switches must change together.
        switch (coupons.get(position).getType()) {
            case DISCOUNT:
                return 0;
            case GIFT_CARD:
                return 1;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCouponViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCouponViewHolder((CouponViewHolder) holder, position);
    }

    public void bindCouponViewHolder(CouponViewHolder couponViewHolder, final int position) {
        couponViewHolder.valueText.setText(coupons.get(position).getValue());
        couponViewHolder.priceText.setText(String.valueOf(coupons.get(position).getPrice()));
        // the first and the fourth coupon get the gold frame
        if(position == 0 || position == 3){
            couponViewHolder.couponLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rounded_frame_button_gold));
        } else {
            // Example: a holder bound at position 3 gets the gold drawable, and if it is later
            // reused for position 5 this branch restores the background saved in its constructor.
            couponViewHolder.couponLayout.setBackgroundDrawable(couponViewHolder.background);
        }

        // Each bind replaces the previous listener, so a reused row redeems the coupon at the
        // position it was last bound to.
        couponViewHolder.itemView.setOnClickListener((View view) -> {
            redeemCoupon(position, view);
        });
    }

    public CouponViewHolder createCouponViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new CouponViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount, parent, false));
            case 1:
                return new CouponViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gft_card, parent, false));
        }
        return null;
    }
}
