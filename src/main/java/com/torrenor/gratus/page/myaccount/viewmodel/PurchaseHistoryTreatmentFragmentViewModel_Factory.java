/*
 * Dagger factory that builds PurchaseHistoryTreatmentFragmentViewModel from two providers, one for
 * the ApiManager and one for the ApiExceptionHelperV2 it uses to classify invoice errors. get()
 * pulls one value from each provider and passes them in constructor order through newInstance.
 */
package com.torrenor.gratus.page.myaccount.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseHistoryTreatmentFragmentViewModel_Factory implements Factory<PurchaseHistoryTreatmentFragmentViewModel> {
  // Supplies the first constructor argument.
  private final Provider<ApiManager> apiManagerProvider;

  // Supplies the exception helper that the view model uses in handleInvoicesError.
  private final Provider<ApiExceptionHelperV2> exceptionHelperProvider;

  public PurchaseHistoryTreatmentFragmentViewModel_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> exceptionHelperProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.exceptionHelperProvider = exceptionHelperProvider;
  }

  @Override
  public PurchaseHistoryTreatmentFragmentViewModel get() {
    // Both providers are asked again on each call, and a new view model is returned every time.
    return newInstance(apiManagerProvider.get(), exceptionHelperProvider.get());
  }

  // Static entry point that wraps the two providers in a new factory.
  public static PurchaseHistoryTreatmentFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> exceptionHelperProvider) {
    return new PurchaseHistoryTreatmentFragmentViewModel_Factory(apiManagerProvider, exceptionHelperProvider);
  }

  // The parameter order must match the constructor: ApiManager first, then the exception helper.
  public static PurchaseHistoryTreatmentFragmentViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 exceptionHelper) {
    return new PurchaseHistoryTreatmentFragmentViewModel(apiManager, exceptionHelper);
  }
}
