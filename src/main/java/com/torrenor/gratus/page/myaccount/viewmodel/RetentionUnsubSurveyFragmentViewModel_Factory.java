/*
 * Dagger-generated factory for RetentionUnsubSurveyFragmentViewModel that pulls an ApiManager and
 * an ApiExceptionHelperV2 from providers. The FragmentScope named in the scope metadata is applied
 * by the component that wraps this factory; get() itself builds a new instance each time.
 */
package com.torrenor.gratus.page.myaccount.viewmodel;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetentionUnsubSurveyFragmentViewModel_Factory implements Factory<RetentionUnsubSurveyFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  public RetentionUnsubSurveyFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
  }

  @Override
  public RetentionUnsubSurveyFragmentViewModel get() {
    // Both providers are queried on every call, in constructor order.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get());
  }

  public static RetentionUnsubSurveyFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    return new RetentionUnsubSurveyFragmentViewModel_Factory(apiManagerProvider, apiExceptionHelperProvider);
  }

  // Direct constructor call, used by get() and usable where the dependencies are already at hand.
  public static RetentionUnsubSurveyFragmentViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper) {
    return new RetentionUnsubSurveyFragmentViewModel(apiManager, apiExceptionHelper);
  }
}
