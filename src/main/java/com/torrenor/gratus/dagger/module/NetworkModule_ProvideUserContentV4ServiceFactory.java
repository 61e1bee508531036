/*
 * Builds the UserContentV4Service binding by taking a Retrofit from its provider and passing it to
 * NetworkModule.provideUserContentV4Service. The component obtains the factory through create and
 * calls get whenever it needs the service.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.UserContentV4Service;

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
public final class NetworkModule_ProvideUserContentV4ServiceFactory implements Factory<UserContentV4Service> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUserContentV4ServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserContentV4Service get() {
    // The Retrofit is fetched lazily on each call rather than at construction. Every get runs the
    // module method anew, and nothing is cached in this class.
    return provideUserContentV4Service(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserContentV4ServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserContentV4ServiceFactory(module, retrofitProvider);
  }

  public static UserContentV4Service provideUserContentV4Service(NetworkModule instance,
      Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException from
    // checkNotNullFromProvides instead of being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUserContentV4Service(retrofit));
  }
}
