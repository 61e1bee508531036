/*
 * Supplies TreatmentCartConfirmFragmentViewModelCN instances for Dagger from seven providers: the
 * API manager, the API error helper, the database manager, the AliPay and WeChat Pay managers, the
 * analytics manager and Gson. The constructor or create keeps the providers. Each get() resolves
 * all seven at call time and passes them to newInstance, which calls the view model constructor in
 * the same order.
 */
package com.torrenor.gratus.page.payment.viewmodel;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.network.DatabaseManager;
import com.torrenor.gratus.payment.AliPayManager;
import com.torrenor.gratus.payment.WeChatPayManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The FragmentScope name here is only recorded for Dagger. The factory holds no instance, so
 * caching per fragment, if any, happens outside this class.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatmentCartConfirmFragmentViewModelCN_Factory implements Factory<TreatmentCartConfirmFragmentViewModelCN> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  // Both payment manager providers are resolved on every get(), so a failure in either one stops
  // the view model from being built.
  private final Provider<AliPayManager> aliPayManagerProvider;

  private final Provider<WeChatPayManager> weChatPayManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Gson> gsonProvider;

  public TreatmentCartConfirmFragmentViewModelCN_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<AliPayManager> aliPayManagerProvider,
      Provider<WeChatPayManager> weChatPayManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Gson> gsonProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.aliPayManagerProvider = aliPayManagerProvider;
    this.weChatPayManagerProvider = weChatPayManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TreatmentCartConfirmFragmentViewModelCN get() {
    // Providers are queried left to right in field order. Nothing is cached here, so each call
    // returns a new view model.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get(), databaseManagerProvider.get(), aliPayManagerProvider.get(), weChatPayManagerProvider.get(), analyticsManagerProvider.get(), gsonProvider.get());
  }

  // Static entry point equivalent to the public constructor; it does no validation of the
  // providers.
  public static TreatmentCartConfirmFragmentViewModelCN_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<AliPayManager> aliPayManagerProvider,
      Provider<WeChatPayManager> weChatPayManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Gson> gsonProvider) {
    return new TreatmentCartConfirmFragmentViewModelCN_Factory(apiManagerProvider, apiExceptionHelperProvider, databaseManagerProvider, aliPayManagerProvider, weChatPayManagerProvider, analyticsManagerProvider, gsonProvider);
  }

  // Lets code that already holds all seven dependencies build the view model directly without
  // going through providers.
  public static TreatmentCartConfirmFragmentViewModelCN newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, DatabaseManager databaseManager,
      AliPayManager aliPayManager, WeChatPayManager weChatPayManager,
      AnalyticsManager analyticsManager, Gson gson) {
    return new TreatmentCartConfirmFragmentViewModelCN(apiManager, apiExceptionHelper, databaseManager, aliPayManager, weChatPayManager, analyticsManager, gson);
  }
}
