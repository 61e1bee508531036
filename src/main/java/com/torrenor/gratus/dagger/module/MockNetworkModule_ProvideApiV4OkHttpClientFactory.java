package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.core.network.interceptor.ApiHeaderInterceptor;
import com.torrenor.gratus.core.network.interceptor.MockInterceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MockNetworkModule_ProvideApiV4OkHttpClientFactory implements Factory<OkHttpClient> {
  private final MockNetworkModule module;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  public MockNetworkModule_ProvideApiV4OkHttpClientFactory(MockNetworkModule module,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider) {
    this.module = module;
    this.apiHeaderInterceptorProvider = apiHeaderInterceptorProvider;
    this.mockInterceptorProvider = mockInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideApiV4OkHttpClient(module, apiHeaderInterceptorProvider.get(), mockInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static MockNetworkModule_ProvideApiV4OkHttpClientFactory create(MockNetworkModule module,
      Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider) {
    return new MockNetworkModule_ProvideApiV4OkHttpClientFactory(module, apiHeaderInterceptorProvider, mockInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideApiV4OkHttpClient(MockNetworkModule instance,
      ApiHeaderInterceptor apiHeaderInterceptor, MockInterceptor mockInterceptor,
      Interceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiV4OkHttpClient(apiHeaderInterceptor, mockInterceptor, loggingInterceptor));
  }
}
