/*
 * Produces AnalyticsManager objects from four dependencies: the Android Application, a Gson, an
 * FBLogManager and a CommonRepository. The four providers are kept as final fields and consulted
 * only inside get(). get() forwards their values to newInstance in the same order as the
 * AnalyticsManager constructor. Each get() returns a new object, and any singleton reuse is left
 * to whoever holds this factory.
 */
package com.torrenor.gratus.core;

import android.app.Application;

import com.google.gson.Gson;
import com.torrenor.gratus.api.CommonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FBLogManager> fbLogManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public AnalyticsManager_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider, Provider<FBLogManager> fbLogManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.fbLogManagerProvider = fbLogManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public AnalyticsManager get() {
    // The provider calls run left to right, so Application is resolved first and CommonRepository
    // last. If one call throws, the calls after it do not run.
    return newInstance(applicationProvider.get(), gsonProvider.get(), fbLogManagerProvider.get(), commonRepositoryProvider.get());
  }

  public static AnalyticsManager_Factory create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider, Provider<FBLogManager> fbLogManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new AnalyticsManager_Factory(applicationProvider, gsonProvider, fbLogManagerProvider, commonRepositoryProvider);
  }

  /**
   * A direct path for callers that already have all four values, with no provider lookups.
   */
  public static AnalyticsManager newInstance(Application application, Gson gson,
      FBLogManager fbLogManager, CommonRepository commonRepository) {
    return new AnalyticsManager(application, gson, fbLogManager, commonRepository);
  }
}
