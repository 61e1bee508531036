/*
 * Assembles the OkHttpClient for a named, Singleton-scoped binding from seven interceptors:
 * Stetho's network inspector, the API header and mock interceptors, a refresh-token interceptor, a
 * maintenance interceptor and two plain okhttp3 Interceptor values. create() and the constructor
 * store the module and one provider per dependency. get() resolves them all, and the static helper
 * passes them in a fixed order to MockNetworkModule.provideContactUsOkHttpClient, refusing a null
 * result. Position is the only thing that tells the two Interceptor arguments apart.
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
public final class MockNetworkModule_ProvideContactUsOkHttpClientFactory implements Factory<OkHttpClient> {
  private final MockNetworkModule module;

  /**
   * Supplies Stetho's interceptor, the debugging bridge that exposes OkHttp traffic to Chrome
   * DevTools.
   */
  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  /**
   * First of two fields typed Provider<Interceptor>. The compiler cannot catch these two being
   * swapped in the constructor or in create(), so a mix-up silently hands the module each
   * interceptor in the other's slot.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

  /**
   * Second Interceptor provider. It is passed as the sixth dependency, right after the
   * refresh-token interceptor, and must stay in that position through the constructor, create(),
   * get() and the static helper.
   */
  private final Provider<Interceptor> secondInterceptorProvider;

  private final Provider<MaintenanceInterceptor> maintenanceInterceptorProvider;

  public MockNetworkModule_ProvideContactUsOkHttpClientFactory(MockNetworkModule module,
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
    // Resolves all seven providers on each call, in declaration order, so every call yields a
    // newly built client; no instance is kept here.
    return provideContactUsOkHttpClient(module, stethoInterceptorProvider.get(), apiHeaderInterceptorProvider.get(), mockInterceptorProvider.get(), interceptorProvider.get(), refreshTokenInterceptorProvider.get(), secondInterceptorProvider.get(), maintenanceInterceptorProvider.get());
  }

  public static MockNetworkModule_ProvideContactUsOkHttpClientFactory create(
      MockNetworkModule module, Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    return new MockNetworkModule_ProvideContactUsOkHttpClientFactory(module, stethoInterceptorProvider, apiHeaderInterceptorProvider, mockInterceptorProvider, interceptorProvider, refreshTokenInterceptorProvider, secondInterceptorProvider, maintenanceInterceptorProvider);
  }

  public static OkHttpClient provideContactUsOkHttpClient(MockNetworkModule instance,
      StethoInterceptor stethoInterceptor, ApiHeaderInterceptor apiHeaderInterceptor,
      MockInterceptor mockInterceptor, Interceptor interceptor,
      RefreshTokenInterceptor refreshTokenInterceptor, Interceptor secondInterceptor,
      MaintenanceInterceptor maintenanceInterceptor) {
    // The module method receives the arguments in exactly this order. checkNotNullFromProvides
    // turns a null client into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideContactUsOkHttpClient(stethoInterceptor, apiHeaderInterceptor, mockInterceptor, interceptor, refreshTokenInterceptor, secondInterceptor, maintenanceInterceptor));
  }
}
