/*
 * Hands out the OkHttpClient of a named, Singleton-scoped binding built by
 * MockNetworkModule.provideLongConnectionOkHttpClient, which receives an ApiHeaderInterceptor, a
 * MockInterceptor and an arbitrary Interceptor. The class only wires providers to that module
 * method: fields are set once in the constructor, and get() resolves the providers. The public
 * static helper performs the module call and can also be invoked directly with instances that are
 * already resolved.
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
public final class MockNetworkModule_ProvideLongConnectionOkHttpClientFactory implements Factory<OkHttpClient> {
  private final MockNetworkModule module;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  /**
   * Plain okhttp3 Interceptor slot, filled with whatever the component binds to that type for this
   * factory.
   */
  private final Provider<Interceptor> interceptorProvider;

  public MockNetworkModule_ProvideLongConnectionOkHttpClientFactory(MockNetworkModule module,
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
    // Providers are called one by one in parameter order on every invocation. Nothing is memoized,
    // so each call builds another client through the module.
    return provideLongConnectionOkHttpClient(module, apiHeaderInterceptorProvider.get(), mockInterceptorProvider.get(), interceptorProvider.get());
  }

  public static MockNetworkModule_ProvideLongConnectionOkHttpClientFactory create(
      MockNetworkModule module, Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> interceptorProvider) {
    return new MockNetworkModule_ProvideLongConnectionOkHttpClientFactory(module, apiHeaderInterceptorProvider, mockInterceptorProvider, interceptorProvider);
  }

  public static OkHttpClient provideLongConnectionOkHttpClient(MockNetworkModule instance,
      ApiHeaderInterceptor apiHeaderInterceptor, MockInterceptor mockInterceptor,
      Interceptor interceptor) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideLongConnectionOkHttpClient(apiHeaderInterceptor, mockInterceptor, interceptor));
  }
}
