/*
 * Creates CampaignCartConfirmFragmentViewModelCN from eight dependencies: API access, exception
 * handling, the local database, the AliPay and WeChat Pay managers, analytics, the
 * CampaignCartParams and a Gson instance. Construction stores one provider per dependency. get()
 * resolves all eight and passes them to newInstance, which forwards them to the view model
 * constructor in the same order. The factory holds no view model, so each get() yields a new one;
 * whether the dependencies themselves are shared depends on how their providers are bound.
 */
package com.torrenor.gratus.page.payment.viewmodel;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.network.DatabaseManager;
import com.torrenor.gratus.page.payment.model.CampaignCartParams;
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
public final class CampaignCartConfirmFragmentViewModelCN_Factory implements Factory<CampaignCartConfirmFragmentViewModelCN> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<AliPayManager> aliPayManagerProvider;

  private final Provider<WeChatPayManager> weChatPayManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // The cart parameters come from a provider like every other input. If that binding hands out one
  // shared instance, the view models built here see the same CampaignCartParams object as anything
  // else given that instance.
  private final Provider<CampaignCartParams> campaignCartParamsProvider;

  private final Provider<Gson> gsonProvider;

  // The constructor only stores the providers. Nothing is resolved until get(), so building the
  // factory creates no dependency.
  public CampaignCartConfirmFragmentViewModelCN_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<AliPayManager> aliPayManagerProvider,
      Provider<WeChatPayManager> weChatPayManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CampaignCartParams> campaignCartParamsProvider,
      Provider<Gson> gsonProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.aliPayManagerProvider = aliPayManagerProvider;
    this.weChatPayManagerProvider = weChatPayManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.campaignCartParamsProvider = campaignCartParamsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CampaignCartConfirmFragmentViewModelCN get() {
    // All eight providers are resolved on every call, left to right in parameter order, before the
    // constructor runs. If any provider throws, construction stops and no view model is made. A
    // null from a provider is passed on unchecked.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get(), databaseManagerProvider.get(), aliPayManagerProvider.get(), weChatPayManagerProvider.get(), analyticsManagerProvider.get(), campaignCartParamsProvider.get(), gsonProvider.get());
  }

  // create() has the same effect as the public constructor. The static form lets the component
  // obtain the factory in one expression.
  public static CampaignCartConfirmFragmentViewModelCN_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<AliPayManager> aliPayManagerProvider,
      Provider<WeChatPayManager> weChatPayManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CampaignCartParams> campaignCartParamsProvider,
      Provider<Gson> gsonProvider) {
    return new CampaignCartConfirmFragmentViewModelCN_Factory(apiManagerProvider, apiExceptionHelperProvider, databaseManagerProvider, aliPayManagerProvider, weChatPayManagerProvider, analyticsManagerProvider, campaignCartParamsProvider, gsonProvider);
  }

  // The parameter order must match the constructor's. Every type here is distinct, so a mismatched
  // order fails to compile rather than silently swapping values.
  public static CampaignCartConfirmFragmentViewModelCN newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, DatabaseManager databaseManager,
      AliPayManager aliPayManager, WeChatPayManager weChatPayManager,
      AnalyticsManager analyticsManager, CampaignCartParams campaignCartParams, Gson gson) {
    return new CampaignCartConfirmFragmentViewModelCN(apiManager, apiExceptionHelper, databaseManager, aliPayManager, weChatPayManager, analyticsManager, campaignCartParams, gson);
  }
}
