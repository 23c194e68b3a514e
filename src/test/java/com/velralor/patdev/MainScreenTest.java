/*
 * Checks the main screen: the daily gift, the invite code it makes, the notification bonus, the
 * quit dialog, the coupon list and its tabs, and, on the invite screen, keyboard, coin refresh and
 * toolbar back. Most tests open main with mainWithoutGift so no gift dialog covers the screen.
 */
package com.velralor.patdev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.velralor.patdev.core.data.Coupon;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MainScreenTest extends AppTest {

    private static int selectedTab(Activity main) {
        return ((TabLayout) main.findViewById(R.id.tabs)).getSelectedTabPosition();
    }

    @Test
    public void dailyGiftOnceADayAndGetMoreSelectsEarnTab() {
        // Stores yesterday in yyyyMMdd form, so the first open today pays the gift.
        prefs.setCurrentTime(Long.parseLong(new SimpleDateFormat("yyyyMMdd").format(new Date())) - 1);
        Activity main = open(R.string.activity_main);
        assertEquals(20, prefs.getCoinsAmount());
        AlertDialog gift = dialog();
        assertEquals("Here are 20 free coins for today. Come back tomorrow for more!", message(gift));
        assertEquals("Get more", gift.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        press(gift, DialogInterface.BUTTON_POSITIVE);
        // The positive button, labelled "Get more", selects the second tab, index 1.
        assertEquals(1, selectedTab(main));

        open(R.string.activity_main);
        assertEquals(20, prefs.getCoinsAmount());
        // A second open the same day pays nothing and shows no new dialog: the latest is still the
        // gift's.
        assertEquals(gift, dialog());
    }

    @Test
    public void inviteCodeIsMadeOnceAndKept() {
        open(R.string.activity_main);
        String code = prefs.getInviteCode();
        // Made on the first open with 9 characters, the length the invite screen accepts; a second
        // open keeps it.
        assertEquals(9, code.length());
        open(R.string.activity_main);
        assertEquals(code, prefs.getInviteCode());
    }

    @Test
    public void notificationExtraPaysTen() {
        // The gift is marked taken so the 10 coins come only from the "notification" extra the
        // receiver puts on its intent.
        prefs.setCurrentTime(99991231L);
        Screens.launch(new Intent(app.getString(R.string.activity_main)).putExtra("notification", true));
        assertEquals(10, prefs.getCoinsAmount());
    }

    @Test
    public void backAsksToQuitYesFinishesNoStays() {
        Activity main = mainWithoutGift();
        main.onBackPressed();
        AlertDialog quit = dialog();
        assertEquals("Do you want to quit?", message(quit));
        // Positive closes the dialog and keeps the screen; negative finishes it.
        press(quit, DialogInterface.BUTTON_POSITIVE);
        assertFalse(quit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void couponListShowsEightCouponsAndATapOpensRedeem() {
        Activity main = mainWithoutGift();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view_coupons);
        RecyclerView.Adapter adapter = list.getAdapter();
        // 8 coupons: three discounts then five gift cards, each group ordered by value, with the
        // gold frame on the top one of each kind.
        assertEquals(8, adapter.getItemCount());
        String[] values = {"50%", "20%", "10%", "$200", "$100", "$50", "$25", "$10"};
        String[] prices = {"28000", "11500", "6000", "75000", "38000", "19500", "9900", "4000"};
        for (int i = 0; i < 8; i++) {
            // Holders are made and bound by hand so every item is checked, not just the ones laid
            // out on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            assertEquals(values[i], ((TextView) holder.itemView.findViewById(R.id.item_value_text)).getText().toString());
            assertEquals(prices[i], ((TextView) holder.itemView.findViewById(R.id.item_price_text)).getText().toString());
            assertEquals(i < 3 ? "Discount" : "Gift card", Screens.texts(holder.itemView).get(0));
            boolean gold = shadowOf(holder.itemView.getBackground()).getCreatedFromResId() == R.drawable.rounded_frame_button_gold;
            assertEquals(i == 0 || i == 3, gold);
        }

        // Child 1 is the 20% discount; the tap finishes main and sends the coupon as the "coupon"
        // Parcelable extra.
        list.getChildAt(1).performClick();
        assertTrue(main.isFinishing());
        Intent redeem = shadowOf(main).getNextStartedActivity();
        assertEquals(app.getString(R.string.activity_redeem_coupon), redeem.getAction());
        Coupon coupon = redeem.getParcelableExtra("coupon");
        assertEquals("20%", coupon.getValue());
        assertEquals(11500, coupon.getPrice());
    }

    @Test
    public void instructionsTabShowsTheInstructions() {
        Activity main = mainWithoutGift();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).select();
        // The tab switch completes only after the looper runs.
        idle(1000);
        assertTrue(Screens.texts(main).contains(app.getString(R.string.text_instructions)));
    }

    @Test
    public void toolbarBackKeysAndCoinRefresh() {
        ActivityController<? extends Activity> controller =
                Screens.start(new Intent(app.getString(R.string.activity_invite_friends)));
        Activity screen = controller.get();
        EditText field = (EditText) screen.findViewById(R.id.edit_text_invite_code);
        InputMethodManager imm = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        field.requestFocus();
        imm.showSoftInput(field, 0);
        // Enter is consumed: it hides the keyboard and clears focus but does not leave the screen.
        assertTrue(field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertFalse(field.hasFocus());
        assertFalse(screen.isFinishing());

        prefs.setCoinsAmount(77);
        // The coin counter is read again on resume, so a value changed meanwhile shows as 77.
        controller.pause().resume();
        assertEquals("77", text(screen, R.id.text_coins_count));

        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
        // Toolbar home only finishes the screen and starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
