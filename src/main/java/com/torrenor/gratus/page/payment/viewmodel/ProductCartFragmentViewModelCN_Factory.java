/*
 * Builds ProductCartFragmentViewModelCN objects for Dagger from three providers: the API manager,
 * the API error helper and the cart parameters. The constructor or create stores the providers.
 * Each get() call asks every provider for a value at that moment and passes the three values to
 * newInstance, which calls the view model constructor.
 */
package com.torrenor.gratus.page.payment.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.page.payment.model.ProductCartParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation only records FragmentScope for Dagger. This class keeps no instance, so any
 * reuse within a fragment must come from whatever wraps the factory.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductCartFragmentViewModelCN_Factory implements Factory<ProductCartFragmentViewModelCN> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<ProductCartParams> productCartParamsProvider;

  public ProductCartFragmentViewModelCN_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<ProductCartParams> productCartParamsProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.productCartParamsProvider = productCartParamsProvider;
  }

  @Override
  public ProductCartFragmentViewModelCN get() {
    // Providers are queried left to right at call time, so a provider that throws stops the build
    // before later providers are asked.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get(), productCartParamsProvider.get());
  }

  public static ProductCartFragmentViewModelCN_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<ProductCartParams> productCartParamsProvider) {
    return new ProductCartFragmentViewModelCN_Factory(apiManagerProvider, apiExceptionHelperProvider, productCartParamsProvider);
  }

  public static ProductCartFragmentViewModelCN newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, ProductCartParams productCartParams) {
    return new ProductCartFragmentViewModelCN(apiManager, apiExceptionHelper, productCartParams);
  }
}
