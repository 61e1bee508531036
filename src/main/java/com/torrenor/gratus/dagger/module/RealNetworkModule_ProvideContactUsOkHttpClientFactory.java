/*
 * Dagger factory for the ContactUs OkHttpClient binding. It stores one provider per parameter of
 * RealNetworkModule.provideContactUsOkHttpClient, resolves them all when get is called and passes
 * the results to that module method. The component obtains it through create, and the static
 * provideContactUsOkHttpClient runs the module method directly with values already in hand.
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
public final class RealNetworkModule_ProvideContactUsOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RealNetworkModule module;

  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  // The logging and encryption providers are both Provider<Interceptor>, so only their argument
  // position keeps them apart. Exchanging them in the constructor or in create still compiles but
  // puts each interceptor in the other's slot.
  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

  private final Provider<Interceptor> encryptionInterceptorProvider;

  private final Provider<MaintenanceInterceptor> maintenanceInterceptorProvider;

  // The constructor only keeps references to the providers. No interceptor is created until get is
  // called.
  public RealNetworkModule_ProvideContactUsOkHttpClientFactory(RealNetworkModule module,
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
    // Each call resolves all eight providers in parameter order and builds a new client through
    // the module. This class keeps no copy, so reuse of one client depends on how the component
    // uses the factory.
    return provideContactUsOkHttpClient(module, stethoInterceptorProvider.get(), apiHeaderInterceptorProvider.get(), mockInterceptorProvider.get(), loggingInterceptorProvider.get(), refreshTokenInterceptorProvider.get(), encryptionInterceptorProvider.get(), maintenanceInterceptorProvider.get());
  }

  // Used by the component to obtain the factory; it does the same as the constructor.
  public static RealNetworkModule_ProvideContactUsOkHttpClientFactory create(
      RealNetworkModule module, Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<Interceptor> encryptionInterceptorProvider,
      Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    return new RealNetworkModule_ProvideContactUsOkHttpClientFactory(module, stethoInterceptorProvider, apiHeaderInterceptorProvider, mockInterceptorProvider, loggingInterceptorProvider, refreshTokenInterceptorProvider, encryptionInterceptorProvider, maintenanceInterceptorProvider);
  }

  public static OkHttpClient provideContactUsOkHttpClient(RealNetworkModule instance,
      StethoInterceptor stethoInterceptor, ApiHeaderInterceptor apiHeaderInterceptor,
      MockInterceptor mockInterceptor, Interceptor loggingInterceptor,
      RefreshTokenInterceptor refreshTokenInterceptor, Interceptor encryptionInterceptor,
      MaintenanceInterceptor maintenanceInterceptor) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so a null client never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideContactUsOkHttpClient(stethoInterceptor, apiHeaderInterceptor, mockInterceptor, loggingInterceptor, refreshTokenInterceptor, encryptionInterceptor, maintenanceInterceptor));
  }
}
