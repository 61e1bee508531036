/*
 * Supplies ProductCartSelectPaymentMethodViewModelCN instances for Dagger from an API manager and
 * the cart parameters, the two values get() pulls from its stored providers and passes to
 * newInstance. Unlike the other cart factories here, it takes no API error helper.
 */
package com.torrenor.gratus.page.payment.viewmodel;

import com.torrenor.gratus.api.ApiManager;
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
public final class ProductCartSelectPaymentMethodViewModelCN_Factory implements Factory<ProductCartSelectPaymentMethodViewModelCN> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ProductCartParams> productCartParamsProvider;

  public ProductCartSelectPaymentMethodViewModelCN_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ProductCartParams> productCartParamsProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.productCartParamsProvider = productCartParamsProvider;
  }

  @Override
  public ProductCartSelectPaymentMethodViewModelCN get() {
    // The API manager is resolved before the cart parameters. If the first provider throws, the
    // second is never asked and no view model is created.
    return newInstance(apiManagerProvider.get(), productCartParamsProvider.get());
  }

  // Gives the same result as calling the constructor, kept as a static entry point.
  public static ProductCartSelectPaymentMethodViewModelCN_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ProductCartParams> productCartParamsProvider) {
    return new ProductCartSelectPaymentMethodViewModelCN_Factory(apiManagerProvider, productCartParamsProvider);
  }

  public static ProductCartSelectPaymentMethodViewModelCN newInstance(ApiManager apiManager,
      ProductCartParams productCartParams) {
    return new ProductCartSelectPaymentMethodViewModelCN(apiManager, productCartParams);
  }
}
