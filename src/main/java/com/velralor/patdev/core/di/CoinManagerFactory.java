/*
 * Supplies CoinManager for injection by calling AppModule.provideCoinManager on each get, so every
 * consumer receives the single instance held by CoinManager.getInstance; a null result becomes a
 * NullPointerException.
 */
package com.velralor.patdev.core.di;

import com.velralor.patdev.core.ui.CoinManager;

import dagger.internal.Factory;

public final class CoinManagerFactory implements Factory<CoinManager> {
    private final AppModule module;

    public CoinManagerFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<CoinManager> create(AppModule module) {
        return new CoinManagerFactory(module);
    }

    public CoinManager provide() {
        CoinManager result = module.provideCoinManager();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    @Override
    public CoinManager get() {
        return provide();
    }
}
