/*
 * Supplies a TechnologyService by taking a Retrofit from its provider and passing it to the
 * module. Every get call requests a Retrofit and calls the module again, because the factory keeps
 * no built service.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.TechnologyService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideTrendingNowServiceFactory implements Factory<TechnologyService> {
  private final NetworkModule module;

  // Requested on every get call; a failure here means no service is built.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTrendingNowServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TechnologyService get() {
    return provideTrendingNowService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTrendingNowServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTrendingNowServiceFactory(module, retrofitProvider);
  }

  // Although named provideTrendingNowService, it delegates to the module's
  // provideTechnologyService method and returns that result, throwing NullPointerException if the
  // result is null.
  public static TechnologyService provideTrendingNowService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTechnologyService(retrofit));
  }
}
