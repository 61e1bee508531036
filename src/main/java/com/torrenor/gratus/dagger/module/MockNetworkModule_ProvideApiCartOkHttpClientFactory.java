/*
 * Builds the OkHttpClient for one named, Singleton-scoped binding by passing the header
 * interceptor, the mock interceptor and one plain Interceptor to
 * MockNetworkModule.provideApiCartOkHttpClient. The component constructs it through create() with
 * a module instance and three providers. get() resolves the providers and runs the static helper,
 * which forwards them to the module and rejects a null result.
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
public final class MockNetworkModule_ProvideApiCartOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Module instance whose provide method does the actual client building; it is set once and never
   * replaced.
   */
  private final MockNetworkModule module;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  private final Provider<Interceptor> interceptorProvider;

  public MockNetworkModule_ProvideApiCartOkHttpClientFactory(MockNetworkModule module,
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
    // This class keeps no cached client: each call resolves all three providers in argument order
    // and runs the module method again.
    return provideApiCartOkHttpClient(module, apiHeaderInterceptorProvider.get(), mockInterceptorProvider.get(), interceptorProvider.get());
  }

  public static MockNetworkModule_ProvideApiCartOkHttpClientFactory create(MockNetworkModule module,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> interceptorProvider) {
    return new MockNetworkModule_ProvideApiCartOkHttpClientFactory(module, apiHeaderInterceptorProvider, mockInterceptorProvider, interceptorProvider);
  }

  public static OkHttpClient provideApiCartOkHttpClient(MockNetworkModule instance,
      ApiHeaderInterceptor apiHeaderInterceptor, MockInterceptor mockInterceptor,
      Interceptor interceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // client fails here rather than at a later use.
    return Preconditions.checkNotNullFromProvides(instance.provideApiCartOkHttpClient(apiHeaderInterceptor, mockInterceptor, interceptor));
  }
}
