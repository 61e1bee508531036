/*
 * Dagger factory that makes TreatmentBookingThankYouViewModel.Factory instances from providers of
 * the repository and the application. create wraps the two providers. Each get() takes a value
 * from both providers and hands them to newInstance, which calls the Factory constructor.
 */
package com.torrenor.gratus.page.payment.viewmodel;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatmentBookingThankYouViewModel_Factory_Factory implements Factory<TreatmentBookingThankYouViewModel.Factory> {
  // Stays unresolved until get(), so no dependency is built when this factory is created.
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public TreatmentBookingThankYouViewModel_Factory_Factory(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TreatmentBookingThankYouViewModel.Factory get() {
    // A new Factory is made on every call. Whether the repository and application instances are
    // shared depends on the providers passed in.
    return newInstance(purchaseRepositoryProvider.get(), applicationProvider.get());
  }

  public static TreatmentBookingThankYouViewModel_Factory_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new TreatmentBookingThankYouViewModel_Factory_Factory(purchaseRepositoryProvider, applicationProvider);
  }

  public static TreatmentBookingThankYouViewModel.Factory newInstance(
      PurchaseRepository purchaseRepository, Application application) {
    return new TreatmentBookingThankYouViewModel.Factory(purchaseRepository, application);
  }
}
