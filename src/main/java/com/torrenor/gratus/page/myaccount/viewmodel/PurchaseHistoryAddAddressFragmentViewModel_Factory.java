/*
 * A Dagger factory for PurchaseHistoryAddAddressFragmentViewModel, which takes an API manager and
 * an API exception helper. The providers are stored at construction and read only inside get, the
 * ApiManager first and then the helper. newInstance runs the view model constructor with the two
 * values.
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
public final class PurchaseHistoryAddAddressFragmentViewModel_Factory implements Factory<PurchaseHistoryAddAddressFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  public PurchaseHistoryAddAddressFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    // These are plain assignments: a null provider is not rejected here and would only show up as
    // a NullPointerException when get runs.
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
  }

  @Override
  public PurchaseHistoryAddAddressFragmentViewModel get() {
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get());
  }

  public static PurchaseHistoryAddAddressFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    // Each call creates a separate factory over the same providers.
    return new PurchaseHistoryAddAddressFragmentViewModel_Factory(apiManagerProvider, apiExceptionHelperProvider);
  }

  public static PurchaseHistoryAddAddressFragmentViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper) {
    return new PurchaseHistoryAddAddressFragmentViewModel(apiManager, apiExceptionHelper);
  }
}
