/*
 * Builds InAppFloatingLiveStreamManager objects from an ApiHelper and an AnalyticsManager, each
 * obtained through a provider. Either create overload produces the factory; get resolves both
 * providers and hands the results to newInstance, which runs the constructor.
 */
package com.torrenor.gratus.core;

import com.torrenor.gratus.api.helper.ApiHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppFloatingLiveStreamManager_Factory implements Factory<InAppFloatingLiveStreamManager> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public InAppFloatingLiveStreamManager_Factory(Provider<ApiHelper> apiHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public InAppFloatingLiveStreamManager get() {
    // Does no caching itself: every call resolves both providers again and constructs a new
    // manager, so two calls give two distinct objects.
    return newInstance(apiHelperProvider.get(), analyticsManagerProvider.get());
  }

  public static InAppFloatingLiveStreamManager_Factory create(
      javax.inject.Provider<ApiHelper> apiHelperProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    // Adapts each javax.inject.Provider with Providers.asDaggerProvider so the fields can keep the
    // dagger.internal.Provider type used by the other overload.
    return new InAppFloatingLiveStreamManager_Factory(Providers.asDaggerProvider(apiHelperProvider), Providers.asDaggerProvider(analyticsManagerProvider));
  }

  public static InAppFloatingLiveStreamManager_Factory create(
      Provider<ApiHelper> apiHelperProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new InAppFloatingLiveStreamManager_Factory(apiHelperProvider, analyticsManagerProvider);
  }

  public static InAppFloatingLiveStreamManager newInstance(ApiHelper apiHelper,
      AnalyticsManager analyticsManager) {
    return new InAppFloatingLiveStreamManager(apiHelper, analyticsManager);
  }
}
