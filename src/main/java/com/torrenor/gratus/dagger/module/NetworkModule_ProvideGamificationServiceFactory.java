/*
 * Yields a GamificationService by delegating to NetworkModule.provideGamificationService with a
 * Retrofit taken from its provider. The static method can be called directly with an explicit
 * module and Retrofit, while get() is the path used through the Factory interface.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.GamificationService;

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
public final class NetworkModule_ProvideGamificationServiceFactory implements Factory<GamificationService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGamificationServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GamificationService get() {
    // Each call fetches the Retrofit and invokes the module again; no instance is kept.
    return provideGamificationService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideGamificationServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGamificationServiceFactory(module, retrofitProvider);
  }

  public static GamificationService provideGamificationService(NetworkModule instance,
      Retrofit retrofit) {
    // A null service from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGamificationService(retrofit));
  }
}
