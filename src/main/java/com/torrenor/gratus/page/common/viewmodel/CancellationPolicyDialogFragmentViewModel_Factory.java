/*
 * Builds CancellationPolicyDialogFragmentViewModel for Dagger from an API manager and an exception
 * helper. Both providers are stored at construction, resolved on every get call, and passed to
 * newInstance, which calls the view model's constructor, so each get returns a new instance.
 */
package com.torrenor.gratus.page.common.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the FragmentScope as metadata; this class caches nothing between get calls.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CancellationPolicyDialogFragmentViewModel_Factory implements Factory<CancellationPolicyDialogFragmentViewModel> {
  /**
   * Providers defer resolving the API manager and helper until a view model is requested.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  /**
   * Only stores the two providers; no value is resolved yet.
   */
  public CancellationPolicyDialogFragmentViewModel_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
  }

  @Override
  public CancellationPolicyDialogFragmentViewModel get() {
    // Resolves the API manager first and the helper second, matching the constructor's parameter
    // order.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get());
  }

  public static CancellationPolicyDialogFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    // Static route to the constructor; a null provider surfaces only when get is called.
    return new CancellationPolicyDialogFragmentViewModel_Factory(apiManagerProvider, apiExceptionHelperProvider);
  }

  /**
   * Proxies {@link CancellationPolicyDialogFragmentViewModel#CancellationPolicyDialogFragmentViewModel(ApiManager, ApiExceptionHelperV2)}.
   */
  public static CancellationPolicyDialogFragmentViewModel newInstance(
      ApiManager apiManager, ApiExceptionHelperV2 apiExceptionHelper) {
    // Takes resolved values directly, so callers can build the view model without any providers.
    return new CancellationPolicyDialogFragmentViewModel(apiManager, apiExceptionHelper);
  }
}
