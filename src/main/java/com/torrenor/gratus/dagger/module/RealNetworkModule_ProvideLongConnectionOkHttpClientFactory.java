/*
 * Supplies the OkHttpClient that RealNetworkModule builds in provideLongConnectionOkHttpClient,
 * fed by the same seven interceptor types as the dynamic-API client factory. get() pulls one value
 * from each provider in declaration order and routes them, with the module, through the static
 * provideLongConnectionOkHttpClient. That method calls the module and refuses a null result.
 * Nothing is cached here, so the Singleton scope in @ScopeMetadata is not applied by this class,
 * and each get() runs the module method again.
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
public final class RealNetworkModule_ProvideLongConnectionOkHttpClientFactory implements Factory<OkHttpClient> {
  // Module instance that actually assembles the long-connection client; it is reused across calls.
  private final RealNetworkModule module;

  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  // Shares its type, Provider<Interceptor>, with secondInterceptorProvider. Only argument position
  // separates them: this value becomes thirdPartyInterceptor and the second becomes
  // headerInterceptor, and an accidental swap is not caught at compile time.
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

  private final Provider<Interceptor> secondInterceptorProvider;

  private final Provider<MaintenanceInterceptor> maintenanceInterceptorProvider;

  public RealNetworkModule_ProvideLongConnectionOkHttpClientFactory(RealNetworkModule module,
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
    // Resolves all seven providers on each call, in the exact parameter order of
    // provideLongConnectionOkHttpClient, then builds a client from them.
    return provideLongConnectionOkHttpClient(module, stethoInterceptorProvider.get(), apiHeaderInterceptorProvider.get(), mockInterceptorProvider.get(), interceptorProvider.get(), refreshTokenInterceptorProvider.get(), secondInterceptorProvider.get(), maintenanceInterceptorProvider.get());
  }

  public static RealNetworkModule_ProvideLongConnectionOkHttpClientFactory create(RealNetworkModule module,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    return new RealNetworkModule_ProvideLongConnectionOkHttpClientFactory(module, stethoInterceptorProvider, apiHeaderInterceptorProvider, mockInterceptorProvider, interceptorProvider, refreshTokenInterceptorProvider, secondInterceptorProvider, maintenanceInterceptorProvider);
  }

  // Usable on its own with interceptors obtained elsewhere; it passes them unchanged and in order
  // to the module.
  public static OkHttpClient provideLongConnectionOkHttpClient(RealNetworkModule instance,
      StethoInterceptor stethoInterceptor, ApiHeaderInterceptor apiHeaderInterceptor,
      MockInterceptor mockInterceptor, Interceptor thirdPartyInterceptor,
      RefreshTokenInterceptor refreshTokenInterceptor, Interceptor headerInterceptor,
      MaintenanceInterceptor maintenanceInterceptor) {
    // A null from the module method causes checkNotNullFromProvides to throw NullPointerException
    // rather than hand out a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideLongConnectionOkHttpClient(stethoInterceptor, apiHeaderInterceptor, mockInterceptor, thirdPartyInterceptor, refreshTokenInterceptor, headerInterceptor, maintenanceInterceptor));
  }
}
