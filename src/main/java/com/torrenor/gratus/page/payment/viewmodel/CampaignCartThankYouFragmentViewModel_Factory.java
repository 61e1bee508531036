/*
 * Creates CampaignCartThankYouFragmentViewModel from nine dependencies: API access, an access log
 * manager, Gson, a currency manager, exception handling, the purchase, community and common
 * repositories, and the Application. The factory only keeps one provider per dependency. get()
 * resolves all nine in declaration order and routes them through newInstance into the view model
 * constructor. It caches nothing, so each get() constructs a separate view model, and the
 * providers' own bindings decide whether dependencies are shared between those view models.
 */
package com.torrenor.gratus.page.payment.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.CommunityRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.CurrencyManager;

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
public final class CampaignCartThankYouFragmentViewModel_Factory implements Factory<CampaignCartThankYouFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  // The Application is supplied instead of a narrower context, so the view model holds an object
  // that lasts as long as the app process.
  private final Provider<Application> applicationProvider;

  // The constructor stores providers only. No dependency is created until get() is called.
  public CampaignCartThankYouFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider, Provider<Gson> gsonProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.gsonProvider = gsonProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CampaignCartThankYouFragmentViewModel get() {
    // Each call makes nine lookups, left to right. An exception from any provider ends the call
    // before the constructor runs, and a null result is passed on unchecked.
    return newInstance(apiManagerProvider.get(), accessLogManagerProvider.get(), gsonProvider.get(), currencyManagerProvider.get(), apiExceptionHelperProvider.get(), purchaseRepositoryProvider.get(), communityRepositoryProvider.get(), commonRepositoryProvider.get(), applicationProvider.get());
  }

  // This has the same effect as the constructor. It is offered as a static method so the component
  // can obtain the factory in one expression.
  public static CampaignCartThankYouFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider, Provider<Gson> gsonProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new CampaignCartThankYouFragmentViewModel_Factory(apiManagerProvider, accessLogManagerProvider, gsonProvider, currencyManagerProvider, apiExceptionHelperProvider, purchaseRepositoryProvider, communityRepositoryProvider, commonRepositoryProvider, applicationProvider);
  }

  // The parameter order matches the constructor. Each type is distinct, so reordering the
  // arguments here would fail to compile rather than mix up values.
  public static CampaignCartThankYouFragmentViewModel newInstance(ApiManager apiManager,
      AccessLogManager accessLogManager, Gson gson, CurrencyManager currencyManager,
      ApiExceptionHelperV2 apiExceptionHelper, PurchaseRepository purchaseRepository,
      CommunityRepository communityRepository, CommonRepository commonRepository,
      Application application) {
    return new CampaignCartThankYouFragmentViewModel(apiManager, accessLogManager, gson, currencyManager, apiExceptionHelper, purchaseRepository, communityRepository, commonRepository, application);
  }
}
