/*
 * Binds the coupons RecyclerView from a FreeCouponsFragment's layout into its mRewardsRecyclerView
 * field, and clears that field on unbind, which may run only once.
 */
package com.velralor.patdev.activity.fragments;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velralor.patdev.R;

public class FreeCouponsFragment$$ViewBinder<T extends FreeCouponsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new FreeCouponsBinding<>(target, finder, source);
  }

  protected static class FreeCouponsBinding<T extends FreeCouponsFragment> implements Unbinder {
    protected T target;

    protected FreeCouponsBinding(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws when the view is absent or of another type, so the field is
      // never left null after binding.
      target.mRewardsRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view_coupons, "field 'mRewardsRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRewardsRecyclerView = null;

      target = null;
    }
  }
}
