/*
 * Fills a BaseActivity's four package-access fields from javax.inject providers, running the
 * AppCompatActivity injector first so superclass members are set before these. Each injectMembers
 * call asks every provider for a value, so whether activities share one helper depends on how
 * those providers are scoped. create is a static factory equal to calling the constructor.
 */
package com.velralor.patdev.activity;

import android.support.v7.app.AppCompatActivity;

import com.velralor.patdev.core.ui.AnimationHelper;
import com.velralor.patdev.core.ui.AppPreferences;
import com.velralor.patdev.core.ui.CoinManager;
import com.velralor.patdev.core.ui.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final MembersInjector<AppCompatActivity> superInjector;
  private final Provider<AppPreferences> gameStateProvider;
  private final Provider<AnimationHelper> textAnimatorProvider;
  private final Provider<DialogHelper> dialogHelperProvider;
  private final Provider<CoinManager> coinManagerProvider;

  public BaseActivity_MembersInjector(
      MembersInjector<AppCompatActivity> superInjector,
      Provider<AppPreferences> gameStateProvider,
      Provider<AnimationHelper> textAnimatorProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<CoinManager> coinManagerProvider) {  
    // These checks are assert statements, which the JVM runs only when assertions are enabled;
    // otherwise a null provider is stored and fails with a NullPointerException once injectMembers
    // calls get on it.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert gameStateProvider != null;
    this.gameStateProvider = gameStateProvider;
    assert textAnimatorProvider != null;
    this.textAnimatorProvider = textAnimatorProvider;
    assert dialogHelperProvider != null;
    this.dialogHelperProvider = dialogHelperProvider;
    assert coinManagerProvider != null;
    this.coinManagerProvider = coinManagerProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // Direct assignment works because BaseActivity declares these fields with package access and
    // this class sits in the same package.
    instance.gameState = gameStateProvider.get();
    instance.textAnimator = textAnimatorProvider.get();
    instance.dialogHelper = dialogHelperProvider.get();
    instance.coinManager = coinManagerProvider.get();
  }

  public static MembersInjector<BaseActivity> create(
      MembersInjector<AppCompatActivity> superInjector,
      Provider<AppPreferences> gameStateProvider,
      Provider<AnimationHelper> textAnimatorProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<CoinManager> coinManagerProvider) {  
      return new BaseActivity_MembersInjector(
          superInjector, gameStateProvider, textAnimatorProvider, dialogHelperProvider, coinManagerProvider);
  }
}
