/*
 * Binds the TabLayout with id tabs in a MainActivity to its mTabsTabLayout field, and clears that
 * field again on unbind. bind builds a Bindings object that holds the target; unbind nulls both
 * the field and the target, so calling it a second time throws IllegalStateException.
 */
package com.velralor.patdev.activity;

import android.support.design.widget.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velralor.patdev.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new Bindings<>(target, finder, source);
    }

    protected static class Bindings<T extends MainActivity> implements Unbinder {
        protected T target;

        protected Bindings(final T target, Finder finder, Object source) {
            this.target = target;

            // Fails when the layout has no view with id tabs, or when that view is not a
            // TabLayout.
            target.mTabsTabLayout = finder.findRequiredViewAsType(source, R.id.tabs, "field 'mTabsTabLayout'", TabLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mTabsTabLayout = null;

            this.target = null;
        }
    }
}
