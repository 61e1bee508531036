/*
 * Creates TreatmentGrabViewModel instances from a repository, a Gson, the Application and an
 * ApiManager. get() asks each of the four providers for a value and forwards them to newInstance,
 * which calls the view model's constructor. The empty ScopeMetadata marks the binding as unscoped.
 */
package com.torrenor.gratus.ui.treatmentgrab;

import android.app.Application;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.TreatmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatmentGrabViewModel_Factory implements Factory<TreatmentGrabViewModel> {
  private final Provider<TreatmentRepository> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public TreatmentGrabViewModel_Factory(Provider<TreatmentRepository> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public TreatmentGrabViewModel get() {
    // Provider values are fetched in constructor order on every call and nothing is kept, so two
    // calls give two separate view models that may still share whatever objects the providers
    // return.
    return newInstance(repositoryProvider.get(), gsonProvider.get(), applicationProvider.get(), apiManagerProvider.get());
  }

  public static TreatmentGrabViewModel_Factory create(
      Provider<TreatmentRepository> repositoryProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<ApiManager> apiManagerProvider) {
    return new TreatmentGrabViewModel_Factory(repositoryProvider, gsonProvider, applicationProvider, apiManagerProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all four values; no null checks are made
   * here.
   */
  public static TreatmentGrabViewModel newInstance(TreatmentRepository repository, Gson gson,
      Application application, ApiManager apiManager) {
    return new TreatmentGrabViewModel(repository, gson, application, apiManager);
  }
}
