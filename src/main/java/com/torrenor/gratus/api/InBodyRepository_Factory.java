/*
 * Supplies InBodyRepository objects: a stored InBodyService provider is read on each get, and its
 * value is passed through newInstance to the repository constructor.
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
public final class InBodyRepository_Factory implements Factory<InBodyRepository> {
  private final Provider<InBodyService> inBodyServiceProvider;

  /**
   * The provider is kept rather than resolved, so the service is fetched only when get runs; a
   * null provider fails there with a NullPointerException.
   */
  public InBodyRepository_Factory(Provider<InBodyService> inBodyServiceProvider) {
    this.inBodyServiceProvider = inBodyServiceProvider;
  }

  @Override
  public InBodyRepository get() {
    return newInstance(inBodyServiceProvider.get());
  }

  public static InBodyRepository_Factory create(
      Provider<InBodyService> inBodyServiceProvider) {
    return new InBodyRepository_Factory(inBodyServiceProvider);
  }

  public static InBodyRepository newInstance(InBodyService inBodyService) {
    return new InBodyRepository(inBodyService);
  }
}
