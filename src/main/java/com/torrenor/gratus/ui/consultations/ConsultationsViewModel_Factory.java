/*
 * Builds ConsultationsViewModel objects from four providers. get() takes one value from each
 * provider and passes them to newInstance, which calls the view model's constructor. The static
 * create and newInstance let callers either keep providers or pass ready values.
 */
package com.torrenor.gratus.ui.consultations;

import android.app.Application;

import com.torrenor.gratus.api.ConsultationRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means no scope is recorded, and get() holds no cache, so every get() call
 * yields a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultationsViewModel_Factory implements Factory<ConsultationsViewModel> {
  private final Provider<ApiExceptionHelperV2> apiExceptionHelper;

  private final Provider<ConsultationRepository> consultationRepository;

  private final Provider<UserManager> userManager;

  private final Provider<Application> application;

  public ConsultationsViewModel_Factory(Provider<ApiExceptionHelperV2> apiExceptionHelper,
      Provider<ConsultationRepository> consultationRepository, Provider<UserManager> userManager,
      Provider<Application> application) {
    this.apiExceptionHelper = apiExceptionHelper;
    this.consultationRepository = consultationRepository;
    this.userManager = userManager;
    this.application = application;
  }

  @Override
  public ConsultationsViewModel get() {
    // Each provider is read once per call, in constructor parameter order; a provider that throws
    // stops construction before the view model exists.
    return newInstance(apiExceptionHelper.get(), consultationRepository.get(), userManager.get(), application.get());
  }

  public static ConsultationsViewModel_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelper,
      Provider<ConsultationRepository> consultationRepository, Provider<UserManager> userManager,
      Provider<Application> application) {
    return new ConsultationsViewModel_Factory(apiExceptionHelper, consultationRepository, userManager, application);
  }

  public static ConsultationsViewModel newInstance(ApiExceptionHelperV2 apiExceptionHelper,
      ConsultationRepository consultationRepository, UserManager userManager,
      Application application) {
    // No null checks are made: any value, null included, goes to the constructor as given.
    return new ConsultationsViewModel(apiExceptionHelper, consultationRepository, userManager, application);
  }
}
