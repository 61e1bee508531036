/*
 * Builds a PayCentersViewModel from a PurchaseRepository and an Application. get() fetches both
 * from providers, while newInstance takes objects the caller already holds.
 */
package com.torrenor.gratus.ui.paycenters;

import android.app.Application;

import com.torrenor.gratus.api.PurchaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayCentersViewModel_Factory implements Factory<PayCentersViewModel> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public PayCentersViewModel_Factory(Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Fetches the repository before the application and creates a new view model on every call;
   * nothing is cached.
   */
  @Override
  public PayCentersViewModel get() {
    return newInstance(purchaseRepositoryProvider.get(), applicationProvider.get());
  }

  public static PayCentersViewModel_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new PayCentersViewModel_Factory(purchaseRepositoryProvider, applicationProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers; the
   * argument order is repository, then application.
   */
  public static PayCentersViewModel newInstance(PurchaseRepository purchaseRepository,
      Application application) {
    return new PayCentersViewModel(purchaseRepository, application);
  }
}
