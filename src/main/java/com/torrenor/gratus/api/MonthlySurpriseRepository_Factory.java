/*
 * Supplies MonthlySurpriseRepository objects: create or the constructor stores a
 * MonthlySurpriseService provider, get resolves it, and newInstance wraps the service in a new
 * repository.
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
public final class MonthlySurpriseRepository_Factory implements Factory<MonthlySurpriseRepository> {
  private final Provider<MonthlySurpriseService> monthlySurpriseServiceProvider;

  public MonthlySurpriseRepository_Factory(
      Provider<MonthlySurpriseService> monthlySurpriseServiceProvider) {
    this.monthlySurpriseServiceProvider = monthlySurpriseServiceProvider;
  }

  @Override
  public MonthlySurpriseRepository get() {
    // An exception thrown by the service provider propagates out of this call, and no repository
    // is built; the recorded Singleton scope is not applied inside this class.
    return newInstance(monthlySurpriseServiceProvider.get());
  }

  public static MonthlySurpriseRepository_Factory create(
      Provider<MonthlySurpriseService> monthlySurpriseServiceProvider) {
    return new MonthlySurpriseRepository_Factory(monthlySurpriseServiceProvider);
  }

  public static MonthlySurpriseRepository newInstance(
      MonthlySurpriseService monthlySurpriseService) {
    return new MonthlySurpriseRepository(monthlySurpriseService);
  }
}
