/*
 * Implements AppComponent by wiring AppModule's provide methods into per-type member injectors.
 * initialize builds one Provider per module method and then injectors that pull from those
 * providers, and each inject method just forwards to its injector. No provider caches its result,
 * so every injection asks the module again: helpers made with new are fresh per injection, while
 * CoinManager stays shared through its getInstance. Instances come only from
 * builder().setAppModule(...).build().
 */
package com.velralor.patdev.core.di;

import com.velralor.patdev.activity.BaseActivity;
import com.velralor.patdev.activity.BaseActivity_MembersInjector;
import com.velralor.patdev.activity.CoinActivity;
import com.velralor.patdev.activity.CoinActivity_MembersInjector;
import com.velralor.patdev.activity.RouletteWheelActivity;
import com.velralor.patdev.activity.StartActivity;
import com.velralor.patdev.activity.fragments.BaseFragment;
import com.velralor.patdev.activity.fragments.BaseFragmentMembersInjector;
import com.velralor.patdev.activity.fragments.EarnCoinsFragment;
import com.velralor.patdev.core.ui.AdManager;
import com.velralor.patdev.core.ui.AnimationHelper;
import com.velralor.patdev.core.ui.AppPreferences;
import com.velralor.patdev.core.ui.CoinManager;
import com.velralor.patdev.core.ui.CoinManagerMembersInjector;
import com.velralor.patdev.core.ui.DialogHelper;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<AppPreferences> provideStorageProvider;

    /**
     * Supplies AnimationHelper through AppModule.provideAnimationHelper.
     */
    private Provider<AnimationHelper> provideAnimationHelperProvider;

    private MembersInjector<CoinActivity> coinActivityMembersInjector;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<CoinManager> provideCoinManagerProvider;

    /**
     * Supplies AdManager through AppModule.provideAdManager.
     */
    private Provider<AdManager> provideAdManagerProvider;

    private MembersInjector<CoinManager> coinManagerMembersInjector;

    private MembersInjector<BaseFragment> baseFragmentMembersInjector;

    private MembersInjector<BaseActivity> baseActivityMembersInjector;

    private MembersInjector<EarnCoinsFragment> earnCoinsFragmentMembersInjector;

    private MembersInjector<RouletteWheelActivity> rouletteWheelActivityMembersInjector;

    private MembersInjector<StartActivity> startActivityMembersInjector;

    /**
     * Only Builder.build calls this, after it has checked that a module was set.
     */
    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created before the injectors that take them, since each injector keeps the
     * Provider references it is handed here; the AdManager provider is made just before the first
     * injector that needs it.
     */
    private void initialize(final Builder builder) {
        this.provideStorageProvider = StorageFactory.create(builder.appModule);
        this.provideAnimationHelperProvider = AnimationHelperFactory.create(builder.appModule);
        this.provideDialogHelperProvider = DialogHelperFactory.create(builder.appModule);
        this.provideCoinManagerProvider = CoinManagerFactory.create(builder.appModule);
        // BaseActivity fields draw on the storage, animation, dialog and coin providers; the first
        // argument is MembersInjectors.noOp, an injector that fills nothing.
        this.baseActivityMembersInjector =
                BaseActivity_MembersInjector.create(MembersInjectors.noOp(), this.provideStorageProvider, this.provideAnimationHelperProvider, this.provideDialogHelperProvider, this.provideCoinManagerProvider);
        // StartActivity uses the BaseActivity injector unchanged through delegatingTo.
        this.startActivityMembersInjector =
                MembersInjectors.delegatingTo(this.baseActivityMembersInjector);
        this.provideAdManagerProvider = AdManagerFactory.create(builder.appModule);
        // BaseFragment receives the storage, dialog, ad, animation and coin providers, in that
        // order.
        this.baseFragmentMembersInjector =
                BaseFragmentMembersInjector.create(MembersInjectors.noOp(), this.provideStorageProvider, this.provideDialogHelperProvider, this.provideAdManagerProvider, this.provideAnimationHelperProvider, this.provideCoinManagerProvider);
        this.earnCoinsFragmentMembersInjector =
                MembersInjectors.delegatingTo(this.baseFragmentMembersInjector);
        // CoinActivity's injector is given the BaseActivity injector plus the ad and coin
        // providers, and RouletteWheelActivity reuses it through delegatingTo.
        this.coinActivityMembersInjector =
                CoinActivity_MembersInjector.create(this.baseActivityMembersInjector, this.provideAdManagerProvider, this.provideCoinManagerProvider);
        this.rouletteWheelActivityMembersInjector =
                MembersInjectors.delegatingTo(this.coinActivityMembersInjector);
        // CoinManager receives only storage and animation, so filling it never asks the
        // CoinManager provider and cannot loop back into CoinManager.getInstance while that call
        // is still building the object.
        this.coinManagerMembersInjector =
                CoinManagerMembersInjector.create(this.provideStorageProvider, this.provideAnimationHelperProvider);
    }

    @Override
    public void inject(BaseActivity activity) {
        baseActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CoinActivity activity) {
        coinActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BaseFragment fragment) {
        baseFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CoinManager coinManager) {
        // Reached from CoinManager's constructor, before getInstance has stored the new object.
        coinManagerMembersInjector.injectMembers(coinManager);
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException when setAppModule was never called; a null module is
         * rejected earlier by setAppModule with a NullPointerException.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException("appModule must be set");
            }
            return new DaggerAppComponent(this);
        }

        public Builder setAppModule(AppModule appModule) {
            if (appModule == null) {
                throw new NullPointerException("appModule");
            }
            this.appModule = appModule;
            return this;
        }
    }
}
