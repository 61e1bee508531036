/*
 * Builds an OkHttpClient through NetworkModule.provideOkHttpClient, feeding it a
 * StethoInterceptor, two plain Interceptor objects and a MaintenanceInterceptor. All four are held
 * as providers and resolved only inside get, so creating the factory builds no interceptor. The
 * Named qualifier metadata matters because the refresh-token factory beside it also yields an
 * OkHttpClient, and only the qualifier tells the two bindings apart.
 */
package com.torrenor.gratus.dagger.module;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.torrenor.gratus.api.interceptor.MaintenanceInterceptor;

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
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  /**
   * Both Interceptor providers have the same type and differ only by position. Swapping them in
   * the constructor or in create swaps which interceptor lands in the module's first and second
   * parameters, and the compiler would not notice.
   */
  private final Provider<Interceptor> firstInterceptorProvider;

  private final Provider<Interceptor> secondInterceptorProvider;

  private final Provider<MaintenanceInterceptor> maintenanceInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    this.module = module;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.maintenanceInterceptorProvider = maintenanceInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so each get calls the Stetho, first, second and
    // maintenance providers in that order before the module method runs.
    return provideOkHttpClient(module, stethoInterceptorProvider.get(), firstInterceptorProvider.get(), secondInterceptorProvider.get(), maintenanceInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, stethoInterceptorProvider, firstInterceptorProvider, secondInterceptorProvider, maintenanceInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      StethoInterceptor stethoInterceptor, Interceptor firstInterceptor,
      Interceptor secondInterceptor, MaintenanceInterceptor maintenanceInterceptor) {
    // Throws NullPointerException if the module returns a null client, instead of passing the null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(stethoInterceptor, firstInterceptor, secondInterceptor, maintenanceInterceptor));
  }
}
