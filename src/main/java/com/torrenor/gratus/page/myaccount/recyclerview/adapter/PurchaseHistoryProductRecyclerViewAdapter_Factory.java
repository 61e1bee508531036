/*
 * Builds PurchaseHistoryProductRecyclerViewAdapter instances for Dagger. get resolves the
 * LayoutInflater and ImageController providers and passes them to newInstance, which calls the
 * adapter's injected constructor. create and the constructor only store the two providers. The
 * scope metadata names SubFragmentScope, but this factory keeps no instance, so each get returns a
 * new adapter whose history list is empty.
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
public final class PurchaseHistoryProductRecyclerViewAdapter_Factory implements Factory<PurchaseHistoryProductRecyclerViewAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<ImageController> imageControllerProvider;

  public PurchaseHistoryProductRecyclerViewAdapter_Factory(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ImageController> imageControllerProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.imageControllerProvider = imageControllerProvider;
  }

  @Override
  public PurchaseHistoryProductRecyclerViewAdapter get() {
    return newInstance(layoutInflaterProvider.get(), imageControllerProvider.get());
  }

  public static PurchaseHistoryProductRecyclerViewAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ImageController> imageControllerProvider) {
    return new PurchaseHistoryProductRecyclerViewAdapter_Factory(layoutInflaterProvider, imageControllerProvider);
  }

  /**
   * Usable without providers; the two arguments go straight to the adapter constructor in the same
   * order.
   */
  public static PurchaseHistoryProductRecyclerViewAdapter newInstance(
      LayoutInflater layoutInflater, ImageController imageController) {
    return new PurchaseHistoryProductRecyclerViewAdapter(layoutInflater, imageController);
  }
}
