/*
 * Dagger factory for the Api OkHttpClient binding. It keeps one provider per parameter of
 * RealNetworkModule.provideApiOkHttpClient, resolves them all when get is called and hands them to
 * that module method. The component creates it through create, and the static
 * provideApiOkHttpClient runs the module method directly with ready values.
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
public final class RealNetworkModule_ProvideApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RealNetworkModule module;

  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  // The logging and encryption providers have the same type, Provider<Interceptor>, so only their
  // position in the arguments distinguishes them. Swapping them compiles but wires each
  // interceptor into the other's place in the chain.
  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

  private final Provider<Interceptor> encryptionInterceptorProvider;

  private final Provider<MaintenanceInterceptor> maintenanceInterceptorProvider;

  // The constructor just stores the providers. No dependency is resolved until get runs.
  public RealNetworkModule_ProvideApiOkHttpClientFactory(RealNetworkModule module,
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
    // Resolves every provider in parameter order on each call and builds a new client through the
    // module. Nothing is cached in this class, so reuse of one client depends on how the component
    // uses the factory.
    return provideApiOkHttpClient(module, stethoInterceptorProvider.get(), apiHeaderInterceptorProvider.get(), mockInterceptorProvider.get(), loggingInterceptorProvider.get(), refreshTokenInterceptorProvider.get(), encryptionInterceptorProvider.get(), maintenanceInterceptorProvider.get());
  }

  // Used by the component to obtain the factory; it behaves exactly like the constructor.
  public static RealNetworkModule_ProvideApiOkHttpClientFactory create(RealNetworkModule module,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<Interceptor> encryptionInterceptorProvider,
      Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    return new RealNetworkModule_ProvideApiOkHttpClientFactory(module, stethoInterceptorProvider, apiHeaderInterceptorProvider, mockInterceptorProvider, loggingInterceptorProvider, refreshTokenInterceptorProvider, encryptionInterceptorProvider, maintenanceInterceptorProvider);
  }

  public static OkHttpClient provideApiOkHttpClient(RealNetworkModule instance,
      StethoInterceptor stethoInterceptor, ApiHeaderInterceptor apiHeaderInterceptor,
      MockInterceptor mockInterceptor, Interceptor loggingInterceptor,
      RefreshTokenInterceptor refreshTokenInterceptor, Interceptor encryptionInterceptor,
      MaintenanceInterceptor maintenanceInterceptor) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiOkHttpClient(stethoInterceptor, apiHeaderInterceptor, mockInterceptor, loggingInterceptor, refreshTokenInterceptor, encryptionInterceptor, maintenanceInterceptor));
  }
}
