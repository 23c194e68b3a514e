/*
 * Binds the redeem screen's email field and coupon text views to a RedeemCouponActivity, and sends
 * clicks on both the generate and redeem buttons to its single buttons method. The Bindings
 * constructor looks up each required view, assigns it, and keeps the two buttons so unbind can
 * remove their listeners. unbind nulls every bound field, both buttons and the target, so a second
 * call throws IllegalStateException.
 */
package com.velralor.patdev.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velralor.patdev.R;

public class RedeemCouponActivity$$ViewBinder<T extends RedeemCouponActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new Bindings<>(target, finder, source);
    }

    protected static class Bindings<T extends RedeemCouponActivity> implements Unbinder {
        protected T target;

        /**
         * Held only so unbind can remove the click listener set on this button.
         */
        private View redeemButton;
        private View generateButton;

        protected Bindings(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // Each lookup fails if the id is missing or the view has the wrong class; the quoted
            // string names the member in that error.
            target.mUserEmailEditText = finder.findRequiredViewAsType(source, R.id.edit_text_user_mail, "field 'mUserEmailEditText'", EditText.class);
            target.mCouponNameText = finder.findRequiredViewAsType(source, R.id.text_coupon_name, "field 'mCouponNameText'", TextView.class);
            target.mCouponValueText = finder.findRequiredViewAsType(source, R.id.text_coupon_value, "field 'mCouponValueText'", TextView.class);
            target.mCouponPriceText = finder.findRequiredViewAsType(source, R.id.text_coupon_price, "field 'mCouponPriceText'", TextView.class);
            target.mCodeText = finder.findRequiredViewAsType(source, R.id.text_coupon_code, "field 'mCodeText'", TextView.class);
            view = finder.findRequiredView(source, R.id.button_generate, "method 'buttons'");
            generateButton = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Passing v on lets buttons tell the two buttons apart by v.getId(), since one
                    // method serves both.
                    target.buttons(v);
                }
            });
            view = finder.findRequiredView(source, R.id.button_redeem, "method 'buttons'");
            redeemButton = view;
            // A separate debouncing listener per button, so rapid repeated clicks are filtered for
            // each button on its own.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.buttons(v);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind has already run.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mUserEmailEditText = null;
            target.mCouponNameText = null;
            target.mCouponValueText = null;
            target.mCouponPriceText = null;
            target.mCodeText = null;

            generateButton.setOnClickListener(null);
            generateButton = null;
            redeemButton.setOnClickListener(null);
            redeemButton = null;

            this.target = null;
        }
    }
}
