/*
 * Binds RouletteWheelActivity's annotated fields to views found by id in source, and wires the
 * get-free-coins button to getFreeCoins, through a Butter Knife Binding. The Binding keeps the
 * target and the button so unbind can clear every field and remove the click listener; after that
 * the Binding refuses a second unbind.
 */
package com.velralor.patdev.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velralor.patdev.R;

public class RouletteWheelActivity$$ViewBinder<T extends RouletteWheelActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends RouletteWheelActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View getFreeCoinsView;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each findRequiredViewAsType fails with an error naming the quoted field when the id is
      // missing or the view is not of the given class, so the layout must contain every one of
      // these views.
      target.mRouletteWheel = finder.findRequiredViewAsType(source, R.id.layout_roulette_wheel, "field 'mRouletteWheel'", RelativeLayout.class);
      target.mToolbarCoins = finder.findRequiredViewAsType(source, R.id.text_coins_count, "field 'mToolbarCoins'", TextView.class);
      target.mRouletteWheelTimes = finder.findRequiredViewAsType(source, R.id.text_roulette_wheel_times, "field 'mRouletteWheelTimes'", TextView.class);
      target.mTimeLeftCounter = finder.findRequiredViewAsType(source, R.id.text_time_left, "field 'mTimeLeftCounter'", TextView.class);
      target.mLeftTimeTable = finder.findRequiredViewAsType(source, R.id.table_wheel_time, "field 'mLeftTimeTable'", LinearLayout.class);
      // text_time_left_msg is looked up as a LinearLayout, so the layout must declare that id as a
      // LinearLayout or a subclass of it.
      target.mLeftTimeMsg = finder.findRequiredViewAsType(source, R.id.text_time_left_msg, "field 'mLeftTimeMsg'", LinearLayout.class);
      target.mRoulette20 = finder.findRequiredViewAsType(source, R.id.image_20, "field 'mRoulette20'", ImageView.class);
      target.mRoulette50 = finder.findRequiredViewAsType(source, R.id.image_50, "field 'mRoulette50'", ImageView.class);
      target.mRoulette100 = finder.findRequiredViewAsType(source, R.id.image_100, "field 'mRoulette100'", ImageView.class);
      target.mRoulette200 = finder.findRequiredViewAsType(source, R.id.image_200, "field 'mRoulette200'", ImageView.class);
      target.mRouletteOneMore = finder.findRequiredViewAsType(source, R.id.image_one_more, "field 'mRouletteOneMore'", ImageView.class);
      target.mRoulette5 = finder.findRequiredViewAsType(source, R.id.image_5, "field 'mRoulette5'", ImageView.class);
      view = finder.findRequiredView(source, R.id.toolbar_button_get_free_coins, "method 'getFreeCoins'");
      getFreeCoinsView = view;
      // The debouncing listener drops rapid repeat taps, so a quick double tap calls getFreeCoins
      // only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.getFreeCoins();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // target is set to null at the end of unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this, activity code that touches these fields sees null instead of the old views.
      target.mRouletteWheel = null;
      target.mToolbarCoins = null;
      target.mRouletteWheelTimes = null;
      target.mTimeLeftCounter = null;
      target.mLeftTimeTable = null;
      target.mLeftTimeMsg = null;
      target.mRoulette20 = null;
      target.mRoulette50 = null;
      target.mRoulette100 = null;
      target.mRoulette200 = null;
      target.mRouletteOneMore = null;
      target.mRoulette5 = null;

      getFreeCoinsView.setOnClickListener(null);
      getFreeCoinsView = null;

      this.target = null;
    }
  }
}
