/*
 * Supplies an AiBodySnapService by taking a Retrofit instance from its provider and handing it to
 * the module's provideAiBodySnapService. get() asks for the Retrofit only when it runs and goes
 * through the static helper, which refuses a null result. create() and that helper let callers
 * build the factory or produce the service without using the constructor.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.AiBodySnapService;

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
public final class NetworkModule_ProvideAiBodySnapServiceFactory implements Factory<AiBodySnapService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAiBodySnapServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AiBodySnapService get() {
    // Nothing is cached here, so each call asks the provider again and reaches the module method
    // again.
    return provideAiBodySnapService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAiBodySnapServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAiBodySnapServiceFactory(module, retrofitProvider);
  }

  public static AiBodySnapService provideAiBodySnapService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAiBodySnapService(retrofit));
  }
}
