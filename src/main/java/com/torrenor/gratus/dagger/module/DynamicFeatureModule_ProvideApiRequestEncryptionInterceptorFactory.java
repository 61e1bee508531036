/*
 * Supplies a Named Interceptor that DynamicFeatureModule builds from a String, a DeviceHelper, an
 * ApiHelper and a TrackingHelper. On each get() the four Providers are resolved in that order, and
 * their results go with the module to the static provide method. That method forwards them
 * unchanged and throws a NullPointerException if the module returns null.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicFeatureModule_ProvideApiRequestEncryptionInterceptorFactory implements Factory<Interceptor> {
  private final DynamicFeatureModule module;

  // The component that constructs this factory decides which String binding feeds this Provider.
  // The value reaches the module as its tokenKey parameter.
  private final Provider<String> stringProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public DynamicFeatureModule_ProvideApiRequestEncryptionInterceptorFactory(
      DynamicFeatureModule module, Provider<String> stringProvider,
      Provider<DeviceHelper> deviceHelperProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  // A new interceptor is requested from the module on every call, and nothing is stored here.
  // ApiHelper is resolved anew each time through its own Provider.
  @Override
  public Interceptor get() {
    return provideApiRequestEncryptionInterceptor(module, stringProvider.get(), deviceHelperProvider.get(), apiHelperProvider.get(), trackingHelperProvider.get());
  }

  public static DynamicFeatureModule_ProvideApiRequestEncryptionInterceptorFactory create(
      DynamicFeatureModule module, Provider<String> stringProvider,
      Provider<DeviceHelper> deviceHelperProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    return new DynamicFeatureModule_ProvideApiRequestEncryptionInterceptorFactory(module, stringProvider, deviceHelperProvider, apiHelperProvider, trackingHelperProvider);
  }

  // This is static so a caller that already holds all four values can bypass the Providers. The
  // String comes first, matching the module's parameter order.
  public static Interceptor provideApiRequestEncryptionInterceptor(DynamicFeatureModule instance,
      String tokenKey, DeviceHelper deviceHelper, ApiHelper apiHelper,
      TrackingHelper trackingHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiRequestEncryptionInterceptor(tokenKey, deviceHelper, apiHelper, trackingHelper));
  }
}
