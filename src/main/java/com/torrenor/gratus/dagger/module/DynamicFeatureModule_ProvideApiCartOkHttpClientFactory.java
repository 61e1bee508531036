/*
 * Builds the OkHttpClient bound under a Named qualifier. It collects seven interceptors from their
 * providers and passes them to DynamicFeatureModule.provideApiCartOkHttpClient, which assembles
 * the client. The component calls create() once with the providers and later calls get(). The
 * static provideApiCartOkHttpClient accepts interceptors that are already resolved. The provider
 * references are the only state, and a null client from the module is rejected.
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
 * Reusable is only recorded as metadata. This class never caches the client, so whether instances
 * are shared is up to the component wrapping this factory.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DynamicFeatureModule_ProvideApiCartOkHttpClientFactory implements Factory<OkHttpClient> {
  private final DynamicFeatureModule module;

  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  /**
   * This field and extraInterceptorTwoProvider have the same raw Interceptor type, so the compiler
   * cannot catch the two being swapped. The component tells them apart only by which bindings it
   * passes in.
   */
  private final Provider<Interceptor> extraInterceptorOneProvider;

  private final Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

  private final Provider<Interceptor> extraInterceptorTwoProvider;

  private final Provider<MaintenanceInterceptor> maintenanceInterceptorProvider;

  /**
   * The constructor only stores the providers. None is queried until get(), so building the
   * factory creates no interceptor.
   */
  public DynamicFeatureModule_ProvideApiCartOkHttpClientFactory(DynamicFeatureModule module,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> extraInterceptorOneProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<Interceptor> extraInterceptorTwoProvider,
      Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    this.module = module;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.apiHeaderInterceptorProvider = apiHeaderInterceptorProvider;
    this.mockInterceptorProvider = mockInterceptorProvider;
    this.extraInterceptorOneProvider = extraInterceptorOneProvider;
    this.refreshTokenInterceptorProvider = refreshTokenInterceptorProvider;
    this.extraInterceptorTwoProvider = extraInterceptorTwoProvider;
    this.maintenanceInterceptorProvider = maintenanceInterceptorProvider;
  }

  public static DynamicFeatureModule_ProvideApiCartOkHttpClientFactory create(
      DynamicFeatureModule module, Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> extraInterceptorOneProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<Interceptor> extraInterceptorTwoProvider,
      Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    return new DynamicFeatureModule_ProvideApiCartOkHttpClientFactory(module, stethoInterceptorProvider, apiHeaderInterceptorProvider, mockInterceptorProvider, extraInterceptorOneProvider, refreshTokenInterceptorProvider, extraInterceptorTwoProvider, maintenanceInterceptorProvider);
  }

  public static OkHttpClient provideApiCartOkHttpClient(DynamicFeatureModule instance,
      StethoInterceptor stethoInterceptor, ApiHeaderInterceptor apiHeaderInterceptor,
      MockInterceptor mockInterceptor, Interceptor extraInterceptorOne,
      RefreshTokenInterceptor refreshTokenInterceptor, Interceptor extraInterceptorTwo,
      MaintenanceInterceptor maintenanceInterceptor) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException, so no null client is handed to dependants.
    return Preconditions.checkNotNullFromProvides(instance.provideApiCartOkHttpClient(stethoInterceptor, apiHeaderInterceptor, mockInterceptor, extraInterceptorOne, refreshTokenInterceptor, extraInterceptorTwo, maintenanceInterceptor));
  }

  @Override
  public OkHttpClient get() {
    // Every get() queries all seven providers in parameter order before calling the module. The
    // order the interceptors take on the client is set inside the module method, not by this
    // argument order.
    return provideApiCartOkHttpClient(module, stethoInterceptorProvider.get(), apiHeaderInterceptorProvider.get(), mockInterceptorProvider.get(), extraInterceptorOneProvider.get(), refreshTokenInterceptorProvider.get(), extraInterceptorTwoProvider.get(), maintenanceInterceptorProvider.get());
  }
}
