/*
 * Fills CoinManager's storage and animationHelper fields from two providers; DaggerAppComponent
 * builds it, and CoinManager's constructor triggers it through the component.
 */
package com.velralor.patdev.core.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinManagerMembersInjector implements MembersInjector<CoinManager> {
    private final Provider<AppPreferences> storageProvider;

    private final Provider<AnimationHelper> animationProvider;

    public CoinManagerMembersInjector(Provider<AppPreferences> storageProvider, Provider<AnimationHelper> animationProvider) {
        assert storageProvider != null;
        this.storageProvider = storageProvider;
        assert animationProvider != null;
        this.animationProvider = animationProvider;
    }

    public static MembersInjector<CoinManager> create(Provider<AppPreferences> storageProvider, Provider<AnimationHelper> animationProvider) {
        return new CoinManagerMembersInjector(storageProvider, animationProvider);
    }

    @Override
    public void injectMembers(CoinManager instance) {
        // A null target fails fast with a NullPointerException rather than being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers again, and with StorageFactory and AnimationHelperFactory
        // behind them that means a new AppPreferences and AnimationHelper per injection.
        instance.storage = storageProvider.get();
        instance.animationHelper = animationProvider.get();
    }
}
