/*
 * Dagger factory that builds a SmartPlannerEBookingViewModel from a single API manager provider;
 * get resolves it and calls newInstance, which runs the constructor. Its scope metadata names
 * Singleton rather than FragmentScope, but this class caches nothing, so each get call returns a
 * new view model and any single instance behaviour must come from how the factory is used.
 */
package com.torrenor.gratus.page.ebooking.viewmodel;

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
public final class SmartPlannerEBookingViewModel_Factory implements Factory<SmartPlannerEBookingViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  public SmartPlannerEBookingViewModel_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public SmartPlannerEBookingViewModel get() {
    return newInstance(apiManagerProvider.get());
  }

  public static SmartPlannerEBookingViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider) {
    return new SmartPlannerEBookingViewModel_Factory(apiManagerProvider);
  }

  public static SmartPlannerEBookingViewModel newInstance(ApiManager apiManager) {
    return new SmartPlannerEBookingViewModel(apiManager);
  }
}
