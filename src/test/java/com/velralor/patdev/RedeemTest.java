/*
 * Checks the redeem screen for one $10 gift card priced 4000 coins: generating a code needs at
 * least the price in coins, and redeeming spends it and returns to main. redeem sets the coin
 * balance and a stored e-mail before each launch.
 */
package com.velralor.patdev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.velralor.patdev.core.data.Coupon;

import org.junit.Test;

public class RedeemTest extends AppTest {

    private Activity redeem(int coins) {
        prefs.setCoinsAmount(coins);
        // The stored e-mail that the screen shows in its field.
        prefs.setString("current_user_email", "ann@example.com");
        return Screens.launch(new Intent(app.getString(R.string.activity_redeem_coupon))
                .putExtra("coupon", new Coupon(Coupon.CouponType.GIFT_CARD, "$10", 4000)));
    }

    @Test
    public void generateThenRedeemSpendsThePriceAndReturnsToMain() {
        Activity screen = redeem(5000);
        assertEquals("Gift card", text(screen, R.id.text_coupon_name));
        assertEquals("$10", text(screen, R.id.text_coupon_value));
        assertEquals("4000", text(screen, R.id.text_coupon_price));
        assertEquals("5000", text(screen, R.id.text_coins_count));
        assertEquals("ann@example.com", text(screen, R.id.edit_text_user_mail));

        click(screen, R.id.button_generate);
        // getCoupon gives the preference key of the coupon's code, and getString reads the code at
        // that key.
        String code = prefs.getString(prefs.getCoupon("$10"));
        assertEquals(8, code.length());
        // Only the first three characters are masked: a code ABCDEFGH shows as ***DEFGH.
        assertEquals("***" + code.substring(3), text(screen, R.id.text_coupon_code));

        click(screen, R.id.button_redeem);
        // 5000 - 4000 = 1000, and the code's key is removed.
        assertEquals(1000, prefs.getCoinsAmount());
        assertNull(prefs.getCoupon("$10"));
        assertEquals("Your coupon has been redeemed. It will be sent to your e-mail.", message(dialog()));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
        assertEquals(app.getString(R.string.activity_main), shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void generateRefusesASecondCodeAndTooFewCoins() {
        // One coin under the price is refused and no code is stored; at exactly 4000 generation
        // works.
        Activity screen = redeem(3999);
        click(screen, R.id.button_generate);
        assertEquals("You don't have enough coins for this coupon.", message(dialog()));
        assertNull(prefs.getCoupon("$10"));

        screen = redeem(4000);
        click(screen, R.id.button_generate);
        String code = prefs.getString(prefs.getCoupon("$10"));
        click(screen, R.id.button_generate);
        assertEquals("The code for this coupon has already been generated.", message(dialog()));
        // The refused second try leaves the first code in place.
        assertEquals(code, prefs.getString(prefs.getCoupon("$10")));

        // A code made before is shown again when the screen opens.
        assertEquals("***" + code.substring(3), text(redeem(4000), R.id.text_coupon_code));
    }

    @Test
    public void redeemChecksEmailThenThatACodeExists() {
        Activity screen = redeem(5000);
        EditText email = (EditText) screen.findViewById(R.id.edit_text_user_mail);
        email.setText("");
        click(screen, R.id.button_redeem);
        // Checks run in order: empty e-mail, then format, then a generated code; none of them
        // spends coins.
        assertEquals("Please enter your e-mail.", message(dialog()));

        email.setText("ann.example.com");
        click(screen, R.id.button_redeem);
        assertEquals("This is not a valid e-mail address.", message(dialog()));

        email.setText("ann@example.com");
        click(screen, R.id.button_redeem);
        assertEquals("Please generate the code first.", message(dialog()));
        assertEquals(5000, prefs.getCoinsAmount());
    }
}
