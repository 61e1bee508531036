/*
 * Supplies WishListProductRecyclerViewAdapter instances to Dagger by combining a LayoutInflater,
 * an ImageController, a CurrencyManager and a RegionManager. create wraps the four providers in a
 * factory. Each get call reads every provider once, in constructor order, and passes the results
 * to newInstance, which invokes the adapter constructor. The only state kept is the final provider
 * references, so one factory can serve many get calls.
 */
package com.torrenor.gratus.page.myaccount.recyclerview.adapter;

import android.view.LayoutInflater;

import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.RegionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WishListProductRecyclerViewAdapter_Factory implements Factory<WishListProductRecyclerViewAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<ImageController> imageControllerProvider;

  // The currency and region dependencies are resolved only when get runs, not when the factory is
  // built, so they do not have to be obtainable at wiring time.
  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  public WishListProductRecyclerViewAdapter_Factory(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<RegionManager> regionManagerProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public WishListProductRecyclerViewAdapter get() {
    // The providers are read left to right. If one throws, the providers after it are not called
    // and no adapter is made.
    return newInstance(layoutInflaterProvider.get(), imageControllerProvider.get(), currencyManagerProvider.get(), regionManagerProvider.get());
  }

  public static WishListProductRecyclerViewAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new WishListProductRecyclerViewAdapter_Factory(layoutInflaterProvider, imageControllerProvider, currencyManagerProvider, regionManagerProvider);
  }

  public static WishListProductRecyclerViewAdapter newInstance(LayoutInflater layoutInflater,
      ImageController imageController, CurrencyManager currencyManager,
      RegionManager regionManager) {
    return new WishListProductRecyclerViewAdapter(layoutInflater, imageController, currencyManager, regionManager);
  }
}
