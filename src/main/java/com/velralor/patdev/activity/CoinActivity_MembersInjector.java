/*
 * Injects a CoinActivity by first running the BaseActivity injector, which sets the base fields,
 * then drawing an ad manager and a coin manager from their providers. The coin manager provider
 * feeds the field named coinRewarder.
 */
package com.velralor.patdev.activity;

import com.velralor.patdev.core.ui.AdManager;
import com.velralor.patdev.core.ui.CoinManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinActivity_MembersInjector implements MembersInjector<CoinActivity> {
  private final MembersInjector<BaseActivity> superInjector;
  private final Provider<AdManager> adManagerProvider;
  private final Provider<CoinManager> coinManagerProvider;

  public CoinActivity_MembersInjector(
      MembersInjector<BaseActivity> superInjector,
      Provider<AdManager> adManagerProvider,
      Provider<CoinManager> coinManagerProvider) {  
    // Assert statements run only with assertions enabled, so these null checks may never fire.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert adManagerProvider != null;
    this.adManagerProvider = adManagerProvider;
    assert coinManagerProvider != null;
    this.coinManagerProvider = coinManagerProvider;
  }

  @Override
  public void injectMembers(CoinActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are injected first; an exception there leaves adManager and coinRewarder unset.
    superInjector.injectMembers(instance);
    instance.adManager = adManagerProvider.get();
    instance.coinRewarder = coinManagerProvider.get();
  }

  public static MembersInjector<CoinActivity> create(
      MembersInjector<BaseActivity> superInjector,
      Provider<AdManager> adManagerProvider,
      Provider<CoinManager> coinManagerProvider) {  
      return new CoinActivity_MembersInjector(
          superInjector, adManagerProvider, coinManagerProvider);
  }
}
