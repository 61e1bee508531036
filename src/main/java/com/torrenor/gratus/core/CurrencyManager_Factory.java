/*
 * Builds CurrencyManager objects, each given the SharedPreferencesManager that the stored provider
 * returns when get() runs. create returns a new factory per call, and newInstance lets a caller
 * pass a SharedPreferencesManager directly.
 */
package com.torrenor.gratus.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CurrencyManager_Factory implements Factory<CurrencyManager> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public CurrencyManager_Factory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public CurrencyManager get() {
    // Nothing is cached: two get() calls give two separate CurrencyManager objects, even if the
    // provider returns the same preferences manager.
    return newInstance(sharedPreferencesManagerProvider.get());
  }

  public static CurrencyManager_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new CurrencyManager_Factory(sharedPreferencesManagerProvider);
  }

  public static CurrencyManager newInstance(SharedPreferencesManager sharedPreferencesManager) {
    return new CurrencyManager(sharedPreferencesManager);
  }
}
