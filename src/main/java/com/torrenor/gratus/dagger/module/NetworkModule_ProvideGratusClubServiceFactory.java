/*
 * Supplies a GratusClubService built by NetworkModule.provideGratusClubService from a Retrofit.
 * get() resolves the Retrofit lazily from its provider and passes it, with the stored module, to
 * the static method, which refuses a null result.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.GratusClubService;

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
public final class NetworkModule_ProvideGratusClubServiceFactory implements Factory<GratusClubService> {
  /**
   * The module instance whose provideGratusClubService does the actual construction.
   */
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGratusClubServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GratusClubService get() {
    // Nothing is cached here; every call produces a fresh module call.
    return provideGratusClubService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideGratusClubServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGratusClubServiceFactory(module, retrofitProvider);
  }

  public static GratusClubService provideGratusClubService(NetworkModule instance,
      Retrofit retrofit) {
    // NullPointerException is raised if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGratusClubService(retrofit));
  }
}
