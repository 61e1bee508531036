/*
 * Builds the UserContentService binding by taking a Retrofit from its provider and passing it to
 * NetworkModule.provideUserContentService. The component obtains the factory through create and
 * calls get whenever it needs the service.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.UserContentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideUserContentServiceFactory implements Factory<UserContentService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUserContentServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserContentService get() {
    // The Retrofit is requested from the provider on each call, not when the factory is built.
    // Each get runs the module method again, and this class keeps no copy of the result.
    return provideUserContentService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserContentServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserContentServiceFactory(module, retrofitProvider);
  }

  public static UserContentService provideUserContentService(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUserContentService(retrofit));
  }
}
