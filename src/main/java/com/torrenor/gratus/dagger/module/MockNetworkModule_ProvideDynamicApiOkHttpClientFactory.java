/*
 * Produces the OkHttpClient for a named, Singleton-scoped binding by delegating to
 * MockNetworkModule.provideDynamicApiOkHttpClient with the header interceptor, the mock
 * interceptor and a generic Interceptor. The constructor and create() just capture the module and
 * three providers. get() resolves them, and the static provideDynamicApiOkHttpClient helper makes
 * the module call and checks the result for null.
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
public final class MockNetworkModule_ProvideDynamicApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final MockNetworkModule module;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  private final Provider<Interceptor> interceptorProvider;

  public MockNetworkModule_ProvideDynamicApiOkHttpClientFactory(MockNetworkModule module,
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
    // Dependencies are fetched here rather than at construction, and a fresh client is built on
    // every call because the factory holds no result.
    return provideDynamicApiOkHttpClient(module, apiHeaderInterceptorProvider.get(), mockInterceptorProvider.get(), interceptorProvider.get());
  }

  public static MockNetworkModule_ProvideDynamicApiOkHttpClientFactory create(
      MockNetworkModule module, Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> interceptorProvider) {
    // Static entry point with the same argument order as the constructor. It adds no checks of its
    // own, so null providers are accepted here and only fail once get() dereferences them.
    return new MockNetworkModule_ProvideDynamicApiOkHttpClientFactory(module, apiHeaderInterceptorProvider, mockInterceptorProvider, interceptorProvider);
  }

  public static OkHttpClient provideDynamicApiOkHttpClient(MockNetworkModule instance,
      ApiHeaderInterceptor apiHeaderInterceptor, MockInterceptor mockInterceptor,
      Interceptor interceptor) {
    // A null from the module becomes a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicApiOkHttpClient(apiHeaderInterceptor, mockInterceptor, interceptor));
  }
}
