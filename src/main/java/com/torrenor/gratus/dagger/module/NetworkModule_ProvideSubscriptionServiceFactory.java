/*
 * Yields a SubscriptionService by taking a Retrofit from its provider and passing it to the
 * module's provideSubscriptionService method. Because only the module and provider are stored,
 * every get call asks for a Retrofit again and calls the module again.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.SubscriptionService;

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
public final class NetworkModule_ProvideSubscriptionServiceFactory implements Factory<SubscriptionService> {
  private final NetworkModule module;

  // Asked on every get call; the service is only as configured as the Retrofit this returns.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSubscriptionServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionService get() {
    return provideSubscriptionService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSubscriptionServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSubscriptionServiceFactory(module, retrofitProvider);
  }

  // Direct static route to the service; throws NullPointerException if the module method returns
  // null.
  public static SubscriptionService provideSubscriptionService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionService(retrofit));
  }
}
