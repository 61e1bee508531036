/*
 * Builds the OkHttpClient that DynamicFeatureModule sets up for V4 API calls from seven
 * interceptors, bound under a Named qualifier. Construction through the constructor or create()
 * only stores the module and one Provider per interceptor. Each get() resolves every Provider in
 * field order and passes the results to provideApiV4OkHttpClient. That method delegates to the
 * module and throws a NullPointerException on a null client. The factory holds no client of its
 * own, so reuse depends on the component honouring the Reusable scope.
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

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicFeatureModule_ProvideApiV4OkHttpClientFactory implements Factory<OkHttpClient> {
  private final DynamicFeatureModule module;

  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  // interceptorProvider and otherInterceptorProvider have the same type, Provider<Interceptor>, so
  // only their position links each one to its module parameter. Reordering them anywhere in this
  // class compiles cleanly but silently exchanges the two interceptors.
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

  private final Provider<Interceptor> otherInterceptorProvider;

  private final Provider<MaintenanceInterceptor> maintenanceInterceptorProvider;

  public DynamicFeatureModule_ProvideApiV4OkHttpClientFactory(DynamicFeatureModule module,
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

  // All seven dependencies are fetched on every call, even when an earlier client has already been
  // built. A throwing Provider stops the remaining ones and the module call.
  @Override
  public OkHttpClient get() {
    return provideApiV4OkHttpClient(module, stethoInterceptorProvider.get(), apiHeaderInterceptorProvider.get(), mockInterceptorProvider.get(), interceptorProvider.get(), refreshTokenInterceptorProvider.get(), otherInterceptorProvider.get(), maintenanceInterceptorProvider.get());
  }

  // This has the same effect as the constructor, with the Providers in the same order.
  public static DynamicFeatureModule_ProvideApiV4OkHttpClientFactory create(
      DynamicFeatureModule module, Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<Interceptor> otherInterceptorProvider,
      Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    return new DynamicFeatureModule_ProvideApiV4OkHttpClientFactory(module, stethoInterceptorProvider, apiHeaderInterceptorProvider, mockInterceptorProvider, interceptorProvider, refreshTokenInterceptorProvider, otherInterceptorProvider, maintenanceInterceptorProvider);
  }

  // This takes already-resolved interceptors for callers that bypass the Providers. The argument
  // list must line up one to one with the module's provideApiV4OkHttpClient parameters.
  public static OkHttpClient provideApiV4OkHttpClient(DynamicFeatureModule instance,
      StethoInterceptor stethoInterceptor, ApiHeaderInterceptor apiHeaderInterceptor,
      MockInterceptor mockInterceptor, Interceptor interceptor,
      RefreshTokenInterceptor refreshTokenInterceptor, Interceptor otherInterceptor,
      MaintenanceInterceptor maintenanceInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiV4OkHttpClient(stethoInterceptor, apiHeaderInterceptor, mockInterceptor, interceptor, refreshTokenInterceptor, otherInterceptor, maintenanceInterceptor));
  }
}
