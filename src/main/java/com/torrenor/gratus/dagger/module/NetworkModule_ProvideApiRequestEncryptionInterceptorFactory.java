/*
 * Supplies an OkHttp Interceptor by handing four inputs to the module's
 * provideApiRequestEncryptionInterceptor: a String, a DeviceHelper, an ApiHelper and a
 * TrackingHelper. Each input sits behind its own provider and is resolved only inside get(). The
 * Named entry in QualifierMetadata shows a qualifier on this binding or its inputs, which matters
 * because Interceptor and String are both general types that other bindings can share. A null
 * interceptor is refused by the static helper.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideApiRequestEncryptionInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  /**
   * This String reaches the module method as its baseUrl argument, so the qualifier chosen for
   * this provider decides which String binding is used.
   */
  private final Provider<String> stringProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public NetworkModule_ProvideApiRequestEncryptionInterceptorFactory(
      NetworkModule module,
      Provider<String> stringProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public Interceptor get() {
    // The providers are read left to right and passed by position, matching the parameter order of
    // the static helper below.
    return provideApiRequestEncryptionInterceptor(module, stringProvider.get(), deviceHelperProvider.get(), apiHelperProvider.get(), trackingHelperProvider.get());
  }

  public static NetworkModule_ProvideApiRequestEncryptionInterceptorFactory create(
      NetworkModule module,
      Provider<String> stringProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    return new NetworkModule_ProvideApiRequestEncryptionInterceptorFactory(module, stringProvider, deviceHelperProvider, apiHelperProvider, trackingHelperProvider);
  }

  public static Interceptor provideApiRequestEncryptionInterceptor(
      NetworkModule instance,
      String baseUrl,
      DeviceHelper deviceHelper,
      ApiHelper apiHelper,
      TrackingHelper trackingHelper) {
    // checkNotNullFromProvides returns the interceptor it was given, or throws if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiRequestEncryptionInterceptor(baseUrl, deviceHelper, apiHelper, trackingHelper));
  }
}
