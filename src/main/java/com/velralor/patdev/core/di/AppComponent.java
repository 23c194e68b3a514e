/*
 * Declares the injection entry points of the app's dependency graph: each inject method fills the
 * injectable fields of one kind of object, and DaggerAppComponent implements them.
 */
package com.velralor.patdev.core.di;

import com.velralor.patdev.activity.BaseActivity;
import com.velralor.patdev.activity.CoinActivity;
import com.velralor.patdev.activity.fragments.BaseFragment;
import com.velralor.patdev.core.ui.CoinManager;

import dagger.Component;

@Component
public interface AppComponent {

    void inject(BaseActivity activity);

    void inject(CoinActivity activity);

    void inject(BaseFragment fragment);

    void inject(CoinManager coinManager);
}
