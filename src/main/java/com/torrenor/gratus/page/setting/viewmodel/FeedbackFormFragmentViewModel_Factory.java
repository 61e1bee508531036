/*
 * Dagger factory that holds providers for the two constructor dependencies of
 * FeedbackFormFragmentViewModel and builds a new view model from them on each get(). This class
 * does no caching, so the scope named in ScopeMetadata is not enforced here.
 */
package com.torrenor.gratus.page.setting.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class FeedbackFormFragmentViewModel_Factory
    implements Factory<FeedbackFormFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  public FeedbackFormFragmentViewModel_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
  }

  /**
   * Resolves both providers on every call and passes the results positionally to the constructor.
   */
  @Override
  public FeedbackFormFragmentViewModel get() {
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get());
  }

  /**
   * Only wraps the providers; none of them is resolved until get() runs.
   */
  public static FeedbackFormFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    return new FeedbackFormFragmentViewModel_Factory(apiManagerProvider, apiExceptionHelperProvider);
  }

  /**
   * Lets callers build the view model from dependencies they have already resolved, bypassing the
   * providers.
   */
  public static FeedbackFormFragmentViewModel newInstance(
      ApiManager apiManager, ApiExceptionHelperV2 apiExceptionHelper) {
    return new FeedbackFormFragmentViewModel(apiManager, apiExceptionHelper);
  }
}
