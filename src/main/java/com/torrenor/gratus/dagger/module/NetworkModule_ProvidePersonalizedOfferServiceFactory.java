/*
 * Supplies a PersonalizedOfferService by passing a Retrofit to
 * NetworkModule.providePersonalizedOfferService. The factory holds the module and a Retrofit
 * provider, and it asks the provider for a Retrofit only when get is called. The static method can
 * be used directly when a Retrofit is already at hand.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.PersonalizedOfferService;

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
public final class NetworkModule_ProvidePersonalizedOfferServiceFactory implements Factory<PersonalizedOfferService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePersonalizedOfferServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalizedOfferService get() {
    // The service is not kept, so repeated calls to get return whatever the module method builds
    // each time.
    return providePersonalizedOfferService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePersonalizedOfferServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePersonalizedOfferServiceFactory(module, retrofitProvider);
  }

  public static PersonalizedOfferService providePersonalizedOfferService(NetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePersonalizedOfferService(retrofit));
  }
}
