/*
 * Supplies PersonalizedOfferRepository objects built from a PersonalizedOfferService, a
 * PurchaseV4Service and a ShoppingCartGuidManager. The three providers are stored at construction;
 * get resolves them in declaration order, and newInstance forwards the values to the repository
 * constructor in the same order. No scope is recorded on the binding, so each request may yield a
 * new repository.
 */
package com.torrenor.gratus.api;

import com.torrenor.gratus.core.ShoppingCartGuidManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PersonalizedOfferRepository_Factory implements Factory<PersonalizedOfferRepository> {
  private final Provider<PersonalizedOfferService> personalizedOfferServiceProvider;

  private final Provider<PurchaseV4Service> purchaseV4ServiceProvider;

  private final Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider;

  public PersonalizedOfferRepository_Factory(
      Provider<PersonalizedOfferService> personalizedOfferServiceProvider,
      Provider<PurchaseV4Service> purchaseV4ServiceProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider) {
    this.personalizedOfferServiceProvider = personalizedOfferServiceProvider;
    this.purchaseV4ServiceProvider = purchaseV4ServiceProvider;
    this.shoppingCartGuidManagerProvider = shoppingCartGuidManagerProvider;
  }

  @Override
  public PersonalizedOfferRepository get() {
    // If the purchase provider throws, the shopping cart provider is never asked, because
    // arguments are evaluated left to right and evaluation stops at the exception.
    return newInstance(
        personalizedOfferServiceProvider.get(),
        purchaseV4ServiceProvider.get(),
        shoppingCartGuidManagerProvider.get());
  }

  public static PersonalizedOfferRepository_Factory create(
      Provider<PersonalizedOfferService> personalizedOfferServiceProvider,
      Provider<PurchaseV4Service> purchaseV4ServiceProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider) {
    return new PersonalizedOfferRepository_Factory(
        personalizedOfferServiceProvider,
        purchaseV4ServiceProvider,
        shoppingCartGuidManagerProvider);
  }

  /**
   * Values are passed on as given, with no null checks, so a caller that builds a repository
   * directly supplies all three dependencies itself.
   */
  public static PersonalizedOfferRepository newInstance(
      PersonalizedOfferService personalizedOfferService,
      PurchaseV4Service purchaseV4Service,
      ShoppingCartGuidManager shoppingCartGuidManager) {
    return new PersonalizedOfferRepository(
        personalizedOfferService, purchaseV4Service, shoppingCartGuidManager);
  }
}
