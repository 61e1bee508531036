/*
 * Builds InBodyViewModel objects for Dagger from an ApiExceptionHelperV2, an InBodyRepository and
 * the Application. get() resolves the three providers in that order and hands them to newInstance,
 * which calls the view model's constructor. Every get() therefore yields a new view model with no
 * caching here. newInstance can also be called directly with objects already in hand.
 */
package com.torrenor.gratus.ui.inbody;

import android.app.Application;

import com.torrenor.gratus.api.InBodyRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InBodyViewModel_Factory implements Factory<InBodyViewModel> {
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<InBodyRepository> inBodyRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public InBodyViewModel_Factory(Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<InBodyRepository> inBodyRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.inBodyRepositoryProvider = inBodyRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InBodyViewModel get() {
    return newInstance(apiExceptionHelperProvider.get(), inBodyRepositoryProvider.get(), applicationProvider.get());
  }

  public static InBodyViewModel_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<InBodyRepository> inBodyRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new InBodyViewModel_Factory(apiExceptionHelperProvider, inBodyRepositoryProvider, applicationProvider);
  }

  /**
   * Argument order mirrors the InBodyViewModel constructor: exception helper, repository, then
   * Application.
   */
  public static InBodyViewModel newInstance(ApiExceptionHelperV2 apiExceptionHelper,
      InBodyRepository inBodyRepository, Application application) {
    return new InBodyViewModel(apiExceptionHelper, inBodyRepository, application);
  }
}
