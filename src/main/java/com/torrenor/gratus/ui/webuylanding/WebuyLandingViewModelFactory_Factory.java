/*
 * Builds WebuyLandingViewModelFactory objects from a GroupBuyRepository, an ApiExceptionHelperV2
 * and the Application. get() pulls one value from each provider and passes them to newInstance.
 * create only wraps the providers, and newInstance builds directly from ready values.
 */
package com.torrenor.gratus.ui.webuylanding;

import android.app.Application;

import com.torrenor.gratus.api.GroupBuyRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names no scope, and nothing is cached, so each get() returns a new
 * WebuyLandingViewModelFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebuyLandingViewModelFactory_Factory implements Factory<WebuyLandingViewModelFactory> {
  private final Provider<GroupBuyRepository> groupBuyRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<Application> applicationProvider;

  public WebuyLandingViewModelFactory_Factory(
      Provider<GroupBuyRepository> groupBuyRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    this.groupBuyRepositoryProvider = groupBuyRepositoryProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebuyLandingViewModelFactory get() {
    // The three dependencies are fetched in constructor order. If any get() throws, no factory is
    // built.
    return newInstance(groupBuyRepositoryProvider.get(), apiExceptionHelperProvider.get(), applicationProvider.get());
  }

  public static WebuyLandingViewModelFactory_Factory create(
      Provider<GroupBuyRepository> groupBuyRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    return new WebuyLandingViewModelFactory_Factory(groupBuyRepositoryProvider, apiExceptionHelperProvider, applicationProvider);
  }

  /**
   * Calls the constructor with the arguments unchanged. Nothing here checks for null.
   */
  public static WebuyLandingViewModelFactory newInstance(GroupBuyRepository groupBuyRepository,
      ApiExceptionHelperV2 apiExceptionHelper, Application application) {
    return new WebuyLandingViewModelFactory(groupBuyRepository, apiExceptionHelper, application);
  }
}
