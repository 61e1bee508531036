/*
 * Creates AffiliateTutorialTabOnPageChangeListener instances for Dagger, each wired to an
 * AffiliateTutorialTabViewPagerAdapter. The constructor and create only keep the adapter provider.
 * get asks it for an adapter at call time and passes the adapter to newInstance, which calls the
 * listener's constructor. The listener receives whatever adapter instance the provider returns for
 * that call.
 */
package com.torrenor.gratus.page.affiliate.viewpager.listener;

import com.torrenor.gratus.page.affiliate.viewpager.adapter.AffiliateTutorialTabViewPagerAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AffiliateTutorialTabOnPageChangeListener_Factory implements Factory<AffiliateTutorialTabOnPageChangeListener> {
  private final Provider<AffiliateTutorialTabViewPagerAdapter> adapterProvider;

  public AffiliateTutorialTabOnPageChangeListener_Factory(
      Provider<AffiliateTutorialTabViewPagerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AffiliateTutorialTabOnPageChangeListener get() {
    // No listener is cached here; each call makes a new one.
    return newInstance(adapterProvider.get());
  }

  public static AffiliateTutorialTabOnPageChangeListener_Factory create(
      Provider<AffiliateTutorialTabViewPagerAdapter> adapterProvider) {
    return new AffiliateTutorialTabOnPageChangeListener_Factory(adapterProvider);
  }

  public static AffiliateTutorialTabOnPageChangeListener newInstance(
      AffiliateTutorialTabViewPagerAdapter adapter) {
    return new AffiliateTutorialTabOnPageChangeListener(adapter);
  }
}
