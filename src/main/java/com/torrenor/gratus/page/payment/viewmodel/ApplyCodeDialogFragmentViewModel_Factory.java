/*
 * Builds ApplyCodeDialogFragmentViewModel instances from two providers, one for an ApiManager and
 * one for an ApiExceptionHelperV2. get() resolves both providers and hands the results to
 * newInstance, which calls the constructor. The factory keeps no instance of its own, so every
 * get() returns a new view model.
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
public final class ApplyCodeDialogFragmentViewModel_Factory implements Factory<ApplyCodeDialogFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  public ApplyCodeDialogFragmentViewModel_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
  }

  @Override
  public ApplyCodeDialogFragmentViewModel get() {
    // Java evaluates arguments left to right, so the ApiManager provider is resolved before the
    // exception helper provider.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get());
  }

  public static ApplyCodeDialogFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    return new ApplyCodeDialogFragmentViewModel_Factory(apiManagerProvider, apiExceptionHelperProvider);
  }

  // This is static so the view model can be built from values already resolved, without going
  // through the providers.
  public static ApplyCodeDialogFragmentViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper) {
    return new ApplyCodeDialogFragmentViewModel(apiManager, apiExceptionHelper);
  }
}
