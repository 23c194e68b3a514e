/*
 * Exercises the roulette wheel screen through the state in prefs, which is read before and after
 * each action. A tap spends one of the stored spins, and each landing angle either pays coins or
 * gives the spin back. A FixedRandom swapped into the activity steers special and ordinary spins
 * onto chosen slot edges. Running out of spins shows a five-hour countdown and schedules a wake-up
 * alarm, whose notification opens main with a bonus. The last spin offers a video for one more
 * spin, at most once per cycle.
 */
package com.velralor.patdev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import com.velralor.patdev.activity.RouletteWheelActivity;
import com.vungle.publisher.VunglePub;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class WheelTest extends AppTest {

    /**
     * 5 h × 3600 s × 1000 ms = 18,000,000 ms. This is both the countdown length and the alarm's
     * offset from the start time.
     */
    private static final long FIVE_HOURS = 18000000L;

    private RouletteWheelActivity wheel() {
        return (RouletteWheelActivity) open(R.string.activity_roulette_wheel);
    }

    /**
     * A spin starts with a click on the wheel's layout. Then 6000 ms are let pass so the result is
     * applied before any check.
     */
    private static void spin(Activity wheel) {
        wheel.findViewById(R.id.layout_roulette_wheel).performClick();
        idle(6000);
    }

    /**
     * Uses Robolectric's shadow to read which drawable resource the ImageView was built from, so a
     * slot's highlight can be compared with an R.drawable id.
     */
    private static int image(Activity wheel, int id) {
        return shadowOf(((ImageView) wheel.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static boolean shown(Activity wheel, int id) {
        return wheel.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Main as the intent that screen sent opens it. */
    private static Activity mainFrom(Activity screen) {
        Activity main = Screens.next(screen);
        // This also asserts that the screen left behind is finishing.
        assertTrue(screen.isFinishing());
        return main;
    }

    @Test
    public void tapSpendsASpinAndTheFirstSpinIsSpecial() {
        RouletteWheelActivity wheel = wheel();
        // A fresh wheel shows 3 spins and the waiting message, not the countdown table.
        assertEquals("3", text(wheel, R.id.text_roulette_wheel_times));
        assertTrue(shown(wheel, R.id.text_time_left_msg));
        assertFalse(shown(wheel, R.id.table_wheel_time));

        spin(wheel);
        assertEquals(2, prefs.getRouletteWheelTime());
        assertEquals("2", text(wheel, R.id.text_roulette_wheel_times));
        int coins = prefs.getCoinsAmount();
        // The first spin is special: it lands only on 100 or 200, and that slot's image switches
        // to its active drawable.
        assertTrue(coins == 100 || coins == 200);
        assertEquals(coins == 100 ? R.drawable.txt_100_active : R.drawable.txt_200_active,
                image(wheel, coins == 100 ? R.id.image_100 : R.id.image_200));

        wheel.onBackPressed();
        Activity main = mainFrom(wheel);
        // Back from the wheel opens main on tab 1, the "Earn coins" tab in StartTest's titles.
        assertEquals(1, ((TabLayout) main.findViewById(R.id.tabs)).getSelectedTabPosition());
    }

    @Test
    public void slotsPayOrGiveASpinAndAreHighlighted() {
        RouletteWheelActivity wheel = wheel();
        // The arrays are parallel, one entry per angle. For example, 15 and 345 both hit the 20
        // slot, while 120 hits "one more", which pays 0 but gives a spin.
        int[] degrees = {15, 60, 120, 180, 240, 300, 345};
        int[] pays = {20, 5, 0, 200, 100, 50, 20};
        int[] images = {R.id.image_20, R.id.image_5, R.id.image_one_more, R.id.image_200, R.id.image_100, R.id.image_50, R.id.image_20};
        int[] active = {R.drawable.txt_20_active, R.drawable.txt_5_active, R.drawable.txt_one_active, R.drawable.txt_200_active,
                R.drawable.txt_100_active, R.drawable.txt_50_active, R.drawable.txt_20_active};
        for (int i = 0; i < degrees.length; i++) {
            int coins = prefs.getCoinsAmount();
            int spins = prefs.getRouletteWheelTime();
            // onSpinResult is called directly with the angle, so no spin is spent. Only the result
            // is applied, which is why the spin count rises by 1 on the "one more" slot alone.
            wheel.onSpinResult(degrees[i]);
            idle(1000);
            assertEquals(coins + pays[i], prefs.getCoinsAmount());
            assertEquals(spins + (pays[i] == 0 ? 1 : 0), prefs.getRouletteWheelTime());
            assertEquals(active[i], image(wheel, images[i]));
        }
    }

    /** Stands for the wheel's random source at a chosen value, to reach each slot's edges. */
    private static final class FixedRandom extends Random {
        int value;
        boolean bool;

        /**
         * Capping at bound − 1 keeps any value legal for any bound. For example, value 359 with
         * nextInt(60) gives 59.
         */
        @Override
        public int nextInt(int bound) {
            return Math.min(value, bound - 1);
        }

        @Override
        public boolean nextBoolean() {
            return bool;
        }
    }

    @Test
    public void specialSpinsLandOn100Or200AndOrdinarySpinsNever() {
        RouletteWheelActivity wheel = wheel();
        FixedRandom random = new FixedRandom();
        // Replaces the activity's private field "random", so every spin below draws from this
        // FixedRandom.
        setField(wheel, "random", random);
        // spin count, random value, random boolean, coins won (-1: one more spin), spin count after
        int[][] cases = {
                {100, 0, 0, 100, 101}, {200, 59, 0, 200, 0}, {20, 0, 1, 200, 21}, {20, 59, 1, 200, 21}, {40, 0, 0, 100, 41},
                {7, 0, 0, 20, 8}, {7, 359, 0, 20, 8}, {7, 150, 0, -1, 8}, {7, 209, 0, -1, 8}, {7, 210, 0, 50, 8}, {7, 269, 0, 50, 8},
        };
        // Counts 100, 200, 20 and 40 are special rows and pay 100 or 200 whatever the value. A
        // true boolean gives 200, and count 200 gives 200 even with false, then sets the count
        // back to 0 instead of adding 1. Count 7 is ordinary and probes slot edges: 0 and 359 pay
        // 20, 150–209 give a spin, and 210–269 pay 50.
        for (int[] c : cases) {
            // Each case resets the spin count and puts back 3 spins, so no case depends on the one
            // before.
            prefs.setWheelSpinCount(c[0]);
            prefs.setRouletteWheelTime(3);
            random.value = c[1];
            random.bool = c[2] == 1;
            int coins = prefs.getCoinsAmount();
            spin(wheel);
            String at = Arrays.toString(c);
            // Math.max turns the -1 marker into 0 coins. The one-more case leaves 3 spins because
            // the spent spin comes back.
            assertEquals(at, Math.max(c[3], 0), prefs.getCoinsAmount() - coins);
            assertEquals(at, c[3] < 0 ? 3 : 2, prefs.getRouletteWheelTime());
            assertEquals(at, c[4], prefs.getWheelSpinCount());
        }
    }

    @Test
    public void noSpinsLeftStartsCountdownAndAlarmAndOffersGetMore() {
        // With zero spins before opening, the countdown shows at once at one second under five
        // hours, and one idle second later it reads 4:59:58.
        prefs.setRouletteWheelTime(0);
        RouletteWheelActivity wheel = wheel();
        assertTrue(shown(wheel, R.id.table_wheel_time));
        assertFalse(shown(wheel, R.id.text_time_left_msg));
        assertEquals("4:59:59", text(wheel, R.id.text_time_left));
        idle(1000);
        assertEquals("4:59:58", text(wheel, R.id.text_time_left));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        // The alarm is an elapsed-realtime wakeup due exactly five hours after the stored start
        // time.
        assertEquals(prefs.getStartTime() + FIVE_HOURS, alarm.getTriggerAtMs());

        // A tap with no spins leaves the count at 0 and only shows the dialog, whose positive
        // button leads to main's tab 1.
        spin(wheel);
        assertEquals(0, prefs.getRouletteWheelTime());
        assertEquals("You have no spins left. Get more coins meanwhile!", message(dialog()));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        Activity main = mainFrom(wheel);
        assertEquals(1, ((TabLayout) main.findViewById(R.id.tabs)).getSelectedTabPosition());
    }

    @Test
    public void countdownEndGivesThreeSpinsBack() {
        prefs.setRouletteWheelTime(0);
        // Cleared first so the test shows that the countdown's end sets it back to true, along
        // with 3 spins and a start time of 0.
        prefs.setRouletteBoostAttempt(false);
        RouletteWheelActivity wheel = wheel();
        idle(FIVE_HOURS);
        assertEquals(3, prefs.getRouletteWheelTime());
        assertEquals("3", text(wheel, R.id.text_roulette_wheel_times));
        assertEquals(0, prefs.getStartTime());
        assertTrue(prefs.isRouletteBoostAttempt());
        assertTrue(shown(wheel, R.id.text_time_left_msg));
        assertFalse(shown(wheel, R.id.table_wheel_time));
    }

    @Test
    public void lastSpinOffersOneVideoForOneMoreSpinPerCycle() {
        // With one spin left, the spin that uses it up offers a video. Accepting brings the count
        // back to 1 and shows a toast.
        prefs.setRouletteWheelTime(1);
        RouletteWheelActivity wheel = wheel();
        spin(wheel);
        assertEquals("Watch a video to get one more spin.", message(dialog()));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, prefs.getRouletteWheelTime());
        assertEquals("You earned one more spin!", ShadowToast.getTextOfLatestToast());

        // A special spin again, so it lands on coins and uses the last spin up.
        prefs.setWheelSpinCount(20);
        spin(wheel);
        assertEquals(0, prefs.getRouletteWheelTime());
        // No offer this time, because the video was already used in this cycle.
        assertFalse(dialog().isShowing());

        // In the next cycle no network has a video: the next video reward pays coins again.
        prefs.setRouletteWheelTime(1);
        // Setting the boost attempt back to true and the count to 20 stands for a fresh cycle with
        // a special spin.
        prefs.setRouletteBoostAttempt(true);
        prefs.setWheelSpinCount(20);
        // A null appId makes the VunglePub stub report that no ad is playable.
        setField(VunglePub.getInstance(), "appId", null);
        spin(wheel);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("No available tasks right now", ShadowToast.getTextOfLatestToast());
        // When no video can play, only the toast is shown and the roulette reward flag stays
        // false.
        assertFalse(prefs.isRouletteReward());
    }

    @Test
    public void freeCoinsButtonClosesTheWheel() {
        RouletteWheelActivity wheel = wheel();
        // The free-coins button closes the wheel and starts no other activity from it.
        click(wheel, R.id.toolbar_button_get_free_coins);
        assertTrue(wheel.isFinishing());
        assertNull(shadowOf(wheel).getNextStartedActivity());
    }

    @Test
    public void alarmPostsNotificationThatOpensMainWithBonus() {
        prefs.setRouletteWheelTime(0);
        prefs.setCurrentTime(99991231L);
        wheel();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Fires the alarm the wheel scheduled when it opened with zero spins, then lets a second
        // pass so the notification is posted.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        idle(1000);

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertTrue(open.getBooleanExtra("notification", false));
        // Launching the notification's intent, whose "notification" extra is true, leaves a
        // balance of 10 coins.
        assertNotNull(Screens.launch(open));
        assertEquals(10, prefs.getCoinsAmount());
    }
}
