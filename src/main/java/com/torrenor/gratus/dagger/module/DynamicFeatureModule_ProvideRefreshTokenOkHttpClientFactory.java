/*
 * Assembles an OkHttpClient from an ApiHeaderInterceptor, two further Interceptor instances and a
 * MaintenanceInterceptor, each held as a provider. get() resolves all four and forwards them in a
 * fixed order to the static provideRefreshTokenOkHttpClient. That method calls the module's method
 * and null-checks the client. Which interceptors the client installs, and in what order, is
 * decided by the module method, not here.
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

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DynamicFeatureModule_ProvideRefreshTokenOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final DynamicFeatureModule module;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  /**
   * The first and second interceptor providers share the type Provider<Interceptor>, so only their
   * position tells them apart. Swapping them in the constructor or create call still compiles, but
   * it swaps the interceptors passed to the module.
   */
  private final Provider<Interceptor> firstInterceptorProvider;

  private final Provider<Interceptor> secondInterceptorProvider;

  private final Provider<MaintenanceInterceptor> maintenanceInterceptorProvider;

  public DynamicFeatureModule_ProvideRefreshTokenOkHttpClientFactory(
      DynamicFeatureModule module,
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
    // The four providers are called left to right on each get(), so every call asks each provider
    // again.
    return provideRefreshTokenOkHttpClient(
        module,
        apiHeaderInterceptorProvider.get(),
        firstInterceptorProvider.get(),
        secondInterceptorProvider.get(),
        maintenanceInterceptorProvider.get());
  }

  public static DynamicFeatureModule_ProvideRefreshTokenOkHttpClientFactory create(
      DynamicFeatureModule module,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    return new DynamicFeatureModule_ProvideRefreshTokenOkHttpClientFactory(
        module,
        apiHeaderInterceptorProvider,
        firstInterceptorProvider,
        secondInterceptorProvider,
        maintenanceInterceptorProvider);
  }

  public static OkHttpClient provideRefreshTokenOkHttpClient(
      DynamicFeatureModule instance,
      ApiHeaderInterceptor apiHeaderInterceptor,
      Interceptor firstInterceptor,
      Interceptor secondInterceptor,
      MaintenanceInterceptor maintenanceInterceptor) {
    // A null client from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRefreshTokenOkHttpClient(
            apiHeaderInterceptor, firstInterceptor, secondInterceptor, maintenanceInterceptor));
  }
}
