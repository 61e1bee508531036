/*
 * Dagger-generated factory that builds RetentionSelectCreditCardFragmentViewModel from an
 * ApiManager provider and an ApiExceptionHelperV2 provider. The FragmentScope recorded in the
 * scope metadata is applied by the component that wraps this factory, not here: get() builds a new
 * instance on every call.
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
public final class RetentionSelectCreditCardFragmentViewModel_Factory implements Factory<RetentionSelectCreditCardFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  public RetentionSelectCreditCardFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
  }

  @Override
  public RetentionSelectCreditCardFragmentViewModel get() {
    // Each call asks both providers for a dependency, in constructor order, and passes them to
    // newInstance.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get());
  }

  public static RetentionSelectCreditCardFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    return new RetentionSelectCreditCardFragmentViewModel_Factory(apiManagerProvider, apiExceptionHelperProvider);
  }

  // Calls the constructor directly, for callers that already hold both dependencies.
  public static RetentionSelectCreditCardFragmentViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper) {
    return new RetentionSelectCreditCardFragmentViewModel(apiManager, apiExceptionHelper);
  }
}
