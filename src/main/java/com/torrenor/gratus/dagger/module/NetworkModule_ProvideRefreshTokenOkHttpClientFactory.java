/*
 * Builds a second OkHttpClient through NetworkModule.provideRefreshTokenOkHttpClient. It takes an
 * ApiHeaderInterceptor, two plain Interceptor objects and a MaintenanceInterceptor. It mirrors the
 * general OkHttpClient factory, except that the ApiHeaderInterceptor takes the place of the
 * StethoInterceptor. Because both factories produce an OkHttpClient, the Named qualifier metadata
 * is what keeps the two bindings distinct. All dependencies stay behind providers until get is
 * called.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.interceptor.MaintenanceInterceptor;
import com.torrenor.gratus.core.network.interceptor.ApiHeaderInterceptor;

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
public final class NetworkModule_ProvideRefreshTokenOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  /**
   * The first and second Interceptor providers share one type, so their order in the constructor
   * and in create alone decides which one becomes the module's first and second argument.
   */
  private final Provider<Interceptor> firstInterceptorProvider;

  private final Provider<Interceptor> secondInterceptorProvider;

  private final Provider<MaintenanceInterceptor> maintenanceInterceptorProvider;

  public NetworkModule_ProvideRefreshTokenOkHttpClientFactory(NetworkModule module,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    this.module = module;
    this.apiHeaderInterceptorProvider = apiHeaderInterceptorProvider;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.maintenanceInterceptorProvider = maintenanceInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so each get calls the ApiHeader, first, second and
    // maintenance providers in that order, then the module method. No client is cached between
    // calls.
    return provideRefreshTokenOkHttpClient(module, apiHeaderInterceptorProvider.get(), firstInterceptorProvider.get(), secondInterceptorProvider.get(), maintenanceInterceptorProvider.get());
  }

  public static NetworkModule_ProvideRefreshTokenOkHttpClientFactory create(NetworkModule module,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    return new NetworkModule_ProvideRefreshTokenOkHttpClientFactory(module, apiHeaderInterceptorProvider, firstInterceptorProvider, secondInterceptorProvider, maintenanceInterceptorProvider);
  }

  public static OkHttpClient provideRefreshTokenOkHttpClient(NetworkModule instance,
      ApiHeaderInterceptor apiHeaderInterceptor, Interceptor firstInterceptor,
      Interceptor secondInterceptor, MaintenanceInterceptor maintenanceInterceptor) {
    // A null client from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenOkHttpClient(apiHeaderInterceptor, firstInterceptor, secondInterceptor, maintenanceInterceptor));
  }
}
