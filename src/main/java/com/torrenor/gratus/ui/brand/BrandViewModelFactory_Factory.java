/*
 * Builds BrandViewModelFactory objects from six dependencies, each read from its own Provider: the
 * brand, product, purchase and common repositories, the currency manager and the Application.
 * get() pulls a value from every provider and passes them to newInstance, which calls the
 * constructor. Nothing is cached, so each get() returns a separate BrandViewModelFactory built
 * from whatever the providers hand out at that moment.
 */
package com.torrenor.gratus.ui.brand;

import android.app.Application;

import com.torrenor.gratus.api.BrandRepository;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.ProductRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.core.CurrencyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation names no scope, so nothing here marks the result as one to reuse; reuse
 * would depend on the providers or on code outside this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandViewModelFactory_Factory implements Factory<BrandViewModelFactory> {
  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; none of them is called and none is null-checked until get() runs.
   */
  public BrandViewModelFactory_Factory(Provider<BrandRepository> brandRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<Application> applicationProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrandViewModelFactory get() {
    // The providers are read left to right. If, for example, the purchase repository provider
    // throws, the common repository, currency manager and application providers are never asked.
    return newInstance(brandRepositoryProvider.get(), productRepositoryProvider.get(), purchaseRepositoryProvider.get(), commonRepositoryProvider.get(), currencyManagerProvider.get(), applicationProvider.get());
  }

  public static BrandViewModelFactory_Factory create(
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<Application> applicationProvider) {
    return new BrandViewModelFactory_Factory(brandRepositoryProvider, productRepositoryProvider, purchaseRepositoryProvider, commonRepositoryProvider, currencyManagerProvider, applicationProvider);
  }

  /**
   * Lets code that already holds all six dependencies build the factory directly, with no
   * providers involved.
   */
  public static BrandViewModelFactory newInstance(BrandRepository brandRepository,
      ProductRepository productRepository, PurchaseRepository purchaseRepository,
      CommonRepository commonRepository, CurrencyManager currencyManager, Application application) {
    return new BrandViewModelFactory(brandRepository, productRepository, purchaseRepository, commonRepository, currencyManager, application);
  }
}
