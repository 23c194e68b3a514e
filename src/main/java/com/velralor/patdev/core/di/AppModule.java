/*
 * Tells the graph how to build its helpers from one Context, which PSNApplication supplies as the
 * application itself. AppPreferences, DialogHelper and AnimationHelper are created anew on every
 * call, while CoinManager and AdManager come from their getInstance methods.
 */
package com.velralor.patdev.core.di;

import android.content.Context;

import com.velralor.patdev.core.ui.AdManager;
import com.velralor.patdev.core.ui.AnimationHelper;
import com.velralor.patdev.core.ui.AppPreferences;
import com.velralor.patdev.core.ui.CoinManager;
import com.velralor.patdev.core.ui.DialogHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    AppPreferences provideStorage() {
        return new AppPreferences(context);
    }

    @Provides
    DialogHelper provideDialogHelper() {
        return new DialogHelper(context);
    }

    @Provides
    CoinManager provideCoinManager() {
        // CoinManager's constructor calls back into PSNApplication's component, so this must only
        // run after the component has been stored.
        return CoinManager.getInstance(context);
    }

    @Provides
    AdManager provideAdManager() {
        return AdManager.getInstance();
    }

    @Provides
    AnimationHelper provideAnimationHelper() {
        return new AnimationHelper(context);
    }
}
