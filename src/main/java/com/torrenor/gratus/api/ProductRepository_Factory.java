/*
 * Supplies ProductRepository objects that depend on a ProductService, an ApiManager and a
 * CodeManager. The providers are kept unresolved until get, which reads them in that order and
 * passes the values through newInstance to the repository constructor.
 */
package com.torrenor.gratus.api;

import com.torrenor.gratus.core.CodeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProductRepository_Factory implements Factory<ProductRepository> {
  private final Provider<ProductService> productServiceProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  /**
   * Storing providers rather than values defers the creation of each dependency until a repository
   * is actually requested.
   */
  public ProductRepository_Factory(
      Provider<ProductService> productServiceProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<CodeManager> codeManagerProvider) {
    this.productServiceProvider = productServiceProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
  }

  @Override
  public ProductRepository get() {
    // Every call asks all three providers again and makes a new repository; one failing provider
    // stops the call before the repository exists.
    return newInstance(
        productServiceProvider.get(), apiManagerProvider.get(), codeManagerProvider.get());
  }

  public static ProductRepository_Factory create(
      Provider<ProductService> productServiceProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<CodeManager> codeManagerProvider) {
    return new ProductRepository_Factory(
        productServiceProvider, apiManagerProvider, codeManagerProvider);
  }

  public static ProductRepository newInstance(
      ProductService productService, ApiManager apiManager, CodeManager codeManager) {
    return new ProductRepository(productService, apiManager, codeManager);
  }
}
