/*
 * Supplies Dagger with GraciAdviceViewModelFactory objects built from a CommonRepository provider
 * and an Application provider. get() resolves both providers and delegates to newInstance, and the
 * two create methods wrap providers into a new Factory.
 */
package com.torrenor.gratus.page.payment.model;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraciAdviceViewModelFactory_Factory
    implements Factory<GraciAdviceViewModelFactory> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers unresolved until get() is called.
   */
  public GraciAdviceViewModelFactory_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call constructs a fresh GraciAdviceViewModelFactory and calls both providers again; this
   * class holds no cached instance.
   */
  @Override
  public GraciAdviceViewModelFactory get() {
    return newInstance(commonRepositoryProvider.get(), applicationProvider.get());
  }

  public static GraciAdviceViewModelFactory_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new GraciAdviceViewModelFactory_Factory(
        commonRepositoryProvider, applicationProvider);
  }

  /**
   * Wraps javax.inject.Provider arguments with Providers.asDaggerProvider before storing them.
   */
  public static GraciAdviceViewModelFactory_Factory create(
      javax.inject.Provider<CommonRepository> commonRepositoryProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new GraciAdviceViewModelFactory_Factory(
        Providers.asDaggerProvider(commonRepositoryProvider),
        Providers.asDaggerProvider(applicationProvider));
  }

  /**
   * Passes the repository and then the application straight to the constructor, with no null check
   * here.
   */
  public static GraciAdviceViewModelFactory newInstance(
      CommonRepository commonRepository, Application application) {
    return new GraciAdviceViewModelFactory(commonRepository, application);
  }
}
