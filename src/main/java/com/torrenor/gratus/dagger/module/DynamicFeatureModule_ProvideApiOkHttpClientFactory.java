/*
 * Builds an OkHttpClient for API calls, which DynamicFeatureModule assembles from seven
 * interceptors and binds under a Named qualifier. The constructor or create() stores one Provider
 * per interceptor. Each get() resolves all seven in field order and passes them, with the module,
 * to provideApiOkHttpClient. That method delegates to the module and turns a null client into a
 * NullPointerException. This class keeps no client between calls, so every get() returns whatever
 * the module builds at that moment.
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

/**
 * The Reusable scope metadata lets the component reuse a client, but the factory itself stores
 * none.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicFeatureModule_ProvideApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final DynamicFeatureModule module;

  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  // Two fields here share the type Provider<Interceptor> and are told apart only by position.
  // Swapping interceptorProvider and otherInterceptorProvider in the constructor or in create()
  // would still compile, but each interceptor would then reach the other's module parameter.
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

  private final Provider<Interceptor> otherInterceptorProvider;

  private final Provider<MaintenanceInterceptor> maintenanceInterceptorProvider;

  public DynamicFeatureModule_ProvideApiOkHttpClientFactory(DynamicFeatureModule module,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<Interceptor> otherInterceptorProvider,
      Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    this.module = module;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.apiHeaderInterceptorProvider = apiHeaderInterceptorProvider;
    this.mockInterceptorProvider = mockInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.refreshTokenInterceptorProvider = refreshTokenInterceptorProvider;
    this.otherInterceptorProvider = otherInterceptorProvider;
    this.maintenanceInterceptorProvider = maintenanceInterceptorProvider;
  }

  // The Providers are called left to right. If one throws, the later ones are never asked and no
  // client is built.
  @Override
  public OkHttpClient get() {
    return provideApiOkHttpClient(module, stethoInterceptorProvider.get(), apiHeaderInterceptorProvider.get(), mockInterceptorProvider.get(), interceptorProvider.get(), refreshTokenInterceptorProvider.get(), otherInterceptorProvider.get(), maintenanceInterceptorProvider.get());
  }

  // This does the same as the constructor. The component can wire the factory through it without
  // calling new.
  public static DynamicFeatureModule_ProvideApiOkHttpClientFactory create(
      DynamicFeatureModule module,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<Interceptor> otherInterceptorProvider,
      Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    return new DynamicFeatureModule_ProvideApiOkHttpClientFactory(module, stethoInterceptorProvider, apiHeaderInterceptorProvider, mockInterceptorProvider, interceptorProvider, refreshTokenInterceptorProvider, otherInterceptorProvider, maintenanceInterceptorProvider);
  }

  // This static path is for callers that already hold the seven interceptors. Its parameter order
  // mirrors the module method exactly, including the two plain Interceptor slots.
  public static OkHttpClient provideApiOkHttpClient(DynamicFeatureModule instance,
      StethoInterceptor stethoInterceptor, ApiHeaderInterceptor apiHeaderInterceptor,
      MockInterceptor mockInterceptor, Interceptor interceptor,
      RefreshTokenInterceptor refreshTokenInterceptor, Interceptor otherInterceptor,
      MaintenanceInterceptor maintenanceInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiOkHttpClient(stethoInterceptor, apiHeaderInterceptor, mockInterceptor, interceptor, refreshTokenInterceptor, otherInterceptor, maintenanceInterceptor));
  }
}
