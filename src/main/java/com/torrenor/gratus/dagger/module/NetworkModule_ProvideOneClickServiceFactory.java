/*
 * Supplies a OneClickService by passing a Retrofit to NetworkModule.provideOneClickService. The
 * Retrofit stays behind a provider until get runs, so building the factory resolves nothing. The
 * static provideOneClickService lets a caller that already holds a Retrofit skip the provider
 * entirely.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.OneClickService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideOneClickServiceFactory implements Factory<OneClickService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOneClickServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OneClickService get() {
    return provideOneClickService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideOneClickServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOneClickServiceFactory(module, retrofitProvider);
  }

  public static OneClickService provideOneClickService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method turns into a NullPointerException here rather than a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideOneClickService(retrofit));
  }
}
