/*
 * Creates SkinCvWebFragmentViewModel instances from four stored Providers. get() resolves each
 * provider in turn and forwards the results to newInstance, which invokes the view model
 * constructor. The create method and the constructor only capture the providers, so building the
 * view model's dependencies is delayed until get() is called.
 */
package com.torrenor.gratus.page.report.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CodeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * FragmentScope is recorded only as metadata. get() builds a new view model on every call and
 * keeps none.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkinCvWebFragmentViewModel_Factory implements Factory<SkinCvWebFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  // Keeps the four providers as given; nothing is resolved or validated at this point.
  public SkinCvWebFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<CodeManager> codeManagerProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperV2Provider = apiExceptionHelperV2Provider;
    this.codeManagerProvider = codeManagerProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  // Calls get() on all four providers each time. Two calls therefore yield two separate view
  // models, even if the providers return shared dependencies.
  @Override
  public SkinCvWebFragmentViewModel get() {
    return newInstance(apiManagerProvider.get(), apiExceptionHelperV2Provider.get(), codeManagerProvider.get(), purchaseRepositoryProvider.get());
  }

  public static SkinCvWebFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<CodeManager> codeManagerProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    return new SkinCvWebFragmentViewModel_Factory(apiManagerProvider, apiExceptionHelperV2Provider, codeManagerProvider, purchaseRepositoryProvider);
  }

  // Constructs the view model directly from already resolved objects, in the order apiManager,
  // apiExceptionHelperV2, codeManager, purchaseRepository.
  public static SkinCvWebFragmentViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelperV2, CodeManager codeManager,
      PurchaseRepository purchaseRepository) {
    return new SkinCvWebFragmentViewModel(apiManager, apiExceptionHelperV2, codeManager, purchaseRepository);
  }
}
