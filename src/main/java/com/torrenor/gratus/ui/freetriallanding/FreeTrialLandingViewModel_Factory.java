/*
 * Builds FreeTrialLandingViewModel objects from four providers kept since construction:
 * SeedRepository, ApiManager, UserManager and AccessLogManager. get pulls one value from each
 * provider and passes them to newInstance, which calls the view model's constructor. Nothing is
 * cached, so each get returns a new view model.
 */
package com.torrenor.gratus.ui.freetriallanding;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.SeedRepository;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata means no scope is attached, which matches get building a new object
 * every time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FreeTrialLandingViewModel_Factory implements Factory<FreeTrialLandingViewModel> {
  private final Provider<SeedRepository> seedRepositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  public FreeTrialLandingViewModel_Factory(Provider<SeedRepository> seedRepositoryProvider,
      Provider<ApiManager> apiManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider) {
    this.seedRepositoryProvider = seedRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
  }

  /**
   * Providers are read in constructor-parameter order: seed repository, API manager, user manager,
   * then access log manager.
   */
  @Override
  public FreeTrialLandingViewModel get() {
    return newInstance(seedRepositoryProvider.get(), apiManagerProvider.get(), userManagerProvider.get(), accessLogManagerProvider.get());
  }

  /**
   * Static entry point that passes the four providers to the constructor unchanged.
   */
  public static FreeTrialLandingViewModel_Factory create(
      Provider<SeedRepository> seedRepositoryProvider, Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider) {
    return new FreeTrialLandingViewModel_Factory(seedRepositoryProvider, apiManagerProvider, userManagerProvider, accessLogManagerProvider);
  }

  /**
   * For callers that already hold the four values. The types all differ, so a wrong argument order
   * would fail to compile rather than swap dependencies.
   */
  public static FreeTrialLandingViewModel newInstance(SeedRepository seedRepository,
      ApiManager apiManager, UserManager userManager, AccessLogManager accessLogManager) {
    return new FreeTrialLandingViewModel(seedRepository, apiManager, userManager, accessLogManager);
  }
}
