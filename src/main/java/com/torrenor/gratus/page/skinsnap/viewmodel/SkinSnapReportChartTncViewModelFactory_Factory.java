/*
 * Supplies SkinSnapReportChartTncViewModelFactory objects to Dagger. It keeps a Provider for
 * SkinSnapRepository, and each get() call asks that provider for a repository and passes it to
 * newInstance, which calls the factory's constructor.
 */
package com.torrenor.gratus.page.skinsnap.viewmodel;

import com.torrenor.gratus.api.SkinSnapRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkinSnapReportChartTncViewModelFactory_Factory implements Factory<SkinSnapReportChartTncViewModelFactory> {
  private final Provider<SkinSnapRepository> repositoryProvider;

  public SkinSnapReportChartTncViewModelFactory_Factory(
      Provider<SkinSnapRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SkinSnapReportChartTncViewModelFactory get() {
    // Every call builds a new factory object. Whether the repository is shared between calls
    // depends on how the injected Provider is scoped, not on this class.
    return newInstance(repositoryProvider.get());
  }

  public static SkinSnapReportChartTncViewModelFactory_Factory create(
      Provider<SkinSnapRepository> repositoryProvider) {
    return new SkinSnapReportChartTncViewModelFactory_Factory(repositoryProvider);
  }

  public static SkinSnapReportChartTncViewModelFactory newInstance(SkinSnapRepository repository) {
    return new SkinSnapReportChartTncViewModelFactory(repository);
  }
}
