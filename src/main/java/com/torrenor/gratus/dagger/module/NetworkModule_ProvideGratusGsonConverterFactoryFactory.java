/*
 * Creates a GratusGsonConverterFactory from a Gson, a DeviceHelper and an ApiHelper through
 * NetworkModule.provideGratusGsonConverterFactory. get() resolves the three providers in that
 * order, Gson first, and passes them with the stored module to the static method, which rejects a
 * null result. No argument is resolved until get() runs, and nothing is cached between calls.
 */
package com.torrenor.gratus.dagger.module;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.core.network.converter.GratusGsonConverterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideGratusGsonConverterFactoryFactory implements Factory<GratusGsonConverterFactory> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public NetworkModule_ProvideGratusGsonConverterFactoryFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<DeviceHelper> deviceHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public GratusGsonConverterFactory get() {
    // The argument order matches the module method's parameter order: Gson, DeviceHelper,
    // ApiHelper. Because all three types differ, the compiler rejects any swapped argument.
    return provideGratusGsonConverterFactory(module, gsonProvider.get(), deviceHelperProvider.get(), apiHelperProvider.get());
  }

  public static NetworkModule_ProvideGratusGsonConverterFactoryFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<DeviceHelper> deviceHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    // Only stores the four references; no provider is called.
    return new NetworkModule_ProvideGratusGsonConverterFactoryFactory(module, gsonProvider, deviceHelperProvider, apiHelperProvider);
  }

  public static GratusGsonConverterFactory provideGratusGsonConverterFactory(NetworkModule instance,
      Gson gson, DeviceHelper deviceHelper, ApiHelper apiHelper) {
    // A null converter factory from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGratusGsonConverterFactory(gson, deviceHelper, apiHelper));
  }
}
