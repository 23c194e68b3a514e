/*
 * Lets the user spend coins on the coupon passed in the coupon intent extra, in two steps:
 * generate a code, then redeem it with an email address. onCreate binds the views, reads the coin
 * count, fills in the coupon details, and shows any code already stored for this coupon's value.
 * buttons handles both steps by view id, with gameState holding the generated code between them,
 * and coinManager deducts the price in the redeem step. Leaving, either by back or after a
 * successful redeem, starts the main activity by its action string and finishes this one.
 */
package com.velralor.patdev.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velralor.patdev.R;
import com.velralor.patdev.core.data.Coupon;

import java.util.Random;
import java.util.UUID;

public class RedeemCouponActivity extends BaseActivity {

    @BindView(R.id.edit_text_user_mail) EditText mUserEmailEditText;
    @BindView(R.id.text_coupon_name) TextView mCouponNameText;
    @BindView(R.id.text_coupon_value) TextView mCouponValueText;
    @BindView(R.id.text_coupon_price) TextView mCouponPriceText;
    @BindView(R.id.text_coupon_code) TextView mCodeText;

    /**
     * A snapshot of the balance taken in loadCoins during onCreate. The generate step compares it
     * with the price, and nothing here updates it afterwards.
     */
    private int coins;
    private Coupon coupon;
    /**
     * Non-null once a code exists, either generated here or loaded from gameState in onCreate;
     * this blocks generating a second code.
     */
    private String couponCode;

    @OnClick({R.id.button_generate, R.id.button_redeem})
    public void buttons(View view) {
        switch (view.getId()) {
            // Generate Coupon Code
            case R.id.button_generate:
                if (couponCode != null) {
                    // Code has been generated
                    dialogHelper.showMessage(this, R.string.alert_error_title, R.string.alert_code_generated);
                } else if (coins < coupon.getPrice()) {
                    // Not enough coins
                    dialogHelper.showMessage(this, R.string.alert_sorry_title, R.string.alert_not_enough_coins_buy_card);
                } else {
                    // Generate and save code
                    gameState.redeemCoupon(coupon.getValue());
                    // Eight upper-case characters taken from indexes 7 to 14 of a random UUID with
                    // its dashes removed.
                    String code = UUID.randomUUID().toString().toUpperCase().replaceAll("-", "").substring(7, 15);
                    // nextInt(7) returns 0 to 6, so the two picked characters always come from the
                    // first seven of the eight.
                    int random1 = new Random().nextInt(7);
                    int random2 = new Random().nextInt(7);

                    String letter1 = code.substring(random1, random1 + 1);
                    String letter2 = code.substring(random2, random2 + 1);

                    // replace lowers every occurrence of each picked character, not just the one
                    // position. For example, picking "A" and "3" in "A1B3A2C4" gives "a1B3a2C4":
                    // both A's change and the digit stays as it is. If both picks are the same
                    // character, only that character changes.
                    couponCode = code.replace(letter1, letter1.toLowerCase()).replace(letter2, letter2.toLowerCase());
                    // The first three characters are masked and only the rest is shown.
                    mCodeText.setText("***" + couponCode.substring(3));

                    // getCoupon's result for this coupon's value serves as the storage key; the
                    // redeem branch and onCreate look the code up through the same call.
                    gameState.setString(gameState.getCoupon(coupon.getValue()), couponCode);
                }
                break;
            // Redeem Coupon Code
            case R.id.button_redeem:
                String email = mUserEmailEditText.getText().toString();
                // Checks run in order: empty email, then a format that does not match
                // Patterns.EMAIL_ADDRESS, then no stored code. The coupon is spent only when all
                // three pass.
                if (email.isEmpty()) {
                    // Please enter your email
                    dialogHelper.showMessage(this, R.string.alert_empty_email_title, R.string.alert_empty_email_content);
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    // Error
                    dialogHelper.showMessage(this, R.string.alert_error_title, R.string.alert_wrong_email_content);
                } else if (gameState.getCoupon(coupon.getValue()) == null) {
                    // Please generate code
                    dialogHelper.showMessage(this, R.string.alert_error_title, R.string.alert_generate_at_first);
                } else {
                    // Clears the stored code for this value and deducts the coupon price; the
                    // success dialog's listener then leaves through onExitConfirmed.
                    gameState.clearCoupon(coupon.getValue());
                    coinManager.deductCoins(this, coupon.getPrice());
                    dialogHelper.showMessageWithListener(this, R.string.msg_success_spend_coins_title, R.string.msg_success_buy_coupon, this::onExitConfirmed);
                }
                break;
        }
    }

    void onExitConfirmed(DialogInterface dialog, int which) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Starts the activity registered under the action string R.string.activity_main before
        // finishing, so leaving by either path opens the main screen.
        startActivity(new Intent(getString(R.string.activity_main)));
        super.onBackPressed();
        finish();
    }

    private void loadCoins() {
        coins = coinManager.getCoins();
        coinManager.refreshCoins(this);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_coupon);
        ButterKnife.bind(this);

        setupToolbar(R.string.action_redeem, true);
        loadCoins();
        // The coupon extra is needed from here on, because every later step in onCreate reads it.
        coupon = getIntent().getParcelableExtra("coupon");

        mUserEmailEditText.setOnKeyListener(createKeyListener(mUserEmailEditText));
        mUserEmailEditText.setText(gameState.getCurrentUserEmail());

        if (coupon.getType() == Coupon.CouponType.DISCOUNT) {
            mCouponNameText.setText(R.string.title_discount);
        } else {
            mCouponNameText.setText(R.string.title_gift_card);
        }

        mCouponValueText.setText(coupon.getValue());
        mCouponPriceText.setText(String.valueOf(coupon.getPrice()));

        // When a code is already stored for this coupon value, it is loaded into couponCode, so
        // the generate branch refuses a second code and the masked code is shown again.
        if (gameState.getCoupon(coupon.getValue()) != null) {
            couponCode = gameState.getString(gameState.getCoupon(coupon.getValue()));
            mCodeText.setText("***" + couponCode.substring(3));
        }
    }
}
