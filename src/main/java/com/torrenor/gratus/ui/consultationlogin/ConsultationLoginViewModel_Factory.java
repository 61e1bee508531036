/*
 * Builds ConsultationLoginViewModel objects from three providers: a consultation repository, an
 * API exception helper and the Application. get() pulls one value from each provider and passes
 * them to newInstance, which calls the view model constructor. create wraps a set of providers,
 * while newInstance skips providers entirely.
 */
package com.torrenor.gratus.ui.consultationlogin;

import android.app.Application;

import com.torrenor.gratus.api.ConsultationRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultationLoginViewModel_Factory implements Factory<ConsultationLoginViewModel> {
  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<Application> applicationProvider;

  public ConsultationLoginViewModel_Factory(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call constructs a new view model, so any reuse across calls must come from whatever
   * wraps this factory. The providers are read in constructor order: repository, exception helper,
   * application.
   */
  @Override
  public ConsultationLoginViewModel get() {
    return newInstance(consultationRepositoryProvider.get(), apiExceptionHelperProvider.get(), applicationProvider.get());
  }

  public static ConsultationLoginViewModel_Factory create(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    return new ConsultationLoginViewModel_Factory(consultationRepositoryProvider, apiExceptionHelperProvider, applicationProvider);
  }

  /**
   * The argument order must match the ConsultationLoginViewModel constructor. Here the repository
   * comes before the helper, unlike in the recommendations factories, which take the helper first.
   */
  public static ConsultationLoginViewModel newInstance(ConsultationRepository consultationRepository,
      ApiExceptionHelperV2 apiExceptionHelper, Application application) {
    return new ConsultationLoginViewModel(consultationRepository, apiExceptionHelper, application);
  }
}
