/*
 * Supplies SmartPlannerDetailViewModel instances to Dagger by resolving four dependencies, an
 * ApiManager, a TreatmentRepository, an ApiExceptionHelperV2 and the Application, from providers
 * held as fields. The providers are fixed at construction through create or the public
 * constructor. get reads each one once per call, in the order of the view model's constructor
 * parameters, and passes the results to newInstance. ScopeMetadata records the Singleton scope,
 * but this class keeps no instance between calls.
 */
package com.torrenor.gratus.page.smartplanner.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.TreatmentRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmartPlannerDetailViewModel_Factory implements Factory<SmartPlannerDetailViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<TreatmentRepository> treatmentRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider;

  private final Provider<Application> applicationProvider;

  public SmartPlannerDetailViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<TreatmentRepository> treatmentRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<Application> applicationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.treatmentRepositoryProvider = treatmentRepositoryProvider;
    this.apiExceptionHelperV2Provider = apiExceptionHelperV2Provider;
    this.applicationProvider = applicationProvider;
  }

  // Each call yields a new view model. The four provider lookups happen left to right before the
  // constructor runs, so a provider that throws stops construction and no view model is returned.
  @Override
  public SmartPlannerDetailViewModel get() {
    return newInstance(apiManagerProvider.get(), treatmentRepositoryProvider.get(), apiExceptionHelperV2Provider.get(), applicationProvider.get());
  }

  public static SmartPlannerDetailViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<TreatmentRepository> treatmentRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<Application> applicationProvider) {
    return new SmartPlannerDetailViewModel_Factory(apiManagerProvider, treatmentRepositoryProvider, apiExceptionHelperV2Provider, applicationProvider);
  }

  // The Application arrives here as the constructor's context argument.
  public static SmartPlannerDetailViewModel newInstance(ApiManager apiManager,
      TreatmentRepository treatmentRepository, ApiExceptionHelperV2 apiExceptionHelperV2,
      Application context) {
    return new SmartPlannerDetailViewModel(apiManager, treatmentRepository, apiExceptionHelperV2, context);
  }
}
