/*
 * Creates ProductCartConfirmFragmentViewModelCN from API access, exception handling, the local
 * database manager, the ProductCartParams, and the AliPay and WeChat Pay managers. The constructor
 * stores one provider per dependency. get() resolves all six in declaration order and passes them
 * through newInstance to the view model constructor. The factory keeps no view model, so every
 * get() creates a new one; any sharing of the dependencies comes from the providers' own bindings.
 */
package com.torrenor.gratus.page.payment.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.network.DatabaseManager;
import com.torrenor.gratus.page.payment.model.ProductCartParams;
import com.torrenor.gratus.payment.AliPayManager;
import com.torrenor.gratus.payment.WeChatPayManager;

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
public final class ProductCartConfirmFragmentViewModelCN_Factory implements Factory<ProductCartConfirmFragmentViewModelCN> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  // This factory takes ProductCartParams where the campaign confirm factory takes
  // CampaignCartParams. Here it comes before the two payment managers in the argument order.
  private final Provider<ProductCartParams> productCartParamsProvider;

  private final Provider<AliPayManager> aliPayManagerProvider;

  private final Provider<WeChatPayManager> weChatPayManagerProvider;

  public ProductCartConfirmFragmentViewModelCN_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<ProductCartParams> productCartParamsProvider,
      Provider<AliPayManager> aliPayManagerProvider,
      Provider<WeChatPayManager> weChatPayManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.productCartParamsProvider = productCartParamsProvider;
    this.aliPayManagerProvider = aliPayManagerProvider;
    this.weChatPayManagerProvider = weChatPayManagerProvider;
  }

  @Override
  public ProductCartConfirmFragmentViewModelCN get() {
    // Each call makes six lookups, left to right. An exception from any provider ends the call
    // before construction, and null values are passed on unchecked.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get(), databaseManagerProvider.get(), productCartParamsProvider.get(), aliPayManagerProvider.get(), weChatPayManagerProvider.get());
  }

  // This gives the same result as the public constructor. It is exposed as a static method so the
  // component can create the factory in one expression.
  public static ProductCartConfirmFragmentViewModelCN_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<ProductCartParams> productCartParamsProvider,
      Provider<AliPayManager> aliPayManagerProvider,
      Provider<WeChatPayManager> weChatPayManagerProvider) {
    return new ProductCartConfirmFragmentViewModelCN_Factory(apiManagerProvider, apiExceptionHelperProvider, databaseManagerProvider, productCartParamsProvider, aliPayManagerProvider, weChatPayManagerProvider);
  }

  // The parameter order mirrors the constructor. All six types differ, so a reordering here fails
  // to compile instead of swapping values.
  public static ProductCartConfirmFragmentViewModelCN newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, DatabaseManager databaseManager,
      ProductCartParams productCartParams, AliPayManager aliPayManager,
      WeChatPayManager weChatPayManager) {
    return new ProductCartConfirmFragmentViewModelCN(apiManager, apiExceptionHelper, databaseManager, productCartParams, aliPayManager, weChatPayManager);
  }
}
