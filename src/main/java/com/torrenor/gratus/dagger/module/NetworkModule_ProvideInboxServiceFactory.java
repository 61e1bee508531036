/*
 * Creates an InboxService by calling NetworkModule.provideInboxService with a Retrofit drawn from
 * its provider. The static method carries the logic, and get() only gathers its arguments.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.InboxService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton scope is recorded but not applied by this class; each get() runs the module method
 * again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideInboxServiceFactory implements Factory<InboxService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideInboxServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InboxService get() {
    // Resolving Retrofit here means a failure while building it surfaces on the first request, not
    // when the factory is created.
    return provideInboxService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideInboxServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideInboxServiceFactory(module, retrofitProvider);
  }

  public static InboxService provideInboxService(NetworkModule instance, Retrofit retrofit) {
    // Rejects a null result with NullPointerException so that a missing service is caught at
    // injection time.
    return Preconditions.checkNotNullFromProvides(
        instance.provideInboxService(retrofit));
  }
}
