/*
 * Produces CampaignCartSelectDeliveryMethodFragmentViewModelCN from an ApiManager, an
 * ApiExceptionHelperV2 and the CampaignCartParams. get() resolves the three providers kept since
 * construction and passes the results to newInstance, which calls the constructor. Nothing is
 * cached, so every get() builds a new view model.
 */
package com.torrenor.gratus.page.payment.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.page.payment.model.CampaignCartParams;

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
public final class CampaignCartSelectDeliveryMethodFragmentViewModelCN_Factory implements Factory<CampaignCartSelectDeliveryMethodFragmentViewModelCN> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  // The view model receives whatever CampaignCartParams instance this provider returns. Whether
  // that instance is shared with other screens depends on the provider's binding, not on this
  // factory.
  private final Provider<CampaignCartParams> campaignCartParamsProvider;

  public CampaignCartSelectDeliveryMethodFragmentViewModelCN_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CampaignCartParams> campaignCartParamsProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.campaignCartParamsProvider = campaignCartParamsProvider;
  }

  @Override
  public CampaignCartSelectDeliveryMethodFragmentViewModelCN get() {
    // Providers are resolved left to right on each call, so an error from any of them surfaces
    // here before construction begins. Null results are passed on unchecked.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get(), campaignCartParamsProvider.get());
  }

  // This has the same effect as the public constructor: it only stores the three providers.
  public static CampaignCartSelectDeliveryMethodFragmentViewModelCN_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CampaignCartParams> campaignCartParamsProvider) {
    return new CampaignCartSelectDeliveryMethodFragmentViewModelCN_Factory(apiManagerProvider, apiExceptionHelperProvider, campaignCartParamsProvider);
  }

  // The parameters mirror the constructor's order exactly. This static path builds the view model
  // from values already resolved.
  public static CampaignCartSelectDeliveryMethodFragmentViewModelCN newInstance(
      ApiManager apiManager, ApiExceptionHelperV2 apiExceptionHelper,
      CampaignCartParams campaignCartParams) {
    return new CampaignCartSelectDeliveryMethodFragmentViewModelCN(apiManager, apiExceptionHelper, campaignCartParams);
  }
}
