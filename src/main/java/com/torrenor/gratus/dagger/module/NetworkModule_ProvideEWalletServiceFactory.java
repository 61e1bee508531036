/*
 * Supplies an EWalletService by resolving a Retrofit and passing it to
 * NetworkModule.provideEWalletService. The constructor and create only capture the module and
 * provider, and get() does the work each time it is called, without caching.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.EWalletService;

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
public final class NetworkModule_ProvideEWalletServiceFactory implements Factory<EWalletService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEWalletServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EWalletService get() {
    // The Retrofit is fetched at call time, so its construction is delayed until an EWalletService
    // is needed.
    return provideEWalletService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideEWalletServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEWalletServiceFactory(module, retrofitProvider);
  }

  public static EWalletService provideEWalletService(NetworkModule instance, Retrofit retrofit) {
    // A null result fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEWalletService(retrofit));
  }
}
