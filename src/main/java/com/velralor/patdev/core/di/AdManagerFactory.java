/*
 * Hands out AdManager objects by calling AppModule.provideAdManager on each get, turning a null
 * result into a NullPointerException instead of passing it on.
 */
package com.velralor.patdev.core.di;

import com.velralor.patdev.core.ui.AdManager;

import dagger.internal.Factory;

public final class AdManagerFactory implements Factory<AdManager> {
    private final AppModule module;

    public AdManagerFactory(AppModule module) {
        // Checked only when Java assertions are enabled; otherwise a null module surfaces on the
        // first get.
        assert module != null;
        this.module = module;
    }

    public static Factory<AdManager> create(AppModule module) {
        return new AdManagerFactory(module);
    }

    public AdManager provide() {
        AdManager result = module.provideAdManager();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    @Override
    public AdManager get() {
        return provide();
    }
}
