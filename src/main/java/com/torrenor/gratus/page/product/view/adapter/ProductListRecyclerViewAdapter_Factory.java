/*
 * Dagger factory for the product list adapter, which has no module method and is built by calling
 * its constructor directly. It stores providers for the layout inflater, currency manager and user
 * manager. Each get() fetches one of each and hands them to newInstance.
 */
package com.torrenor.gratus.page.product.view.adapter;

import android.view.LayoutInflater;

import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class ProductListRecyclerViewAdapter_Factory
    implements Factory<ProductListRecyclerViewAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public ProductListRecyclerViewAdapter_Factory(
      Provider<LayoutInflater> inflaterProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.inflaterProvider = inflaterProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ProductListRecyclerViewAdapter get() {
    // Each call fetches all three dependencies and builds a new adapter, since the factory holds
    // no instance.
    return newInstance(
        inflaterProvider.get(), currencyManagerProvider.get(), userManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched yet.
   */
  public static ProductListRecyclerViewAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new ProductListRecyclerViewAdapter_Factory(
        inflaterProvider, currencyManagerProvider, userManagerProvider);
  }

  public static ProductListRecyclerViewAdapter newInstance(
      LayoutInflater inflater,
      CurrencyManager currencyManager,
      UserManager userManager) {
    // Unlike the module-backed factories, this has no null check, since a constructor cannot
    // return null.
    return new ProductListRecyclerViewAdapter(inflater, currencyManager, userManager);
  }
}
