/*
 * Builds an InBodyReportsViewModel from three providers: get() fetches one value from each, in
 * constructor order, and hands them to newInstance, which calls the constructor. The binding is
 * marked unscoped and nothing is cached here, so each get() yields a new view model.
 */
package com.torrenor.gratus.ui.inbodyreports;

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
public final class InBodyReportsViewModel_Factory implements Factory<InBodyReportsViewModel> {
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<InBodyRepository> inBodyRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers only; none is called until get().
   */
  public InBodyReportsViewModel_Factory(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<InBodyRepository> inBodyRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.inBodyRepositoryProvider = inBodyRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Three provider lookups per view model; the values pass to the constructor without a null check
   * here.
   */
  @Override
  public InBodyReportsViewModel get() {
    return newInstance(apiExceptionHelperProvider.get(), inBodyRepositoryProvider.get(), applicationProvider.get());
  }

  public static InBodyReportsViewModel_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<InBodyRepository> inBodyRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new InBodyReportsViewModel_Factory(apiExceptionHelperProvider, inBodyRepositoryProvider, applicationProvider);
  }

  /**
   * Static so a caller with ready values can skip the providers; the three argument types all
   * differ, so a reordered call fails to compile.
   */
  public static InBodyReportsViewModel newInstance(ApiExceptionHelperV2 apiExceptionHelper,
      InBodyRepository inBodyRepository, Application application) {
    return new InBodyReportsViewModel(apiExceptionHelper, inBodyRepository, application);
  }
}
