/*
 * Yields a CommonV4Service by resolving a Retrofit and delegating to
 * NetworkModule.provideCommonV4Service. The constructor and create only store the module and
 * provider, and all the work happens in get().
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.CommonV4Service;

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
public final class NetworkModule_ProvideCommonV4ServiceFactory implements Factory<CommonV4Service> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCommonV4ServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonV4Service get() {
    // Each call asks the provider again and builds through the module again, so any sharing of the
    // result depends on how the container wraps this factory.
    return provideCommonV4Service(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCommonV4ServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCommonV4ServiceFactory(module, retrofitProvider);
  }

  public static CommonV4Service provideCommonV4Service(NetworkModule instance, Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonV4Service(retrofit));
  }
}
