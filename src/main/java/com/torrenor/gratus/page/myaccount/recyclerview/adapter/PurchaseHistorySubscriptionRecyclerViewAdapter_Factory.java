/*
 * Creates PurchaseHistorySubscriptionRecyclerViewAdapter objects for Dagger. get asks the
 * LayoutInflater and ImageController providers for values and hands them to newInstance, which
 * invokes the adapter's injected constructor. create and the constructor merely keep the two
 * providers. Although the scope metadata names SubFragmentScope, this factory caches nothing, so
 * each get yields a fresh adapter with no histories.
 */
package com.torrenor.gratus.page.myaccount.recyclerview.adapter;

import android.view.LayoutInflater;

import com.torrenor.gratus.core.ImageController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
public final class PurchaseHistorySubscriptionRecyclerViewAdapter_Factory implements Factory<PurchaseHistorySubscriptionRecyclerViewAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<ImageController> imageControllerProvider;

  public PurchaseHistorySubscriptionRecyclerViewAdapter_Factory(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ImageController> imageControllerProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.imageControllerProvider = imageControllerProvider;
  }

  @Override
  public PurchaseHistorySubscriptionRecyclerViewAdapter get() {
    return newInstance(layoutInflaterProvider.get(), imageControllerProvider.get());
  }

  public static PurchaseHistorySubscriptionRecyclerViewAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ImageController> imageControllerProvider) {
    return new PurchaseHistorySubscriptionRecyclerViewAdapter_Factory(layoutInflaterProvider, imageControllerProvider);
  }

  /**
   * Builds the adapter directly from already-resolved values, passing them to the constructor in
   * the same order, with no providers involved.
   */
  public static PurchaseHistorySubscriptionRecyclerViewAdapter newInstance(
      LayoutInflater layoutInflater, ImageController imageController) {
    return new PurchaseHistorySubscriptionRecyclerViewAdapter(layoutInflater, imageController);
  }
}
