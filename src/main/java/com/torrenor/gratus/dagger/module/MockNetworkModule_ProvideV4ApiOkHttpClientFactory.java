/*
 * Creates the OkHttpClient behind a named, Singleton-scoped binding by delegating to the module's
 * provideApiV4OkHttpClient with the header interceptor, the mock interceptor and an extra
 * Interceptor. create() stores the module and three providers. get() resolves them and passes them
 * through the static provideV4ApiOkHttpClient helper, which rejects a null result.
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
public final class MockNetworkModule_ProvideV4ApiOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Module instance that owns the client-building logic; every get() goes through it.
   */
  private final MockNetworkModule module;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  private final Provider<Interceptor> interceptorProvider;

  public MockNetworkModule_ProvideV4ApiOkHttpClientFactory(MockNetworkModule module,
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
    // Resolves the three providers on each call and builds a new client each time, since this
    // factory keeps no reference to earlier results.
    return provideV4ApiOkHttpClient(module, apiHeaderInterceptorProvider.get(), mockInterceptorProvider.get(), interceptorProvider.get());
  }

  public static MockNetworkModule_ProvideV4ApiOkHttpClientFactory create(MockNetworkModule module,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> interceptorProvider) {
    return new MockNetworkModule_ProvideV4ApiOkHttpClientFactory(module, apiHeaderInterceptorProvider, mockInterceptorProvider, interceptorProvider);
  }

  public static OkHttpClient provideV4ApiOkHttpClient(MockNetworkModule instance,
      ApiHeaderInterceptor apiHeaderInterceptor, MockInterceptor mockInterceptor,
      Interceptor interceptor) {
    // The helper's own name and the module method it calls differ in word order, so a search for
    // one will not find the other. A null client fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiV4OkHttpClient(apiHeaderInterceptor, mockInterceptor, interceptor));
  }
}
