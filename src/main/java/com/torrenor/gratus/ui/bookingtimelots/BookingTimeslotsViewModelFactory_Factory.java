/*
 * Builds a BookingTimeslotsViewModelFactory from a TreatmentRepository and the Application. get()
 * resolves both providers and hands them to newInstance, which calls the constructor. The scope
 * annotation carries no scope and nothing is stored, so each get() returns a new factory object.
 */
package com.torrenor.gratus.ui.bookingtimelots;

import android.app.Application;

import com.torrenor.gratus.api.TreatmentRepository;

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
public final class BookingTimeslotsViewModelFactory_Factory implements Factory<BookingTimeslotsViewModelFactory> {
  private final Provider<TreatmentRepository> treatmentRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public BookingTimeslotsViewModelFactory_Factory(
      Provider<TreatmentRepository> treatmentRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.treatmentRepositoryProvider = treatmentRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  // Asks both providers afresh on every call. The repository is resolved before the application,
  // which matters only if either provider has side effects.
  @Override
  public BookingTimeslotsViewModelFactory get() {
    return newInstance(treatmentRepositoryProvider.get(), applicationProvider.get());
  }

  public static BookingTimeslotsViewModelFactory_Factory create(
      Provider<TreatmentRepository> treatmentRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new BookingTimeslotsViewModelFactory_Factory(treatmentRepositoryProvider, applicationProvider);
  }

  // Static construction path for callers that already hold both values. Arguments go straight to
  // the constructor in the same order, with no null checks here.
  public static BookingTimeslotsViewModelFactory newInstance(
      TreatmentRepository treatmentRepository, Application application) {
    return new BookingTimeslotsViewModelFactory(treatmentRepository, application);
  }
}
