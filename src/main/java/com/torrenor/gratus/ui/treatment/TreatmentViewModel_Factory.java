/*
 * Builds TreatmentViewModel objects from twelve providers: repositories, managers, a Gson instance
 * and the Android Application. get() pulls one value from each provider in constructor order and
 * hands them to newInstance, which calls the view model constructor. Nothing is cached, so every
 * get() yields a new view model. newInstance can also be called directly with ready-made
 * dependencies, bypassing the providers.
 */
package com.torrenor.gratus.ui.treatment;

import android.app.Application;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.TreatmentRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks the binding as unscoped. This matches get(), which keeps no
 * instance between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatmentViewModel_Factory implements Factory<TreatmentViewModel> {
  private final Provider<TreatmentRepository> treatmentRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * The Application arrives as the last constructor argument. It gives the view model an
   * application-wide object rather than one tied to the fragment.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers. No dependency is created until get() runs, so constructing this
   * factory cannot fail because of a dependency.
   */
  public TreatmentViewModel_Factory(Provider<TreatmentRepository> treatmentRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider, Provider<Gson> gsonProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<RegionManager> regionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<Application> applicationProvider) {
    this.treatmentRepositoryProvider = treatmentRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.gsonProvider = gsonProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calls get() on all twelve providers in argument order before constructing anything. If any
   * provider throws, no view model is built, and objects fetched earlier in the same call are
   * dropped.
   */
  @Override
  public TreatmentViewModel get() {
    return newInstance(treatmentRepositoryProvider.get(), purchaseRepositoryProvider.get(), commonRepositoryProvider.get(), apiExceptionHelperProvider.get(), gsonProvider.get(), currencyManagerProvider.get(), userManagerProvider.get(), analyticsManagerProvider.get(), accessLogManagerProvider.get(), regionManagerProvider.get(), apiManagerProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart to the constructor. It forwards the twelve providers unchanged and in the
   * same order.
   */
  public static TreatmentViewModel_Factory create(
      Provider<TreatmentRepository> treatmentRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider, Provider<Gson> gsonProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<RegionManager> regionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<Application> applicationProvider) {
    return new TreatmentViewModel_Factory(treatmentRepositoryProvider, purchaseRepositoryProvider, commonRepositoryProvider, apiExceptionHelperProvider, gsonProvider, currencyManagerProvider, userManagerProvider, analyticsManagerProvider, accessLogManagerProvider, regionManagerProvider, apiManagerProvider, applicationProvider);
  }

  /**
   * The arguments pass positionally, so this parameter order must line up with
   * TreatmentViewModel's constructor. Every parameter here has a distinct type, so a swap would
   * fail to compile rather than wire two dependencies the wrong way round.
   */
  public static TreatmentViewModel newInstance(TreatmentRepository treatmentRepository,
      PurchaseRepository purchaseRepository, CommonRepository commonRepository,
      ApiExceptionHelperV2 apiExceptionHelper, Gson gson, CurrencyManager currencyManager,
      UserManager userManager, AnalyticsManager analyticsManager,
      AccessLogManager accessLogManager, RegionManager regionManager, ApiManager apiManager,
      Application application) {
    return new TreatmentViewModel(treatmentRepository, purchaseRepository, commonRepository, apiExceptionHelper, gson, currencyManager, userManager, analyticsManager, accessLogManager, regionManager, apiManager, application);
  }
}
