/*
 * Supplies a Gson by calling NetworkModule.provideNetworkGson with no other inputs. Gson is one of
 * the values the long-connection Retrofit factory takes from a provider.
 */
package com.torrenor.gratus.dagger.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope is recorded only. Every get() asks the module for a Gson again, since nothing is cached
 * here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideNetworkGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideNetworkGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideNetworkGson(module);
  }

  public static NetworkModule_ProvideNetworkGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNetworkGsonFactory(module);
  }

  public static Gson provideNetworkGson(NetworkModule instance) {
    // Throws NullPointerException if the module returns a null Gson.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkGson());
  }
}
