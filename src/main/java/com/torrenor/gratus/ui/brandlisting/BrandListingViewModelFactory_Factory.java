/*
 * Builds BrandListingViewModelFactory objects from a home repository and the Application, each
 * read from its own Provider. get() pulls both values and passes them to newInstance, which calls
 * the constructor. Nothing is cached, so every get() yields a new factory object.
 */
package com.torrenor.gratus.ui.brandlisting;

import android.app.Application;

import com.torrenor.gratus.api.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandListingViewModelFactory_Factory implements Factory<BrandListingViewModelFactory> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the two providers; neither is called or null-checked until get().
   */
  public BrandListingViewModelFactory_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrandListingViewModelFactory get() {
    // The home repository provider is read before the application provider, so if it throws, the
    // application provider is never asked.
    return newInstance(homeRepositoryProvider.get(), applicationProvider.get());
  }

  public static BrandListingViewModelFactory_Factory create(
      Provider<HomeRepository> homeRepositoryProvider, Provider<Application> applicationProvider) {
    return new BrandListingViewModelFactory_Factory(homeRepositoryProvider, applicationProvider);
  }

  /**
   * Lets code that already holds both dependencies build the factory directly, with no providers
   * involved.
   */
  public static BrandListingViewModelFactory newInstance(HomeRepository homeRepository,
      Application application) {
    return new BrandListingViewModelFactory(homeRepository, application);
  }
}
