/*
 * Fills a BaseFragment's five injected fields from providers, after first letting the injector for
 * the Fragment superclass run. The providers are handed in once through create or the constructor
 * and then kept. Each injectMembers call asks every provider for a value again, so whether
 * fragments share an instance depends on the provider and not on this class.
 */
package com.velralor.patdev.activity.fragments;

import android.support.v4.app.Fragment;

import com.velralor.patdev.core.ui.AnimationHelper;
import com.velralor.patdev.core.ui.AdManager;
import com.velralor.patdev.core.ui.AppPreferences;
import com.velralor.patdev.core.ui.CoinManager;
import com.velralor.patdev.core.ui.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector implements MembersInjector<BaseFragment> {
  private final MembersInjector<Fragment> baseMembersInjector;
  private final Provider<AppPreferences> gameStateProvider;
  private final Provider<DialogHelper> dialogHelperProvider;
  private final Provider<AdManager> adManagerProvider;
  private final Provider<AnimationHelper> textAnimatorProvider;
  private final Provider<CoinManager> coinManagerProvider;
  public BaseFragmentMembersInjector(
      MembersInjector<Fragment> baseMembersInjector, 
      Provider<AppPreferences> gameStateProvider, 
      Provider<DialogHelper> dialogHelperProvider, 
      Provider<AdManager> adManagerProvider, 
      Provider<AnimationHelper> textAnimatorProvider, 
      Provider<CoinManager> coinManagerProvider) {    
      // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
      // stored and fails later with a NullPointerException at the first injectMembers call.
      assert baseMembersInjector != null;
      this.baseMembersInjector = baseMembersInjector;
      assert gameStateProvider != null;
      this.gameStateProvider = gameStateProvider;
      assert dialogHelperProvider != null;
      this.dialogHelperProvider = dialogHelperProvider;
      assert adManagerProvider != null;
      this.adManagerProvider = adManagerProvider;
      assert textAnimatorProvider != null;
      this.textAnimatorProvider = textAnimatorProvider;
      assert coinManagerProvider != null;
      this.coinManagerProvider = coinManagerProvider;
  }
  @Override
  public void injectMembers(BaseFragment instance) {
    // A null fragment is rejected before the superclass injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, then the five fields in a fixed order; a provider
    // that throws leaves the later fields unset.
    baseMembersInjector.injectMembers(instance);
    instance.gameState = gameStateProvider.get();
    instance.dialogHelper = dialogHelperProvider.get();
    instance.adManager = adManagerProvider.get();
    instance.textAnimator = textAnimatorProvider.get();
    instance.coinManager = coinManagerProvider.get();
  }

  /**
   * Static factory equal to the constructor with the same argument order; gameState's provider
   * comes before dialogHelper's, although BaseFragment declares those fields the other way round.
   */
  public static MembersInjector<BaseFragment> create(
      MembersInjector<Fragment> baseMembersInjector, 
      Provider<AppPreferences> gameStateProvider, 
      Provider<DialogHelper> dialogHelperProvider, 
      Provider<AdManager> adManagerProvider, 
      Provider<AnimationHelper> textAnimatorProvider, 
      Provider<CoinManager> coinManagerProvider) {
    return new BaseFragmentMembersInjector(
        baseMembersInjector, 
        gameStateProvider, 
        dialogHelperProvider, 
        adManagerProvider, 
        textAnimatorProvider, 
        coinManagerProvider);
  }
}
