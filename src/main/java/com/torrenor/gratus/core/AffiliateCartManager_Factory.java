/*
 * Creates AffiliateCartManager objects, each wired to the SharedPreferencesManager that the single
 * stored provider returns when get() is called. The static create and the public constructor do
 * the same thing. newInstance skips the provider for callers that already hold a
 * SharedPreferencesManager.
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
public final class AffiliateCartManager_Factory implements Factory<AffiliateCartManager> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public AffiliateCartManager_Factory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public AffiliateCartManager get() {
    // The provider is asked again on each call, so every call builds a new AffiliateCartManager.
    return newInstance(sharedPreferencesManagerProvider.get());
  }

  public static AffiliateCartManager_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new AffiliateCartManager_Factory(sharedPreferencesManagerProvider);
  }

  public static AffiliateCartManager newInstance(
      SharedPreferencesManager sharedPreferencesManager) {
    return new AffiliateCartManager(sharedPreferencesManager);
  }
}
