/*
 * Provides a FlashOfferService: get() takes a Retrofit from its provider and hands it, with the
 * stored NetworkModule, to provideFlashOfferService, which calls the module and checks the result
 * for null.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.FlashOfferService;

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
public final class NetworkModule_ProvideFlashOfferServiceFactory implements Factory<FlashOfferService> {
  private final NetworkModule module;

  /**
   * Not resolved until get(), so creating this factory does not build a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFlashOfferServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FlashOfferService get() {
    return provideFlashOfferService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFlashOfferServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Has the same effect as the constructor; only references are stored.
    return new NetworkModule_ProvideFlashOfferServiceFactory(module, retrofitProvider);
  }

  public static FlashOfferService provideFlashOfferService(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFlashOfferService(retrofit));
  }
}
