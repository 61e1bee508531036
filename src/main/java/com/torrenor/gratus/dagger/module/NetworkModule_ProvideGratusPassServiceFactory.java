/*
 * Provides a GratusPassService by fetching a Retrofit from its provider and handing it to
 * NetworkModule.provideGratusPassService. The constructor and create only store references, and
 * get() resolves and builds on every call, leaving reuse to the container as the Singleton scope
 * metadata indicates.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.GratusPassService;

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
public final class NetworkModule_ProvideGratusPassServiceFactory implements Factory<GratusPassService> {
  private final NetworkModule module;

  /**
   * A provider, not a Retrofit, so resolution waits until get() is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGratusPassServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GratusPassService get() {
    return provideGratusPassService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideGratusPassServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGratusPassServiceFactory(module, retrofitProvider);
  }

  public static GratusPassService provideGratusPassService(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGratusPassService(retrofit));
  }
}
