/*
 * Supplies the OkHttpClient for a named, Singleton-scoped binding, built by
 * MockNetworkModule.provideApiOkHttpClient from an ApiHeaderInterceptor, a MockInterceptor and an
 * extra Interceptor. create() and the constructor only store the module and the three providers.
 * Nothing is resolved until get(), which pulls each dependency and passes them through the static
 * provideApiOkHttpClient helper to the module.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.core.network.interceptor.ApiHeaderInterceptor;
import com.torrenor.gratus.core.network.interceptor.MockInterceptor;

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
public final class MockNetworkModule_ProvideApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final MockNetworkModule module;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  /**
   * Unlike the two fields above, this is typed as the bare okhttp3 Interceptor, so which
   * implementation arrives depends on the binding the component wires into this slot.
   */
  private final Provider<Interceptor> interceptorProvider;

  public MockNetworkModule_ProvideApiOkHttpClientFactory(MockNetworkModule module,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.apiHeaderInterceptorProvider = apiHeaderInterceptorProvider;
    this.mockInterceptorProvider = mockInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // No client is stored in this object: every call gets the three dependencies in parameter
    // order and builds through the module again.
    return provideApiOkHttpClient(module, apiHeaderInterceptorProvider.get(), mockInterceptorProvider.get(), interceptorProvider.get());
  }

  public static MockNetworkModule_ProvideApiOkHttpClientFactory create(MockNetworkModule module,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> interceptorProvider) {
    return new MockNetworkModule_ProvideApiOkHttpClientFactory(module, apiHeaderInterceptorProvider, mockInterceptorProvider, interceptorProvider);
  }

  public static OkHttpClient provideApiOkHttpClient(MockNetworkModule instance,
      ApiHeaderInterceptor apiHeaderInterceptor, MockInterceptor mockInterceptor,
      Interceptor interceptor) {
    // A null from the module raises a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideApiOkHttpClient(apiHeaderInterceptor, mockInterceptor, interceptor));
  }
}
