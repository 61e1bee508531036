/*
 * Supplies ProductCartSelectDeliveryMethodFragmentViewModelCN instances for Dagger from providers
 * of the API manager, the API error helper and the cart parameters type. The providers are held,
 * not resolved, when the factory is built. get() resolves all three and hands them to newInstance,
 * which forwards them to the view model constructor in the same order.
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

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductCartSelectDeliveryMethodFragmentViewModelCN_Factory implements Factory<ProductCartSelectDeliveryMethodFragmentViewModelCN> {
  // None of the three provider fields is checked for null here. A null provider only fails, with a
  // NullPointerException, when get() dereferences it.
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<ProductCartParams> productCartParamsProvider;

  public ProductCartSelectDeliveryMethodFragmentViewModelCN_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<ProductCartParams> productCartParamsProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.productCartParamsProvider = productCartParamsProvider;
  }

  @Override
  public ProductCartSelectDeliveryMethodFragmentViewModelCN get() {
    // A fresh view model is built on every call, since nothing in this class caches the result.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get(), productCartParamsProvider.get());
  }

  public static ProductCartSelectDeliveryMethodFragmentViewModelCN_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<ProductCartParams> productCartParamsProvider) {
    return new ProductCartSelectDeliveryMethodFragmentViewModelCN_Factory(apiManagerProvider, apiExceptionHelperProvider, productCartParamsProvider);
  }

  // Lets code that already holds the three dependencies build the view model directly, skipping
  // the providers.
  public static ProductCartSelectDeliveryMethodFragmentViewModelCN newInstance(
      ApiManager apiManager, ApiExceptionHelperV2 apiExceptionHelper,
      ProductCartParams productCartParams) {
    return new ProductCartSelectDeliveryMethodFragmentViewModelCN(apiManager, apiExceptionHelper, productCartParams);
  }
}
