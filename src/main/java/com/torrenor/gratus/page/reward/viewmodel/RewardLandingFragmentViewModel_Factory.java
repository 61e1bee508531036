/*
 * Creates RewardLandingFragmentViewModel from a single ApiManager. get() reads apiManagerProvider
 * each time and passes the value to newInstance, so every call gives a new view model.
 */
package com.torrenor.gratus.page.reward.viewmodel;

import com.torrenor.gratus.api.ApiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class RewardLandingFragmentViewModel_Factory implements Factory<RewardLandingFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  public RewardLandingFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public RewardLandingFragmentViewModel get() {
    // The provider is consulted on every call rather than once at construction, so the ApiManager
    // is not resolved until a view model is requested.
    return newInstance(apiManagerProvider.get());
  }

  public static RewardLandingFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider) {
    return new RewardLandingFragmentViewModel_Factory(apiManagerProvider);
  }

  public static RewardLandingFragmentViewModel newInstance(ApiManager apiManager) {
    // Can be called directly with an existing ApiManager when no Provider is involved.
    return new RewardLandingFragmentViewModel(apiManager);
  }
}
