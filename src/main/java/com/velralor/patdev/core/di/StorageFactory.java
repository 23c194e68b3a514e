/*
 * Supplies AppPreferences, where CoinManager keeps its coin totals, by calling
 * AppModule.provideStorage on every get; each call yields a new AppPreferences, and a null result
 * throws NullPointerException.
 */
package com.velralor.patdev.core.di;

import com.velralor.patdev.core.ui.AppPreferences;

import dagger.internal.Factory;

public final class StorageFactory implements Factory<AppPreferences> {
    private final AppModule module;

    public StorageFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<AppPreferences> create(AppModule module) {
        return new StorageFactory(module);
    }

    public AppPreferences provide() {
        AppPreferences result = module.provideStorage();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    @Override
    public AppPreferences get() {
        return provide();
    }
}
