/*
 * Supplies SmartPlannerLandingViewModel instances to Dagger; the only dependency is an ApiManager
 * taken from the provider captured by create or the constructor.
 */
package com.torrenor.gratus.page.smartplanner.viewmodel;

import com.torrenor.gratus.api.ApiManager;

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
public final class SmartPlannerLandingViewModel_Factory implements Factory<SmartPlannerLandingViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  public SmartPlannerLandingViewModel_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  // Builds a new view model on every call; the Singleton scope in ScopeMetadata is only recorded,
  // and nothing here caches a result.
  @Override
  public SmartPlannerLandingViewModel get() {
    return newInstance(apiManagerProvider.get());
  }

  public static SmartPlannerLandingViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider) {
    return new SmartPlannerLandingViewModel_Factory(apiManagerProvider);
  }

  // Callable directly when an ApiManager is already at hand.
  public static SmartPlannerLandingViewModel newInstance(ApiManager apiManager) {
    return new SmartPlannerLandingViewModel(apiManager);
  }
}
