/*
 * Creates ConsultationItemTypesViewModel objects from a ConsultationRepository, a CurrencyManager
 * and the Application. The three providers are stored at construction and read only when get()
 * runs. get() then forwards the values to newInstance, which calls the view model's constructor.
 * newInstance can also be called directly with ready values, skipping the providers. Because
 * nothing is kept between calls, each get() yields a separate view model.
 */
package com.torrenor.gratus.ui.consultationitemtypes;

import android.app.Application;

import com.torrenor.gratus.api.ConsultationRepository;
import com.torrenor.gratus.core.CurrencyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultationItemTypesViewModel_Factory implements Factory<ConsultationItemTypesViewModel> {
  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<Application> applicationProvider;

  public ConsultationItemTypesViewModel_Factory(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider, Provider<Application> applicationProvider) {
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConsultationItemTypesViewModel get() {
    // Every call asks all three providers again, so a shared CurrencyManager or repository depends
    // on the provider's binding, not on this class.
    return newInstance(consultationRepositoryProvider.get(), currencyManagerProvider.get(), applicationProvider.get());
  }

  public static ConsultationItemTypesViewModel_Factory create(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider, Provider<Application> applicationProvider) {
    return new ConsultationItemTypesViewModel_Factory(consultationRepositoryProvider, currencyManagerProvider, applicationProvider);
  }

  public static ConsultationItemTypesViewModel newInstance(
      ConsultationRepository consultationRepository, CurrencyManager currencyManager,
      Application application) {
    // Values reach the constructor as passed; this method adds no null check.
    return new ConsultationItemTypesViewModel(consultationRepository, currencyManager, application);
  }
}
