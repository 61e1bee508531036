/*
 * Builds EdmTreatmentThankYouFragmentViewModel from an ApiManager and an ApiExceptionHelperV2.
 * get() resolves the two providers kept since construction and hands the values to newInstance,
 * which calls the constructor. Nothing is cached, so each get() returns a new view model.
 */
package com.torrenor.gratus.page.payment.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdmTreatmentThankYouFragmentViewModel_Factory implements Factory<EdmTreatmentThankYouFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  public EdmTreatmentThankYouFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
  }

  @Override
  public EdmTreatmentThankYouFragmentViewModel get() {
    // The ApiManager provider is resolved first, then the exception helper, because Java evaluates
    // arguments left to right.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get());
  }

  public static EdmTreatmentThankYouFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    return new EdmTreatmentThankYouFragmentViewModel_Factory(apiManagerProvider, apiExceptionHelperProvider);
  }

  // This is the static path for building the view model from two values already in hand; the
  // parameter order follows the constructor.
  public static EdmTreatmentThankYouFragmentViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper) {
    return new EdmTreatmentThankYouFragmentViewModel(apiManager, apiExceptionHelper);
  }
}
