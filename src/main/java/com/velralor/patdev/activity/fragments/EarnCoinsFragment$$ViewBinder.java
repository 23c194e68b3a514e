/*
 * Wires the seven earn-coin buttons in an EarnCoinsFragment's layout to its earnCoins method, and
 * undoes that wiring later. bind creates an EarnCoinsBinding, which looks up each button by id,
 * keeps the view and sets a debouncing click listener on it. unbind clears those listeners and
 * references, and it may run at most once per binding.
 */
package com.velralor.patdev.activity.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velralor.patdev.R;

public class EarnCoinsFragment$$ViewBinder<T extends EarnCoinsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new EarnCoinsBinding<>(target, finder, source);
  }

  /**
   * Holds the target and every button it wired, so unbind can detach exactly those views.
   */
  protected static class EarnCoinsBinding<T extends EarnCoinsFragment> implements Unbinder {
    protected T target;

    private View quickOffersView;

    private View proTasksView;

    private View dailyOffersView;

    private View watchVideoView;

    private View rouletteWheelView;

    private View rateUsView;

    private View inviteFriendsView;

    protected EarnCoinsBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent from source; the quoted text names the
      // method the view was needed for and goes into that failure's message.
      view = finder.findRequiredView(source, R.id.button_quick_offers, "method 'earnCoins'");
      quickOffersView = view;
      // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself,
      // so a double tap calls earnCoins once. All seven buttons route to the same method, which
      // tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.earnCoins(v);
        }
      });
      view = finder.findRequiredView(source, R.id.button_pro_tasks, "method 'earnCoins'");
      proTasksView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.earnCoins(v);
        }
      });
      view = finder.findRequiredView(source, R.id.button_daily_offers, "method 'earnCoins'");
      dailyOffersView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.earnCoins(v);
        }
      });
      // The id is spelled button_watch_wideo in resources, so the layout, this line and the
      // fragment's switch must change together.
      view = finder.findRequiredView(source, R.id.button_watch_wideo, "method 'earnCoins'");
      watchVideoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.earnCoins(v);
        }
      });
      view = finder.findRequiredView(source, R.id.button_roulette_wheel, "method 'earnCoins'");
      rouletteWheelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.earnCoins(v);
        }
      });
      view = finder.findRequiredView(source, R.id.button_rate_us, "method 'earnCoins'");
      rateUsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.earnCoins(v);
        }
      });
      view = finder.findRequiredView(source, R.id.button_invite_friends, "method 'earnCoins'");
      inviteFriendsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.earnCoins(v);
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind throws here instead of calling methods on views already set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing each listener drops the anonymous class's reference to target, so the buttons no
      // longer keep the fragment reachable.
      quickOffersView.setOnClickListener(null);
      quickOffersView = null;
      proTasksView.setOnClickListener(null);
      proTasksView = null;
      dailyOffersView.setOnClickListener(null);
      dailyOffersView = null;
      watchVideoView.setOnClickListener(null);
      watchVideoView = null;
      rouletteWheelView.setOnClickListener(null);
      rouletteWheelView = null;
      rateUsView.setOnClickListener(null);
      rateUsView = null;
      inviteFriendsView.setOnClickListener(null);
      inviteFriendsView = null;

      // Nulling target marks the binding as cleared for the check at the top.
      target = null;
    }
  }
}
