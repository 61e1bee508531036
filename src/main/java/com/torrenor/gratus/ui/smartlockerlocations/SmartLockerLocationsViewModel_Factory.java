/*
 * Builds a SmartLockerLocationsViewModel from a PurchaseRepository and the Application, both
 * pulled from Providers when get() is called.
 */
package com.torrenor.gratus.ui.smartlockerlocations;

import android.app.Application;

import com.torrenor.gratus.api.PurchaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SmartLockerLocationsViewModel_Factory implements Factory<SmartLockerLocationsViewModel> {
  private final Provider<PurchaseRepository> purchaseRepository;

  private final Provider<Application> application;

  public SmartLockerLocationsViewModel_Factory(Provider<PurchaseRepository> purchaseRepository,
      Provider<Application> application) {
    this.purchaseRepository = purchaseRepository;
    this.application = application;
  }

  public static SmartLockerLocationsViewModel_Factory create(
      Provider<PurchaseRepository> purchaseRepository, Provider<Application> application) {
    return new SmartLockerLocationsViewModel_Factory(purchaseRepository, application);
  }

  /**
   * Takes the two dependencies in the same order as the view model's constructor, which it calls
   * directly, so it can be used without any providers.
   */
  public static SmartLockerLocationsViewModel newInstance(PurchaseRepository purchaseRepository,
      Application application) {
    return new SmartLockerLocationsViewModel(purchaseRepository, application);
  }

  /**
   * Each call pulls both providers and constructs a distinct view model. Whether the repository
   * and Application behind them are shared depends on those providers, not on this factory.
   */
  @Override
  public SmartLockerLocationsViewModel get() {
    return newInstance(purchaseRepository.get(), application.get());
  }
}
