package com.torrenor.gratus.dagger.module;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.torrenor.gratus.api.interceptor.MaintenanceInterceptor;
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
public final class NetworkModule_ProvideApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> apiRequestEncryptionInterceptorProvider;

  private final Provider<MaintenanceInterceptor> maintenanceInterceptorProvider;

  public NetworkModule_ProvideApiOkHttpClientFactory(NetworkModule module,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> apiRequestEncryptionInterceptorProvider,
      Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    this.module = module;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.apiRequestEncryptionInterceptorProvider = apiRequestEncryptionInterceptorProvider;
    this.maintenanceInterceptorProvider = maintenanceInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideApiOkHttpClient(module, stethoInterceptorProvider.get(), loggingInterceptorProvider.get(), apiRequestEncryptionInterceptorProvider.get(), maintenanceInterceptorProvider.get());
  }

  public static NetworkModule_ProvideApiOkHttpClientFactory create(NetworkModule module,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> apiRequestEncryptionInterceptorProvider,
      Provider<MaintenanceInterceptor> maintenanceInterceptorProvider) {
    return new NetworkModule_ProvideApiOkHttpClientFactory(module, stethoInterceptorProvider, loggingInterceptorProvider, apiRequestEncryptionInterceptorProvider, maintenanceInterceptorProvider);
  }

  public static OkHttpClient provideApiOkHttpClient(NetworkModule instance,
      StethoInterceptor stethoInterceptor, Interceptor loggingInterceptor,
      Interceptor apiRequestEncryptionInterceptor, MaintenanceInterceptor maintenanceInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiOkHttpClient(stethoInterceptor, loggingInterceptor, apiRequestEncryptionInterceptor, maintenanceInterceptor));
  }
}
