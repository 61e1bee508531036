/*
 * Creates PaymentLocationsMapsViewModel instances directly, from a PurchaseRepository and an
 * Application pulled from the two Providers held since construction.
 */
package com.torrenor.gratus.ui.paymentlocations;

import android.app.Application;

import com.torrenor.gratus.api.PurchaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped binding with nothing cached, so each get() yields a distinct view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentLocationsMapsViewModel_Factory implements Factory<PaymentLocationsMapsViewModel> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public PaymentLocationsMapsViewModel_Factory(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentLocationsMapsViewModel get() {
    // Pulls the repository, then the Application, on each call, and passes them on without a null
    // check.
    return newInstance(purchaseRepositoryProvider.get(), applicationProvider.get());
  }

  public static PaymentLocationsMapsViewModel_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new PaymentLocationsMapsViewModel_Factory(purchaseRepositoryProvider, applicationProvider);
  }

  // Static constructor wrapper for callers that already have both dependencies and need no
  // Providers.
  public static PaymentLocationsMapsViewModel newInstance(PurchaseRepository purchaseRepository,
      Application application) {
    return new PaymentLocationsMapsViewModel(purchaseRepository, application);
  }
}
