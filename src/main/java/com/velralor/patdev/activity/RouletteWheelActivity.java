/*
 * A wheel-of-fortune screen. Each tap spends one stored spin, picks a WheelOutcome from the
 * persistent spin counter, turns it into a target angle with getDegree, rotates the wheel for five
 * seconds, and then onSpinResult pays coins or an extra spin for the angle kept in previousDegree.
 * Spins, the spin counter, the countdown start time and the boost flag live in gameState. With no
 * spins left, this Runnable ticks every second on the handler until five hours pass, then three
 * spins are restored.
 */
package com.velralor.patdev.activity;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velralor.patdev.R;
import com.velralor.patdev.core.notification.NotificationRouletteReceiver;
import com.velralor.patdev.core.ui.AnimationHelper;

import java.util.Random;

public class RouletteWheelActivity extends CoinActivity implements Runnable {

    @BindView(R.id.layout_roulette_wheel)
    RelativeLayout mRouletteWheel;
    @BindView(R.id.text_coins_count)
    TextView mToolbarCoins;
    @BindView(R.id.text_roulette_wheel_times)
    TextView mRouletteWheelTimes;
    @BindView(R.id.text_time_left)
    TextView mTimeLeftCounter;
    @BindView(R.id.table_wheel_time)
    LinearLayout mLeftTimeTable;
    @BindView(R.id.text_time_left_msg)
    LinearLayout mLeftTimeMsg;
    @BindView(R.id.image_20)
    ImageView mRoulette20;
    @BindView(R.id.image_50)
    ImageView mRoulette50;
    @BindView(R.id.image_100)
    ImageView mRoulette100;
    @BindView(R.id.image_200)
    ImageView mRoulette200;
    @BindView(R.id.image_one_more)
    ImageView mRouletteOneMore;
    @BindView(R.id.image_5)
    ImageView mRoulette5;

    /**
     * Slot views in angle order: index i is the slot ending at degrees[i] in checkDegree. The 20
     * slot wraps across 0/360, so its view sits at both index 0 and index 6.
     */
    private ImageView[] rouletteImages;
    private Handler handler = new Handler();

    private Random random = new Random();
    /**
     * getDegree measures the next rotation from this angle, and onAnimationEnd reads it as the
     * spin's result.
     */
    private int previousDegree = 0; // from 0 to 360

    int[] rouletteDrawables = new int[]{
            R.drawable.txt_20,
            R.drawable.txt_5,
            R.drawable.txt_one,
            R.drawable.txt_200,
            R.drawable.txt_100,
            R.drawable.txt_50,
            R.drawable.txt_20,
    };

    /**
     * Index of the highlighted slot; checkDegree sets it and the next spin's start restores its
     * plain image from rouletteDrawables.
     */
    private int selectedSlot = 0;

    /**
     * PRIZE_100 and PRIZE_200 force the wheel into that slot; NO_SPECIAL can land anywhere except
     * those two. Ranges exclude the lower bound and include the upper: 200 is (150,210], 100 is
     * (210,270].
     */
    enum WheelOutcome {
        PRIZE_100,
        PRIZE_200,
        NO_SPECIAL;

        static int prize100SpinCount = 100;
        static int prize200SpinCount = 200;

        static int specialSpinInterval = 20;

        static int prize100MinDegree = 210;
        static int prize100MaxDegree = 270;
        static int prize200MinDegree = 150;
        static int prize200MaxDegree = 210;
    }

