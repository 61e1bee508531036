/*
 * Dagger factory that builds PurchaseHistorySelectAddressFragmentViewModel, whose constructor
 * takes an ApiManager and an ApiExceptionHelperV2. get() takes one value from each provider and
 * passes them to newInstance in constructor order. The scope metadata names FragmentScope, whereas
 * the list screens' factories name SubFragmentScope.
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
public final class PurchaseHistorySelectAddressFragmentViewModel_Factory implements Factory<PurchaseHistorySelectAddressFragmentViewModel> {
  // Supplies the first constructor argument.
  private final Provider<ApiManager> apiManagerProvider;

  // Supplies the second constructor argument, the exception helper.
  private final Provider<ApiExceptionHelperV2> exceptionHelperProvider;

  public PurchaseHistorySelectAddressFragmentViewModel_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> exceptionHelperProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.exceptionHelperProvider = exceptionHelperProvider;
  }

  @Override
  public PurchaseHistorySelectAddressFragmentViewModel get() {
    // Both providers are asked again on each call, and a new view model is returned every time.
    return newInstance(apiManagerProvider.get(), exceptionHelperProvider.get());
  }

  // Static entry point that wraps the two providers in a new factory.
  public static PurchaseHistorySelectAddressFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> exceptionHelperProvider) {
    return new PurchaseHistorySelectAddressFragmentViewModel_Factory(apiManagerProvider, exceptionHelperProvider);
  }

  // The parameter order must match the view model's constructor: ApiManager first, then the
  // exception helper.
  public static PurchaseHistorySelectAddressFragmentViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 exceptionHelper) {
    return new PurchaseHistorySelectAddressFragmentViewModel(apiManager, exceptionHelper);
  }
}
