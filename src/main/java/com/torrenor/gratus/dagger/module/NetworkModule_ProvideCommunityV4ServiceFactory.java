/*
 * Turns a Retrofit into a CommunityV4Service by deferring to
 * NetworkModule.provideCommunityV4Service. The constructor and create just store their arguments,
 * and get() is the point where the Retrofit is resolved and the module is invoked.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.CommunityV4Service;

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
public final class NetworkModule_ProvideCommunityV4ServiceFactory implements Factory<CommunityV4Service> {
  private final NetworkModule module;

  /**
   * Stored as a provider rather than a Retrofit, so no Retrofit is built when this factory is
   * created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCommunityV4ServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunityV4Service get() {
    return provideCommunityV4Service(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCommunityV4ServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCommunityV4ServiceFactory(module, retrofitProvider);
  }

  public static CommunityV4Service provideCommunityV4Service(NetworkModule instance,
      Retrofit retrofit) {
    // A null service from the module throws NullPointerException here, so no null is ever
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityV4Service(retrofit));
  }
}
