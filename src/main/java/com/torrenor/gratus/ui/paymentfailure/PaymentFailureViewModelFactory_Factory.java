/*
 * Builds a PaymentFailureViewModelFactory from a PurchaseRepository and an Application, drawing
 * both from Providers stored at construction.
 */
package com.torrenor.gratus.ui.paymentfailure;

import android.app.Application;

import com.torrenor.gratus.api.PurchaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks the binding as unscoped, and get() does construct a new object on
 * every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentFailureViewModelFactory_Factory implements Factory<PaymentFailureViewModelFactory> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public PaymentFailureViewModelFactory_Factory(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentFailureViewModelFactory get() {
    // Queries both Providers on each call, the repository first, and does no null check before the
    // constructor runs.
    return newInstance(purchaseRepositoryProvider.get(), applicationProvider.get());
  }

  public static PaymentFailureViewModelFactory_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new PaymentFailureViewModelFactory_Factory(purchaseRepositoryProvider, applicationProvider);
  }

  // Static, so callers that already hold both dependencies can build the object without any
  // Provider.
  public static PaymentFailureViewModelFactory newInstance(PurchaseRepository purchaseRepository,
      Application application) {
    return new PaymentFailureViewModelFactory(purchaseRepository, application);
  }
}
