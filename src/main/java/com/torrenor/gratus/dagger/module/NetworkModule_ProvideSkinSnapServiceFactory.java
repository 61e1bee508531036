/*
 * Produces a SkinSnapService by passing a Retrofit, obtained from its provider, to the module's
 * provideSkinSnapService method. The factory holds only the module and the provider, so repeated
 * get calls repeat both the provider request and the module call.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.SkinSnapService;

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
public final class NetworkModule_ProvideSkinSnapServiceFactory implements Factory<SkinSnapService> {
  private final NetworkModule module;

  // Requested on each get call before the module method runs.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSkinSnapServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SkinSnapService get() {
    return provideSkinSnapService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSkinSnapServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSkinSnapServiceFactory(module, retrofitProvider);
  }

  // Callable directly with a Retrofit in hand; checkNotNullFromProvides turns a null module result
  // into a NullPointerException.
  public static SkinSnapService provideSkinSnapService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSkinSnapService(retrofit));
  }
}
