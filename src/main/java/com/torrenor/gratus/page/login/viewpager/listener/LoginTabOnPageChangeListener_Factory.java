/*
 * Supplies LoginTabOnPageChangeListener instances: get() fetches a LoginTabViewPagerAdapter from
 * the stored provider and passes it to newInstance, so each get() makes a new listener.
 */
package com.torrenor.gratus.page.login.viewpager.listener;

import com.torrenor.gratus.page.login.viewpager.adapter.LoginTabViewPagerAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class LoginTabOnPageChangeListener_Factory implements Factory<LoginTabOnPageChangeListener> {
  private final Provider<LoginTabViewPagerAdapter> viewPagerAdapterProvider;

  public LoginTabOnPageChangeListener_Factory(
      Provider<LoginTabViewPagerAdapter> viewPagerAdapterProvider) {
    this.viewPagerAdapterProvider = viewPagerAdapterProvider;
  }

  @Override
  public LoginTabOnPageChangeListener get() {
    // The adapter is fetched on every call, so whether several listeners share one adapter depends
    // only on how its provider is bound.
    return newInstance(viewPagerAdapterProvider.get());
  }

  public static LoginTabOnPageChangeListener_Factory create(
      Provider<LoginTabViewPagerAdapter> viewPagerAdapterProvider) {
    return new LoginTabOnPageChangeListener_Factory(viewPagerAdapterProvider);
  }

  public static LoginTabOnPageChangeListener newInstance(LoginTabViewPagerAdapter viewPagerAdapter) {
    return new LoginTabOnPageChangeListener(viewPagerAdapter);
  }
}
