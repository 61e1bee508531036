/*
 * Supplies GratusPassViewModel instances to Dagger from five providers. The constructor stores
 * them, and get() resolves each one and passes the values to the static newInstance, which calls
 * the view model constructor in the same order. The binding carries no scope or qualifier, and no
 * instance is kept between calls.
 */
package com.torrenor.gratus.ui.gratuspass;

import android.app.Application;

import com.torrenor.gratus.api.GratusPassRepository;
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
public final class GratusPassViewModel_Factory implements Factory<GratusPassViewModel> {
  /**
   * Resolved on each get() call, like the other four providers, so every view model receives
   * whatever these bindings supply at that moment.
   */
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<GratusPassRepository> gratusPassRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public GratusPassViewModel_Factory(Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<GratusPassRepository> gratusPassRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiExceptionHelperV2Provider = apiExceptionHelperV2Provider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.gratusPassRepositoryProvider = gratusPassRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GratusPassViewModel get() {
    // Five provider calls per view model, left to right. Two get() calls yield two distinct view
    // models.
    return newInstance(apiExceptionHelperV2Provider.get(), currencyManagerProvider.get(), gratusPassRepositoryProvider.get(), purchaseRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved here.
   */
  public static GratusPassViewModel_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<GratusPassRepository> gratusPassRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new GratusPassViewModel_Factory(apiExceptionHelperV2Provider, currencyManagerProvider, gratusPassRepositoryProvider, purchaseRepositoryProvider, applicationProvider);
  }

  /**
   * Builds the view model from resolved values. Any change to the constructor's parameters must be
   * matched here, in get() and in the provider fields.
   */
  public static GratusPassViewModel newInstance(ApiExceptionHelperV2 apiExceptionHelperV2,
      CurrencyManager currencyManager, GratusPassRepository gratusPassRepository,
      PurchaseRepository purchaseRepository, Application application) {
    return new GratusPassViewModel(apiExceptionHelperV2, currencyManager, gratusPassRepository, purchaseRepository, application);
  }
}
