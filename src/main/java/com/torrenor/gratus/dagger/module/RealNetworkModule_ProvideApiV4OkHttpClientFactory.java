/*
 * Dagger factory for the ApiV4 OkHttpClient binding. It holds a provider for each parameter of
 * RealNetworkModule.provideApiV4OkHttpClient, resolves them all when get is called and passes them
 * to that module method. The component builds it through create, and the static
 * provideApiV4OkHttpClient calls the module method with ready values and no factory instance.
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

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealNetworkModule_ProvideApiV4OkHttpClientFactory implements Factory<OkHttpClient> {
  private final RealNetworkModule module;

  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  // This provider and the encryption provider share the type Provider<Interceptor>, and only their
  // argument position distinguishes them. Swapping them in the constructor or in create compiles
  // but misplaces both interceptors in the chain.
  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

  private final Provider<Interceptor> encryptionInterceptorProvider;

  private final Provider<MaintenanceInterceptor> maintenanceInterceptorProvider;

  // The constructor only stores the providers. Nothing is resolved until get, so building the
  // factory creates no interceptor.
  public RealNetworkModule_ProvideApiV4OkHttpClientFactory(RealNetworkModule module,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<Interceptor> encryptionInterceptorProvider,
      Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    this.module = module;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.apiHeaderInterceptorProvider = apiHeaderInterceptorProvider;
    this.mockInterceptorProvider = mockInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.refreshTokenInterceptorProvider = refreshTokenInterceptorProvider;
    this.encryptionInterceptorProvider = encryptionInterceptorProvider;
    this.maintenanceInterceptorProvider = maintenanceInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // On every call it resolves each provider in parameter order and builds a new client through
    // the module. This class holds no copy, so sharing one client depends on how the component
    // uses the factory.
    return provideApiV4OkHttpClient(module, stethoInterceptorProvider.get(), apiHeaderInterceptorProvider.get(), mockInterceptorProvider.get(), loggingInterceptorProvider.get(), refreshTokenInterceptorProvider.get(), encryptionInterceptorProvider.get(), maintenanceInterceptorProvider.get());
  }

  // Entry point the component uses; it adds nothing beyond the constructor.
  public static RealNetworkModule_ProvideApiV4OkHttpClientFactory create(RealNetworkModule module,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<Interceptor> encryptionInterceptorProvider,
      Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    return new RealNetworkModule_ProvideApiV4OkHttpClientFactory(module, stethoInterceptorProvider, apiHeaderInterceptorProvider, mockInterceptorProvider, loggingInterceptorProvider, refreshTokenInterceptorProvider, encryptionInterceptorProvider, maintenanceInterceptorProvider);
  }

  public static OkHttpClient provideApiV4OkHttpClient(RealNetworkModule instance,
      StethoInterceptor stethoInterceptor, ApiHeaderInterceptor apiHeaderInterceptor,
      MockInterceptor mockInterceptor, Interceptor loggingInterceptor,
      RefreshTokenInterceptor refreshTokenInterceptor, Interceptor encryptionInterceptor,
      MaintenanceInterceptor maintenanceInterceptor) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideApiV4OkHttpClient(stethoInterceptor, apiHeaderInterceptor, mockInterceptor, loggingInterceptor, refreshTokenInterceptor, encryptionInterceptor, maintenanceInterceptor));
  }
}
