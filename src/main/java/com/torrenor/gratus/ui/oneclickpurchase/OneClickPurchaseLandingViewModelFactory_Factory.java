/*
 * Builds a OneClickPurchaseLandingViewModelFactory from a OneClickRepository, a
 * PurchaseRepository, an ApiExceptionHelperV2 and the Application. The providers are kept from
 * construction and are read only inside get, which passes one value from each to newInstance.
 * newInstance also serves callers that already hold the four values and want to skip the
 * providers.
 */
package com.torrenor.gratus.ui.oneclickpurchase;

import android.app.Application;

import com.torrenor.gratus.api.OneClickRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OneClickPurchaseLandingViewModelFactory_Factory implements Factory<OneClickPurchaseLandingViewModelFactory> {
  private final Provider<OneClickRepository> oneClickRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<Application> applicationProvider;

  public OneClickPurchaseLandingViewModelFactory_Factory(
      Provider<OneClickRepository> oneClickRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    this.oneClickRepositoryProvider = oneClickRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a fresh OneClickPurchaseLandingViewModelFactory on every call, since this class keeps
   * no reference to what it returns; any sharing comes from how the graph wraps this Factory.
   */
  @Override
  public OneClickPurchaseLandingViewModelFactory get() {
    // Arguments are evaluated left to right, so a provider that throws stops the ones after it
    // from being read, and no factory is returned.
    return newInstance(oneClickRepositoryProvider.get(), purchaseRepositoryProvider.get(), apiExceptionHelperProvider.get(), applicationProvider.get());
  }

  public static OneClickPurchaseLandingViewModelFactory_Factory create(
      Provider<OneClickRepository> oneClickRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    return new OneClickPurchaseLandingViewModelFactory_Factory(oneClickRepositoryProvider, purchaseRepositoryProvider, apiExceptionHelperProvider, applicationProvider);
  }

  /**
   * Parameter order mirrors the OneClickPurchaseLandingViewModelFactory constructor, which has to
   * be reachable from this package. Two of the arguments are repositories of different types, so
   * the compiler catches a swap between them.
   */
  public static OneClickPurchaseLandingViewModelFactory newInstance(
      OneClickRepository oneClickRepository, PurchaseRepository purchaseRepository,
      ApiExceptionHelperV2 exceptionHelperV2, Application application) {
    return new OneClickPurchaseLandingViewModelFactory(oneClickRepository, purchaseRepository, exceptionHelperV2, application);
  }
}
