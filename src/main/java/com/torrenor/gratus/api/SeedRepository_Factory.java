/*
 * Supplies SeedRepository objects by resolving a stored SeedService provider in get and passing
 * the service to newInstance, which calls the repository constructor.
 */
package com.torrenor.gratus.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SeedRepository_Factory implements Factory<SeedRepository> {
  private final Provider<SeedService> seedServiceProvider;

  /**
   * Only the provider is kept, so no SeedService is requested until the first get; a null provider
   * surfaces there.
   */
  public SeedRepository_Factory(Provider<SeedService> seedServiceProvider) {
    this.seedServiceProvider = seedServiceProvider;
  }

  @Override
  public SeedRepository get() {
    return newInstance(seedServiceProvider.get());
  }

  public static SeedRepository_Factory create(Provider<SeedService> seedServiceProvider) {
    return new SeedRepository_Factory(seedServiceProvider);
  }

  public static SeedRepository newInstance(SeedService seedService) {
    return new SeedRepository(seedService);
  }
}