    /**
     * Returns the relative rotation (k+1)*360 + degree - previousDegree, k random from 2 to 4.
     * E.g. previousDegree 100, target 240, k 3: 260 + 1080 + 240 = 1580, four turns plus 140, so a
     * wheel starting at 0 ends on the target modulo 360.
     */
    private int getDegree(WheelOutcome outcome) {
        int degree = 0;

        if (outcome == WheelOutcome.NO_SPECIAL) {
            Log.d("WHEEL", "getDegree: NO_SPECIAL");
            // random target position on the wheel, in (0,360] like the slots
            degree = random.nextInt(360) + 1;

            // An angle inside the 200 slot moves down 60 into the extra-spin slot (90,150], and
            // one inside the 100 slot moves up 60 into the 50 slot (270,330], so NO_SPECIAL never
            // pays 100 or 200; e.g. 180 becomes 120.
            boolean is200 = (degree > WheelOutcome.prize200MinDegree) & (degree <= WheelOutcome.prize200MaxDegree);
            if (is200) {
                degree -= 60;
            } else { // 100 case
                boolean is100 = (degree > WheelOutcome.prize100MinDegree) & (degree <= WheelOutcome.prize100MaxDegree);
                if (is100) {
                    degree += 60;
                }
            }

        } else {
            // Special outcomes pick 1..60 past the slot's lower bound: 211..270 for PRIZE_100 and
            // 151..210 for PRIZE_200.
            Log.d("WHEEL", "getDegree: SPECIAL");
            // random position inside the 100 or 200 slot
            degree = random.nextInt(60) + 1 + ((outcome == WheelOutcome.PRIZE_100) ? WheelOutcome.prize100MinDegree : WheelOutcome.prize200MinDegree);
        }

        // calculate overall degree with some remainder for needed slot
        int d = 360 - previousDegree + (random.nextInt(3) + 2) * 360 + degree;
        // Saved before the animation starts; the payout is decided from this value, not from the
        // view's actual rotation.
        previousDegree = degree;
        Log.d("WHEEL", " = " + d + " | " + previousDegree);
        return d;
    }

    /**
     * Pays coinsToWin when degree lies in (min, max], then highlights the slot containing degree
     * and stores it in selectedSlot. The highlight depends only on degree, so every call from
     * onSpinResult picks the same slot.
     */
    private void checkDegree(int min, int max, int degree, int coinsToWin) {
        // Lower bound excluded, upper included, so an angle of 210 pays 200 and not 100.
        boolean isPassed = (degree > min) & (degree <= max);
        if (isPassed) {
            Log.d("WHEEL", "checkDegree: price=" + coinsToWin);
            coinRewarder.addCoins(this, coinsToWin);
        }

        int[] degrees = {30, 90, 150, 210, 270, 330, 360};
        int[] images = {
                R.drawable.txt_20_active,
                R.drawable.txt_5_active,
                R.drawable.txt_one_active,
                R.drawable.txt_200_active,
                R.drawable.txt_100_active,
                R.drawable.txt_50_active,
                R.drawable.txt_20_active,
        };
        // Takes the first threshold at or above degree: 240 stops at 270, index 4, the 100 image.
        // Angles 1 to 360 from getDegree always match, since 360 is last.
        for (int i = 0; i < degrees.length; i++) {
            int value = degrees[i];
            if (degree <= value) {
                rouletteImages[i].setImageResource(images[i]);
                selectedSlot = i;
                break;
            }
        }
    }

    /**
     * Sets the roulette reward flag so the next non-offer ad reward grants a spin instead of
     * coins. AdColony is tried first, then Vungle; when neither displays, the flag is cleared again
     * and a toast appears.
     */
    void onNoTasksDialogClick(DialogInterface dialog, int which) {
        gameState.setRouletteReward(true);

        boolean shown = adManager.getAdColonyProvider().show();
        if (!shown) {
            if (!adManager.getVungleProvider().show()) {
                gameState.setRouletteReward(false);
                Toast.makeText(this, R.string.msg_no_available_tasks, Toast.LENGTH_LONG).show();
            }
        }
    }

