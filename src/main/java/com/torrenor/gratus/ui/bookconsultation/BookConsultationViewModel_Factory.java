/*
 * Builds a BookConsultationViewModel from three dependencies. get() takes an ApiExceptionHelperV2,
 * a ConsultationRepository and the Application from their Providers and passes them to
 * newInstance, which calls the constructor with them in that order. No instance is kept, so every
 * get() yields a new view model, and the empty ScopeMetadata marks the binding as unscoped.
 */
package com.torrenor.gratus.ui.bookconsultation;

import android.app.Application;

import com.torrenor.gratus.api.ConsultationRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookConsultationViewModel_Factory implements Factory<BookConsultationViewModel> {
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public BookConsultationViewModel_Factory(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BookConsultationViewModel get() {
    // Calls the three Providers left to right, once each per get(); if one throws, no view model
    // is built.
    return newInstance(apiExceptionHelperProvider.get(), consultationRepositoryProvider.get(), applicationProvider.get());
  }

  public static BookConsultationViewModel_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new BookConsultationViewModel_Factory(apiExceptionHelperProvider, consultationRepositoryProvider, applicationProvider);
  }

  /**
   * Static, so a caller holding the three values can build the view model without Providers; the
   * argument order must stay in step with the BookConsultationViewModel constructor.
   */
  public static BookConsultationViewModel newInstance(ApiExceptionHelperV2 apiExceptionHelper,
      ConsultationRepository consultationRepository, Application application) {
    return new BookConsultationViewModel(apiExceptionHelper, consultationRepository, application);
  }
}
