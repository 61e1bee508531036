/*
 * Builds a CommunityService on demand: get() obtains a Retrofit and hands it, with the stored
 * NetworkModule, to the static provideCommunityService, which calls the module and refuses a null
 * result.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.CommunityService;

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
public final class NetworkModule_ProvideCommunityServiceFactory implements Factory<CommunityService> {
  /**
   * Held as given. The static entry point takes an explicit instance instead, so it can be used
   * without a factory object.
   */
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCommunityServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunityService get() {
    return provideCommunityService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCommunityServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCommunityServiceFactory(module, retrofitProvider);
  }

  public static CommunityService provideCommunityService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null CommunityService.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityService(retrofit));
  }
}