    void onWheelClick(View view) {
        if (gameState.getRouletteWheelTime() > 0) {
            // count spins
            int spinNumber = gameState.getWheelSpinCount();

            // Count 100 forces PRIZE_100, 200 forces PRIZE_200, and any other multiple of 20,
            // including 0, flips a coin between them; e.g. 40 is a coin flip, 41 is NO_SPECIAL.
            WheelOutcome outcome =
                    spinNumber == WheelOutcome.prize100SpinCount ? WheelOutcome.PRIZE_100 :
                            spinNumber == WheelOutcome.prize200SpinCount ? WheelOutcome.PRIZE_200 :
                                    (spinNumber % WheelOutcome.specialSpinInterval) == 0 ?
                                            // pick special
                                            random.nextBoolean() ? WheelOutcome.PRIZE_200 :
                                                    WheelOutcome.PRIZE_100 :
                                            WheelOutcome.NO_SPECIAL;

            int degree = getDegree(outcome);

            // The spin is charged before the animation, so startCountdown at the end already sees
            // zero after the last spin. The spin counter set below returns to 0 after spin 200.
            gameState.setRouletteWheelTime(gameState.getRouletteWheelTime() - 1);

            // increase spin counter
            gameState.setWheelSpinCount(spinNumber != WheelOutcome.prize200SpinCount ?
                    gameState.getWheelSpinCount() + 1 : 0);

            // change roulette time
            textAnimator.animateTextChange(mRouletteWheelTimes, String.valueOf(gameState.getRouletteWheelTime()), AnimationHelper.Direction.BOTTOM_TO_TOP);

            // rotationBy adds to the view's current rotation, so turns accumulate from spin to
            // spin; a new listener is set on each spin.
            mRouletteWheel.animate().rotationBy(degree).setDuration(5000).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Blocking clicks stops a second spin from starting mid-animation.
                    mRouletteWheel.setClickable(false);
                    rouletteImages[selectedSlot].setImageResource(rouletteDrawables[selectedSlot]);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mRouletteWheel.setClickable(true);
                    // Runs before startCountdown so an extra spin won here raises the count above
                    // zero and keeps the timer from starting.
                    onSpinResult(previousDegree);

                    startCountdown();

                    // check if wheel of fortune is finished
                    if (gameState.getRouletteWheelTime() == 0 && gameState.isRouletteBoostAttempt()) {
                        showWatchVideoDialog();
                        gameState.setRouletteBoostAttempt(false);
                    }
                }

                @Override public void onAnimationCancel(Animator animation) { }
                @Override public void onAnimationRepeat(Animator animation) { }
            });
        } else {
            dialogHelper.showMessageWithButton(this, getString(R.string.alert_sorry_title), getString(R.string.alert_reduce_attempts),
                    R.string.button_get_more, this::onBackDialogClick);
        }
    }

    /**
     * true hides the countdown table and shows the message; false shows the countdown and hides
     * the message.
     */
    private void setTimerVisible(boolean value) {
        mLeftTimeTable.setVisibility(value ? View.GONE : View.VISIBLE);
        mLeftTimeMsg.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    final void onBackDialogClick(DialogInterface dialog, int which) {
        onBackPressed();
    }

    private void showWatchVideoDialog() {
        dialogHelper.showDialogWithButton(this, R.string.title_watch_video, getString(R.string.alert_watch_video), R.string.alert_no,
                R.string.title_watch_video, this::onNoTasksDialogClick);
    }

    /**
     * Every angle from 1 to 360 falls in exactly one of the seven ranges, so a spin pays once: 20,
     * 5, an extra spin, 200, 100, 50 or 20.
     */
    public void onSpinResult(int degree) {
        // 20
        checkDegree(0, 30, degree, 20);
        // 5
        checkDegree(30, 90, degree, 5);
        // one
        boolean isPassed = (degree > 90) & (degree <= 150);
        // The extra-spin slot pays no coins, so it bypasses checkDegree; its highlight still comes
        // from the loop inside the other checkDegree calls.
        if (isPassed) {
            gameState.setRouletteWheelTime(gameState.getRouletteWheelTime() + 1);
            textAnimator.animateTextChange(mRouletteWheelTimes, String.valueOf(gameState.getRouletteWheelTime()), AnimationHelper.Direction.TOP_TO_BOTTOM);
        }
        // 200
        checkDegree(WheelOutcome.prize200MinDegree, WheelOutcome.prize200MaxDegree, degree, 200);
        // 100
        checkDegree(WheelOutcome.prize100MinDegree, WheelOutcome.prize100MaxDegree, degree, 100);
        // 50
        checkDegree(270, 330, degree, 50);
        // 20
        checkDegree(330, 360, degree, 20);
    }

    protected void startCountdown() {
        if (gameState.getRouletteWheelTime() <= 0) {
            boolean neverStarted = gameState.getStartTime() == 0;

            // A zero start time means no countdown is running; an existing one resumes without
            // scheduling a new alarm. 18000000 ms is 5 hours, the span run and onCreate also use.
            if (neverStarted) {
                // start timer
                gameState.setStartTime(SystemClock.elapsedRealtime());

                // set schedule alarm
                NotificationRouletteReceiver.scheduleAlarm(this, 18000000L);
            }

            handler.post(this);
            setTimerVisible(false);
        }
    }

    /**
     * Only finishes; unlike onBackPressed it starts no other activity.
     */
    @OnClick(R.id.toolbar_button_get_free_coins)
    protected void getFreeCoins() {
        finish();
    }

    /**
     * Starts an intent whose action is the activity_main string with open_earn true, then
     * BaseActivity's back handling closes this screen with its slide transition.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getString(R.string.activity_main)).putExtra("open_earn", true));
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roulette_wheel);
        // Bound fields exist only after this call, so rouletteImages must be built below it.
        ButterKnife.bind(this);

        rouletteImages = new ImageView[]{
                mRoulette20,
                mRoulette5,
                mRouletteOneMore,
                mRoulette200,
                mRoulette100,
                mRoulette50,
                mRoulette20
        };

        setupToolbar(R.string.title_wheel_of_fortune, true);

        // SystemClock.elapsedRealtime counts from device boot, so a start time saved before a
        // reboot can lie far ahead; this restores three spins and clears the timer.
        if (gameState.getStartTime() > SystemClock.elapsedRealtime() + 18000000L) {
            // stored start time lies too far ahead of the clock, reset timer
            gameState.setRouletteWheelTime(3);
            gameState.setStartTime(0);
        }

        startCountdown();

        mRouletteWheel.setOnClickListener(this::onWheelClick);
    }

    /**
     * Resumes ticking that onStop removed and redisplays the spin count, which an ad reward may
     * have changed meanwhile.
     */
    @Override
    protected void onResume() {
        super.onResume();
        startCountdown();
        mRouletteWheelTimes.setText(String.valueOf(gameState.getRouletteWheelTime()));
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        // Time left until start plus 5 hours; e.g. 3723000 ms gives 3723 s, split into 1 hour, 2
        // minutes and 3 seconds, shown unpadded as 1:2:3.
        long diff = gameState.getStartTime() + 18000000L - SystemClock.elapsedRealtime();
        long totalSeconds = diff / 1000;
        int hours = (int) (totalSeconds / 3600);
        int minutes = (int) ((totalSeconds - (3600 * hours)) / 60);
        int seconds = (int) (totalSeconds - (3600 * hours) - (60 * minutes));
        String text = hours + ":" + minutes + ":" + seconds;
        mTimeLeftCounter.setText(text);

        if (diff > 0) {
            //continue
            handler.postDelayed(this, 1000);
        } else {
            // On expiry it refills three spins, re-enables the video offer, clears the start time
            // and shows the message in place of the countdown.
            handler.removeCallbacks(this);
            // reset values
            gameState.setRouletteWheelTime(3);
            gameState.setRouletteBoostAttempt(true);
            gameState.setStartTime(0);
            mRouletteWheelTimes.setText(String.valueOf(gameState.getRouletteWheelTime()));
            setTimerVisible(true);
        }
    }

}
