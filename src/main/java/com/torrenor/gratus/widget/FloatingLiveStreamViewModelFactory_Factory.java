/*
 * Dagger factory that builds a FloatingLiveStreamViewModelFactory from five providers: user
 * manager, Gson, device helper, API helper and tracking helper. Every get() call asks each
 * provider for a value and passes all five to newInstance, so this factory does no caching of its
 * own. The two create overloads differ only in the kind of provider they accept. The javax.inject
 * kind is wrapped with Providers.asDaggerProvider before being stored.
 */
package com.torrenor.gratus.widget;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FloatingLiveStreamViewModelFactory_Factory implements Factory<FloatingLiveStreamViewModelFactory> {
  /**
   * Providers are held, not values, so that each dependency is resolved at every get() call rather
   * than at construction.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public FloatingLiveStreamViewModelFactory_Factory(
      Provider<UserManager> userManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    this.userManagerProvider = userManagerProvider;
    this.gsonProvider = gsonProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  /**
   * Resolves the providers in constructor-argument order and builds a new instance each time.
   */
  @Override
  public FloatingLiveStreamViewModelFactory get() {
    return newInstance(userManagerProvider.get(), gsonProvider.get(), deviceHelperProvider.get(), apiHelperProvider.get(), trackingHelperProvider.get());
  }

  /**
   * Entry point for javax.inject providers; each one is adapted into a Dagger provider.
   */
  public static FloatingLiveStreamViewModelFactory_Factory create(
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<DeviceHelper> deviceHelperProvider,
      javax.inject.Provider<ApiHelper> apiHelperProvider,
      javax.inject.Provider<TrackingHelper> trackingHelperProvider) {
    return new FloatingLiveStreamViewModelFactory_Factory(Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(deviceHelperProvider), Providers.asDaggerProvider(apiHelperProvider), Providers.asDaggerProvider(trackingHelperProvider));
  }

  /**
   * Entry point for providers that are already Dagger providers; they are stored unchanged.
   */
  public static FloatingLiveStreamViewModelFactory_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    return new FloatingLiveStreamViewModelFactory_Factory(userManagerProvider, gsonProvider, deviceHelperProvider, apiHelperProvider, trackingHelperProvider);
  }

  /**
   * Builds the object directly from ready values, with no providers involved.
   */
  public static FloatingLiveStreamViewModelFactory newInstance(UserManager userManager, Gson gson, DeviceHelper deviceHelper, ApiHelper apiHelper, TrackingHelper trackingHelper) {
    return new FloatingLiveStreamViewModelFactory(userManager, gson, deviceHelper, apiHelper, trackingHelper);
  }
}
