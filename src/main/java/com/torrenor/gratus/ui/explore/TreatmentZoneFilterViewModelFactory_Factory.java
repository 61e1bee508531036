/*
 * Builds a TreatmentZoneFilterViewModelFactory from a CommonRepository, an ApiExceptionHelperV2
 * and the Application, resolving the three providers only when get() is called. get() passes them
 * to newInstance, which calls the constructor in that same order. The empty @ScopeMetadata means
 * each get() returns a new factory object rather than a cached one. This type is what fills the
 * vmf field of TreatmentZoneFilterFragment when that binding resolves through here.
 */
package com.torrenor.gratus.ui.explore;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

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
public final class TreatmentZoneFilterViewModelFactory_Factory implements Factory<TreatmentZoneFilterViewModelFactory> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider;

  private final Provider<Application> applicationProvider;

  public TreatmentZoneFilterViewModelFactory_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<Application> applicationProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.apiExceptionHelperV2Provider = apiExceptionHelperV2Provider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TreatmentZoneFilterViewModelFactory get() {
    // Providers are called in argument order. An exception from one stops the rest, and no object
    // is built.
    return newInstance(commonRepositoryProvider.get(), apiExceptionHelperV2Provider.get(), applicationProvider.get());
  }

  public static TreatmentZoneFilterViewModelFactory_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<Application> applicationProvider) {
    return new TreatmentZoneFilterViewModelFactory_Factory(commonRepositoryProvider, apiExceptionHelperV2Provider, applicationProvider);
  }

  // Lets a caller that holds resolved values skip the providers. The parameter order must match
  // the TreatmentZoneFilterViewModelFactory constructor, and apiExceptionHelper is the value that
  // get() takes from apiExceptionHelperV2Provider.
  public static TreatmentZoneFilterViewModelFactory newInstance(
      CommonRepository commonRepository, ApiExceptionHelperV2 apiExceptionHelper,
      Application application) {
    return new TreatmentZoneFilterViewModelFactory(commonRepository, apiExceptionHelper, application);
  }
}
