/*
 * Builds a HomeV4Service by resolving a Retrofit from its provider and passing it to
 * NetworkModule.provideHomeV4Service. The constructor and create() only store references, and all
 * work happens in get().
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.HomeV4Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The scope is metadata only. Nothing here caches, so each get() returns whatever the module
 * yields on that call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideHomeV4ServiceFactory
    implements Factory<HomeV4Service> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHomeV4ServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeV4Service get() {
    // The Retrofit is looked up here rather than at construction, which leaves it unresolved until
    // a service is first requested.
    return provideHomeV4Service(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideHomeV4ServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHomeV4ServiceFactory(module, retrofitProvider);
  }

  public static HomeV4Service provideHomeV4Service(
      NetworkModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here instead of a null binding.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHomeV4Service(retrofit));
  }
}
