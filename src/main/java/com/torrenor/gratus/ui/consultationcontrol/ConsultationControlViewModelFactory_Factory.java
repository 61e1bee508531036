/*
 * Builds ConsultationControlViewModelFactory objects from a ConsultationRepository provider and an
 * Application provider. get() reads one value from each provider when it is called and passes both
 * to newInstance. newInstance can also be called on its own with values already in hand. Nothing
 * is stored between calls, so every get() builds a new factory.
 */
package com.torrenor.gratus.ui.consultationcontrol;

import android.app.Application;

import com.torrenor.gratus.api.ConsultationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultationControlViewModelFactory_Factory implements Factory<ConsultationControlViewModelFactory> {
  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ConsultationControlViewModelFactory_Factory(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConsultationControlViewModelFactory get() {
    // Both providers are read again on every call, so whether the repository is shared depends on
    // how its provider is bound.
    return newInstance(consultationRepositoryProvider.get(), applicationProvider.get());
  }

  public static ConsultationControlViewModelFactory_Factory create(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ConsultationControlViewModelFactory_Factory(consultationRepositoryProvider, applicationProvider);
  }

  public static ConsultationControlViewModelFactory newInstance(
      ConsultationRepository consultationRepository, Application application) {
    return new ConsultationControlViewModelFactory(consultationRepository, application);
  }
}
