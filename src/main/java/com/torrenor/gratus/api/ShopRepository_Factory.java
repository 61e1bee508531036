/*
 * Supplies ShopRepository objects from a ShopV4Service provider: get resolves it, and newInstance
 * wraps the service in a new repository.
 */
package com.torrenor.gratus.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ShopRepository_Factory implements Factory<ShopRepository> {
  private final Provider<ShopV4Service> shopV4ServiceProvider;

  public ShopRepository_Factory(Provider<ShopV4Service> shopV4ServiceProvider) {
    this.shopV4ServiceProvider = shopV4ServiceProvider;
  }

  @Override
  public ShopRepository get() {
    return newInstance(shopV4ServiceProvider.get());
  }

  public static ShopRepository_Factory create(Provider<ShopV4Service> shopV4ServiceProvider) {
    return new ShopRepository_Factory(shopV4ServiceProvider);
  }

  /**
   * The only dependency is the V4 service; this method forwards it as passed, without a null
   * check, and returns a new repository on every call.
   */
  public static ShopRepository newInstance(ShopV4Service shopV4Service) {
    return new ShopRepository(shopV4Service);
  }
}
