/*
 * Builds ConsultationItemTypesViewModelFactory objects from three providers: a
 * ConsultationRepository, a CurrencyManager and the Application. get() reads each provider once
 * per call, in the order repository, currency manager, Application, and passes the results to
 * newInstance. newInstance is the only place the constructor is called and can be used on its own
 * with values already resolved. No instance is cached, so every get() gives a new factory.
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
public final class ConsultationItemTypesViewModelFactory_Factory implements Factory<ConsultationItemTypesViewModelFactory> {
  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<Application> applicationProvider;

  public ConsultationItemTypesViewModelFactory_Factory(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider, Provider<Application> applicationProvider) {
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConsultationItemTypesViewModelFactory get() {
    // The three get() calls run in argument order, so a failing provider stops construction before
    // the later providers are read.
    return newInstance(consultationRepositoryProvider.get(), currencyManagerProvider.get(), applicationProvider.get());
  }

  public static ConsultationItemTypesViewModelFactory_Factory create(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider, Provider<Application> applicationProvider) {
    return new ConsultationItemTypesViewModelFactory_Factory(consultationRepositoryProvider, currencyManagerProvider, applicationProvider);
  }

  public static ConsultationItemTypesViewModelFactory newInstance(
      ConsultationRepository consultationRepository, CurrencyManager currencyManager,
      Application application) {
    // Arguments go to the constructor unchanged and are not checked for null here.
    return new ConsultationItemTypesViewModelFactory(consultationRepository, currencyManager, application);
  }
}
