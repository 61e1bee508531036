/*
 * Builds an AiBodySnapLandingViewModel from two repositories, an exception helper and the
 * Application. get() pulls one value from each stored provider and passes it to newInstance, which
 * calls the constructor. newInstance can also be called directly with ready values.
 */
package com.torrenor.gratus.ui.aibodysnaplanding;

import android.app.Application;

import com.torrenor.gratus.api.AiBodySnapRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * get() keeps nothing between calls, so each call constructs a new view model from fresh provider
 * results.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiBodySnapLandingViewModel_Factory implements Factory<AiBodySnapLandingViewModel> {
  private final Provider<AiBodySnapRepository> aiBodySnapRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers. The repositories and the Application are not fetched until get()
   * runs.
   */
  public AiBodySnapLandingViewModel_Factory(
      Provider<AiBodySnapRepository> aiBodySnapRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    this.aiBodySnapRepositoryProvider = aiBodySnapRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AiBodySnapLandingViewModel get() {
    // Java evaluates arguments left to right, so the repository provider is asked first and the
    // Application provider last. A provider that throws stops the later ones from being called.
    return newInstance(aiBodySnapRepositoryProvider.get(), purchaseRepositoryProvider.get(), apiExceptionHelperProvider.get(), applicationProvider.get());
  }

  public static AiBodySnapLandingViewModel_Factory create(
      Provider<AiBodySnapRepository> aiBodySnapRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    return new AiBodySnapLandingViewModel_Factory(aiBodySnapRepositoryProvider, purchaseRepositoryProvider, apiExceptionHelperProvider, applicationProvider);
  }

  /**
   * Passes the arguments to the constructor in the same order. Unlike the controller factory, it
   * does no null check, so a null dependency reaches the view model as it is.
   */
  public static AiBodySnapLandingViewModel newInstance(AiBodySnapRepository aiBodySnapRepository,
      PurchaseRepository purchaseRepository, ApiExceptionHelperV2 apiExceptionHelper,
      Application application) {
    return new AiBodySnapLandingViewModel(aiBodySnapRepository, purchaseRepository, apiExceptionHelper, application);
  }
}
