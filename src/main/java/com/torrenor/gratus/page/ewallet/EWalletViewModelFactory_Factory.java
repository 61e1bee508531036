/*
 * Supplies EWalletViewModelFactory objects to Dagger without any dependencies. get builds a new
 * one on each call, and create hands out one shared Factory.
 */
package com.torrenor.gratus.page.ewallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EWalletViewModelFactory_Factory implements Factory<EWalletViewModelFactory> {
  @Override
  public EWalletViewModelFactory get() {
    return newInstance();
  }

  public static EWalletViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EWalletViewModelFactory newInstance() {
    return new EWalletViewModelFactory();
  }

  // The holder is loaded only on the first call to create, so INSTANCE is built once, when first
  // needed.
  private static final class InstanceHolder {
    private static final EWalletViewModelFactory_Factory INSTANCE = new EWalletViewModelFactory_Factory();
  }
}
