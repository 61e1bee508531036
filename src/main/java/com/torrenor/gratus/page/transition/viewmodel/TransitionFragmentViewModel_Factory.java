/*
 * Supplies TransitionFragmentViewModel objects to the dependency graph. create stores two
 * providers in a new factory. Each get call pulls an ApiManager and an ApiExceptionHelperV2 from
 * those providers and hands both to newInstance, which calls the view model constructor.
 */
package com.torrenor.gratus.page.transition.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata records FragmentScope, but this class holds no cached view model, so every
 * get call builds a new one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class TransitionFragmentViewModel_Factory implements Factory<TransitionFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  public TransitionFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
  }

  @Override
  public TransitionFragmentViewModel get() {
    // ApiManager is fetched before ApiExceptionHelperV2, matching the order of the constructor's
    // parameters.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get());
  }

  public static TransitionFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    return new TransitionFragmentViewModel_Factory(apiManagerProvider, apiExceptionHelperProvider);
  }

  public static TransitionFragmentViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper) {
    return new TransitionFragmentViewModel(apiManager, apiExceptionHelper);
  }
}
