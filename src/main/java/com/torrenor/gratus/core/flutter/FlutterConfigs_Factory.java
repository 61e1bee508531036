/*
 * Builds FlutterConfigs objects from seven services: LocaleManager, SharedPreferencesManager,
 * UserManager, DeviceHelper, ApiHelper, CurrencyManager and TrackingHelper. A create overload, or
 * the constructor, stores one provider per service. get resolves all seven and forwards them to
 * newInstance, which calls the FlutterConfigs constructor in the same argument order.
 */
package com.torrenor.gratus.core.flutter;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded as metadata here; get does no caching of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlutterConfigs_Factory implements Factory<FlutterConfigs> {
  // Seven provider fields, one per constructor argument of FlutterConfigs; each is resolved only
  // when get runs, never at construction.
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  // Parameter types are all distinct, so swapping two arguments fails to compile rather than
  // silently passing the wrong service.
  public FlutterConfigs_Factory(Provider<LocaleManager> localeManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DeviceHelper> deviceHelperProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<CurrencyManager> currencyManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public FlutterConfigs get() {
    // Resolves the providers left to right in constructor order and builds a new FlutterConfigs on
    // every call; two calls yield two separate objects, and if any provider throws, no
    // FlutterConfigs is created.
    return newInstance(localeManagerProvider.get(), sharedPreferencesManagerProvider.get(), userManagerProvider.get(), deviceHelperProvider.get(), apiHelperProvider.get(), currencyManagerProvider.get(), trackingHelperProvider.get());
  }

  public static FlutterConfigs_Factory create(
      javax.inject.Provider<LocaleManager> localeManagerProvider,
      javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<DeviceHelper> deviceHelperProvider,
      javax.inject.Provider<ApiHelper> apiHelperProvider,
      javax.inject.Provider<CurrencyManager> currencyManagerProvider,
      javax.inject.Provider<TrackingHelper> trackingHelperProvider) {
    // Wraps all seven javax.inject.Provider arguments with Providers.asDaggerProvider so this
    // factory holds only dagger.internal.Provider fields.
    return new FlutterConfigs_Factory(Providers.asDaggerProvider(localeManagerProvider), Providers.asDaggerProvider(sharedPreferencesManagerProvider), Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(deviceHelperProvider), Providers.asDaggerProvider(apiHelperProvider), Providers.asDaggerProvider(currencyManagerProvider), Providers.asDaggerProvider(trackingHelperProvider));
  }

  public static FlutterConfigs_Factory create(Provider<LocaleManager> localeManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DeviceHelper> deviceHelperProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<CurrencyManager> currencyManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    // No conversion is needed here; the providers are stored exactly as given.
    return new FlutterConfigs_Factory(localeManagerProvider, sharedPreferencesManagerProvider, userManagerProvider, deviceHelperProvider, apiHelperProvider, currencyManagerProvider, trackingHelperProvider);
  }

  // Bypasses every provider: callers that already hold the seven services can build a
  // FlutterConfigs directly, and get itself goes through this method.
  public static FlutterConfigs newInstance(LocaleManager localeManager,
      SharedPreferencesManager sharedPreferencesManager, UserManager userManager,
      DeviceHelper deviceHelper, ApiHelper apiHelper, CurrencyManager currencyManager,
      TrackingHelper trackingHelper) {
    return new FlutterConfigs(localeManager, sharedPreferencesManager, userManager, deviceHelper, apiHelper, currencyManager, trackingHelper);
  }
}
