/*
 * Turns a Retrofit from its provider into a ShopV4Service through the module's
 * provideShopV4Service method. Nothing is cached here, so every get call requests a Retrofit and
 * calls the module again.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.ShopV4Service;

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
public final class NetworkModule_ProvideShopV4ServiceFactory implements Factory<ShopV4Service> {
  private final NetworkModule module;

  // Whatever Retrofit this returns is the one the service is built from; the factory does not
  // check or change it.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideShopV4ServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopV4Service get() {
    return provideShopV4Service(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideShopV4ServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideShopV4ServiceFactory(module, retrofitProvider);
  }

  // Static path to the same result without a factory instance; a null from the module raises
  // NullPointerException.
  public static ShopV4Service provideShopV4Service(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopV4Service(retrofit));
  }
}
