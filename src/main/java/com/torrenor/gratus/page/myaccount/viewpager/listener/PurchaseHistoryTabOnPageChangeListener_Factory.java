/*
 * Builds PurchaseHistoryTabOnPageChangeListener objects for the injection graph. get pulls an
 * adapter from the held provider and passes it to newInstance, which calls the listener's
 * constructor.
 */
package com.torrenor.gratus.page.myaccount.viewpager.listener;

import com.torrenor.gratus.page.myaccount.viewpager.adapter.PurchaseHistoryTabViewPagerAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation only records FragmentScope as metadata; the factory keeps no instance and
 * builds a new listener on every get.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PurchaseHistoryTabOnPageChangeListener_Factory implements Factory<PurchaseHistoryTabOnPageChangeListener> {
  private final Provider<PurchaseHistoryTabViewPagerAdapter> adapterProvider;

  public PurchaseHistoryTabOnPageChangeListener_Factory(
      Provider<PurchaseHistoryTabViewPagerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public PurchaseHistoryTabOnPageChangeListener get() {
    return newInstance(adapterProvider.get());
  }

  public static PurchaseHistoryTabOnPageChangeListener_Factory create(
      Provider<PurchaseHistoryTabViewPagerAdapter> adapterProvider) {
    return new PurchaseHistoryTabOnPageChangeListener_Factory(adapterProvider);
  }

  /**
   * Takes an adapter that is already resolved, so a listener can be built without a provider.
   */
  public static PurchaseHistoryTabOnPageChangeListener newInstance(
      PurchaseHistoryTabViewPagerAdapter adapter) {
    return new PurchaseHistoryTabOnPageChangeListener(adapter);
  }
}
