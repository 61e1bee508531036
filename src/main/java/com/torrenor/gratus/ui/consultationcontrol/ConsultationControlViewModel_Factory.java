/*
 * Creates ConsultationControlViewModel objects, each taking a ConsultationRepository and the
 * Application. get() pulls both values from the providers stored at construction and forwards them
 * to newInstance. newInstance builds the view model directly, with no providers involved. No
 * instance is kept, so two get() calls give two separate view models.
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
public final class ConsultationControlViewModel_Factory implements Factory<ConsultationControlViewModel> {
  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ConsultationControlViewModel_Factory(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConsultationControlViewModel get() {
    // Provider lookups happen per call, not in the constructor, so a provider bound later or
    // changed between calls is honoured.
    return newInstance(consultationRepositoryProvider.get(), applicationProvider.get());
  }

  public static ConsultationControlViewModel_Factory create(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ConsultationControlViewModel_Factory(consultationRepositoryProvider, applicationProvider);
  }

  public static ConsultationControlViewModel newInstance(
      ConsultationRepository consultationRepository, Application application) {
    return new ConsultationControlViewModel(consultationRepository, application);
  }
}
