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
  private final Provider<AppPreferences> offerProvider;
  private final Provider<DialogHelper> sessionProvider;
  private final Provider<AdManager> taskProvider;
  private final Provider<AnimationHelper> couponProvider;
  private final Provider<CoinManager> analyticsProvider;
  public BaseFragmentMembersInjector(
      MembersInjector<Fragment> baseMembersInjector, 
      Provider<AppPreferences> offerProvider, 
      Provider<DialogHelper> sessionProvider, 
      Provider<AdManager> taskProvider, 
      Provider<AnimationHelper> couponProvider, 
      Provider<CoinManager> analyticsProvider) {    
      // These asserts only check when assertions are enabled; otherwise a null provider fails
      // later, inside injectMembers.
      assert baseMembersInjector != null;
      this.baseMembersInjector = baseMembersInjector;
      assert offerProvider != null;
      this.offerProvider = offerProvider;
      assert sessionProvider != null;
      this.sessionProvider = sessionProvider;
      assert taskProvider != null;
      this.taskProvider = taskProvider;
      assert couponProvider != null;
      this.couponProvider = couponProvider;
      assert analyticsProvider != null;
      this.analyticsProvider = analyticsProvider;
  }
  @Override
  public void injectMembers(BaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseMembersInjector.injectMembers(instance);
    // Each provider's get runs per injected fragment, so the bindings' scopes decide whether
    // fragments share instances.
    instance.offerRepository = offerProvider.get();
    instance.sessionManager = sessionProvider.get();
    instance.taskRepository = taskProvider.get();
    instance.couponRepository = couponProvider.get();
    instance.analyticsTracker = analyticsProvider.get();
  }

  /**
   * Factory called by the component; arguments must arrive in the constructor's order.
   */
  public static MembersInjector<BaseFragment> create(
      MembersInjector<Fragment> baseMembersInjector, 
      Provider<AppPreferences> offerProvider, 
      Provider<DialogHelper> sessionProvider, 
      Provider<AdManager> taskProvider, 
      Provider<AnimationHelper> couponProvider, 
      Provider<CoinManager> analyticsProvider) {
    return new BaseFragmentMembersInjector(
        baseMembersInjector, 
        offerProvider, 
        sessionProvider, 
        taskProvider, 
        couponProvider, 
        analyticsProvider);
  }
}
