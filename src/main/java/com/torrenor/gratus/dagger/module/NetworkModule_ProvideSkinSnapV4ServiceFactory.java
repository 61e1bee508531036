/*
 * Builds a SkinSnapV4Service by requesting a Retrofit from its provider and giving it to the
 * module's provideSkinSnapV4Service method. No instance is kept between calls, so each get call
 * yields whatever the module returns on that call.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.SkinSnapV4Service;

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
public final class NetworkModule_ProvideSkinSnapV4ServiceFactory implements Factory<SkinSnapV4Service> {
  private final NetworkModule module;

  // Consulted afresh on each get call; a failure here stops the module method from running.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSkinSnapV4ServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SkinSnapV4Service get() {
    return provideSkinSnapV4Service(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSkinSnapV4ServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSkinSnapV4ServiceFactory(module, retrofitProvider);
  }

  // Static variant taking the module and a Retrofit directly; a null result from the module
  // becomes a NullPointerException.
  public static SkinSnapV4Service provideSkinSnapV4Service(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSkinSnapV4Service(retrofit));
  }
}
