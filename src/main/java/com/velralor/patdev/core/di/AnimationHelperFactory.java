/*
 * Supplies AnimationHelper objects for injection; each get calls AppModule.provideAnimationHelper,
 * which builds a new helper every time, and a null result is rejected with a NullPointerException.
 */
package com.velralor.patdev.core.di;

import com.velralor.patdev.core.ui.AnimationHelper;

import dagger.internal.Factory;

public final class AnimationHelperFactory implements Factory<AnimationHelper> {
    private final AppModule module;

    public AnimationHelperFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<AnimationHelper> create(AppModule module) {
        return new AnimationHelperFactory(module);
    }

    public AnimationHelper provide() {
        AnimationHelper result = module.provideAnimationHelper();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    @Override
    public AnimationHelper get() {
        return provide();
    }
}
