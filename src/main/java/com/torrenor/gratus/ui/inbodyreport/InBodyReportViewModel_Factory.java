/*
 * Builds an InBodyReportViewModel from six providers: get() fetches one value from each, in
 * constructor order, and passes them to newInstance, which calls the view model constructor. The
 * empty ScopeMetadata marks the binding as unscoped, and nothing is cached here, so every get()
 * yields a new view model.
 */
package com.torrenor.gratus.ui.inbodyreport;

import android.app.Application;

import com.google.gson.Gson;
import com.torrenor.gratus.api.InBodyRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CurrencyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InBodyReportViewModel_Factory implements Factory<InBodyReportViewModel> {
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<InBodyRepository> inBodyRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers without calling them; dependencies are fetched only once get() runs.
   */
  public InBodyReportViewModel_Factory(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<InBodyRepository> inBodyRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.gsonProvider = gsonProvider;
    this.inBodyRepositoryProvider = inBodyRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Fetches all six values on each call, so every new view model costs six provider lookups; the
   * values reach the constructor without a null check here.
   */
  @Override
  public InBodyReportViewModel get() {
    return newInstance(apiExceptionHelperProvider.get(), currencyManagerProvider.get(), gsonProvider.get(), inBodyRepositoryProvider.get(), purchaseRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Forwards its providers unchanged to the constructor; no provider is called here.
   */
  public static InBodyReportViewModel_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<Gson> gsonProvider, Provider<InBodyRepository> inBodyRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new InBodyReportViewModel_Factory(apiExceptionHelperProvider, currencyManagerProvider, gsonProvider, inBodyRepositoryProvider, purchaseRepositoryProvider, applicationProvider);
  }

  /**
   * Static so a caller holding ready values can build the view model without providers. Argument
   * order follows the constructor, and since all six types differ, a reordered call fails to
   * compile rather than mixing values.
   */
  public static InBodyReportViewModel newInstance(ApiExceptionHelperV2 apiExceptionHelper,
      CurrencyManager currencyManager, Gson gson, InBodyRepository inBodyRepository,
      PurchaseRepository purchaseRepository, Application application) {
    return new InBodyReportViewModel(apiExceptionHelper, currencyManager, gson, inBodyRepository, purchaseRepository, application);
  }
}
