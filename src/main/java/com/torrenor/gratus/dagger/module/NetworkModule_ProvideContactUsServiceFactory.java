/*
 * Produces a ContactUsService by taking a Retrofit from its provider and letting
 * NetworkModule.provideContactUsService build the service from it. The factory keeps no instance
 * of its own, and the Singleton scope metadata leaves reuse to the container.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.ContactUsService;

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
public final class NetworkModule_ProvideContactUsServiceFactory implements Factory<ContactUsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideContactUsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactUsService get() {
    // Resolving the Retrofit here, not in the constructor, keeps it lazy until a ContactUsService
    // is requested.
    return provideContactUsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideContactUsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideContactUsServiceFactory(module, retrofitProvider);
  }

  public static ContactUsService provideContactUsService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContactUsService(retrofit));
  }
}
