/*
 * Dagger factory that resolves the technology service from its provider on each get() and wraps it
 * in a new TechnologyRepository through newInstance(), with create() as the static way to build
 * the factory.
 */
package com.torrenor.gratus.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TechnologyRepository_Factory implements Factory<TechnologyRepository> {
  private final Provider<TechnologyService> technologyServiceProvider;

  public TechnologyRepository_Factory(Provider<TechnologyService> technologyServiceProvider) {
    this.technologyServiceProvider = technologyServiceProvider;
  }

  @Override
  public TechnologyRepository get() {
    // No caching here: two get() calls give two repositories unless the caller scopes this
    // factory.
    return newInstance(technologyServiceProvider.get());
  }

  public static TechnologyRepository_Factory create(
      Provider<TechnologyService> technologyServiceProvider) {
    return new TechnologyRepository_Factory(technologyServiceProvider);
  }

  public static TechnologyRepository newInstance(TechnologyService technologyService) {
    return new TechnologyRepository(technologyService);
  }
}
