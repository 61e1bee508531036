/*
 * Creates a TicketService by feeding a Retrofit from its provider into the module's
 * provideTicketService method. The factory stores no result, so each get call repeats the provider
 * request and the module call.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.TicketService;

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
public final class NetworkModule_ProvideTicketServiceFactory implements Factory<TicketService> {
  private final NetworkModule module;

  // Requested once per get call, before the module method is invoked.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTicketServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketService get() {
    return provideTicketService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTicketServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTicketServiceFactory(module, retrofitProvider);
  }

  // Usable without a factory instance; checkNotNullFromProvides rejects a null from the module
  // with a NullPointerException.
  public static TicketService provideTicketService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketService(retrofit));
  }
}
