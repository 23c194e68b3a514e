/*
 * Gives injectors a DialogHelper by calling AppModule.provideDialogHelper on every get, which
 * creates a new helper each time; a null from the module is turned into a NullPointerException
 * with a fixed message.
 */
package com.velralor.patdev.core.di;

import com.velralor.patdev.core.ui.DialogHelper;

import dagger.internal.Factory;

public final class DialogHelperFactory implements Factory<DialogHelper> {
    private final AppModule module;

    public DialogHelperFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<DialogHelper> create(AppModule module) {
        return new DialogHelperFactory(module);
    }

    public DialogHelper provide() {
        DialogHelper result = module.provideDialogHelper();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    @Override
    public DialogHelper get() {
        return provide();
    }
}
