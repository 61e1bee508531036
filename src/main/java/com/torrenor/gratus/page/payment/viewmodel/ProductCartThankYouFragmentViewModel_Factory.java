/*
 * Supplies ProductCartThankYouFragmentViewModel instances for Dagger from six providers: purchase
 * and common repositories, the access log manager, a Gson instance, the currency manager and the
 * Android Application. The constructor or create only stores the providers. get() resolves all six
 * at call time and passes them to newInstance, which calls the view model constructor with the
 * same argument order.
 */
package com.torrenor.gratus.page.payment.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.CurrencyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded FragmentScope is metadata only. This factory holds no instance, so repeated get()
 * calls each yield a new view model unless something around it caches one.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductCartThankYouFragmentViewModel_Factory implements Factory<ProductCartThankYouFragmentViewModel> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  // The Application is provided like any other dependency, so the view model receives an app-wide
  // object rather than a fragment or activity.
  private final Provider<Application> applicationProvider;

  public ProductCartThankYouFragmentViewModel_Factory(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<AccessLogManager> accessLogManagerProvider, Provider<Gson> gsonProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<Application> applicationProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.gsonProvider = gsonProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductCartThankYouFragmentViewModel get() {
    // Arguments are evaluated left to right, so providers are asked in field order. An exception
    // from one leaves the later ones unqueried.
    return newInstance(purchaseRepositoryProvider.get(), commonRepositoryProvider.get(), accessLogManagerProvider.get(), gsonProvider.get(), currencyManagerProvider.get(), applicationProvider.get());
  }

  public static ProductCartThankYouFragmentViewModel_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<AccessLogManager> accessLogManagerProvider, Provider<Gson> gsonProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<Application> applicationProvider) {
    return new ProductCartThankYouFragmentViewModel_Factory(purchaseRepositoryProvider, commonRepositoryProvider, accessLogManagerProvider, gsonProvider, currencyManagerProvider, applicationProvider);
  }

  // Callers holding the six values can build the view model here without providers; the parameter
  // order matches the constructor exactly.
  public static ProductCartThankYouFragmentViewModel newInstance(
      PurchaseRepository purchaseRepository, CommonRepository commonRepository,
      AccessLogManager accessLogManager, Gson gson, CurrencyManager currencyManager,
      Application application) {
    return new ProductCartThankYouFragmentViewModel(purchaseRepository, commonRepository, accessLogManager, gson, currencyManager, application);
  }
}
