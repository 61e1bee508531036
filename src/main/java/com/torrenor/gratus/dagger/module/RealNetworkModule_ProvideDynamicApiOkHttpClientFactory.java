/*
 * Supplies the OkHttpClient that RealNetworkModule builds in provideDynamicApiOkHttpClient,
 * feeding that module method seven interceptors. Each get() resolves every interceptor provider
 * once, in declaration order, and passes the results with the module to the static
 * provideDynamicApiOkHttpClient. That method delegates to the module and rejects a null return.
 * The factory keeps no client of its own, so the Singleton scope named in @ScopeMetadata is not
 * enforced here, and every get() calls the module again. create() and the constructor build
 * identical factories.
 */
package com.torrenor.gratus.dagger.module;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.torrenor.gratus.api.interceptor.MaintenanceInterceptor;
import com.torrenor.gratus.core.network.interceptor.ApiHeaderInterceptor;
import com.torrenor.gratus.core.network.interceptor.MockInterceptor;
import com.torrenor.gratus.core.network.interceptor.RefreshTokenInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealNetworkModule_ProvideDynamicApiOkHttpClientFactory implements Factory<OkHttpClient> {
  // Module whose provideDynamicApiOkHttpClient does the actual client construction; the same
  // instance is used for every get().
  private final RealNetworkModule module;

  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  // This field and secondInterceptorProvider are both Provider<Interceptor>, told apart only by
  // position. This one feeds the module's thirdPartyInterceptor parameter and the other feeds
  // headerInterceptor, so swapping them still compiles but hands each interceptor to the wrong
  // slot.
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

  private final Provider<Interceptor> secondInterceptorProvider;

  private final Provider<MaintenanceInterceptor> maintenanceInterceptorProvider;

  public RealNetworkModule_ProvideDynamicApiOkHttpClientFactory(RealNetworkModule module,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    this.module = module;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.apiHeaderInterceptorProvider = apiHeaderInterceptorProvider;
    this.mockInterceptorProvider = mockInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.refreshTokenInterceptorProvider = refreshTokenInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.maintenanceInterceptorProvider = maintenanceInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every provider's get() runs on each call, so a provider that creates new objects yields
    // fresh interceptors every time. The argument order must match the parameter list of
    // provideDynamicApiOkHttpClient.
    return provideDynamicApiOkHttpClient(module, stethoInterceptorProvider.get(), apiHeaderInterceptorProvider.get(), mockInterceptorProvider.get(), interceptorProvider.get(), refreshTokenInterceptorProvider.get(), secondInterceptorProvider.get(), maintenanceInterceptorProvider.get());
  }

  public static RealNetworkModule_ProvideDynamicApiOkHttpClientFactory create(RealNetworkModule module,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    return new RealNetworkModule_ProvideDynamicApiOkHttpClientFactory(module, stethoInterceptorProvider, apiHeaderInterceptorProvider, mockInterceptorProvider, interceptorProvider, refreshTokenInterceptorProvider, secondInterceptorProvider, maintenanceInterceptorProvider);
  }

  // Static entry point that works without a factory instance and takes already-resolved
  // interceptors, forwarding them to the module in the same order.
  public static OkHttpClient provideDynamicApiOkHttpClient(RealNetworkModule instance,
      StethoInterceptor stethoInterceptor, ApiHeaderInterceptor apiHeaderInterceptor,
      MockInterceptor mockInterceptor, Interceptor thirdPartyInterceptor,
      RefreshTokenInterceptor refreshTokenInterceptor, Interceptor headerInterceptor,
      MaintenanceInterceptor maintenanceInterceptor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // caller never receives a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicApiOkHttpClient(stethoInterceptor, apiHeaderInterceptor, mockInterceptor, thirdPartyInterceptor, refreshTokenInterceptor, headerInterceptor, maintenanceInterceptor));
  }
}
