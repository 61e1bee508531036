/*
 * Creates AffiliateGiftListRecyclerViewAdapter instances from Providers of LayoutInflater and
 * ImageController. get() reads both providers and forwards the values to newInstance, which calls
 * the adapter constructor; create builds the factory, and newInstance also works on its own with
 * concrete values.
 */
package com.torrenor.gratus.page.affiliate.recyclerview.adapter;

import android.view.LayoutInflater;

import com.torrenor.gratus.core.ImageController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class AffiliateGiftListRecyclerViewAdapter_Factory implements Factory<AffiliateGiftListRecyclerViewAdapter> {
  /**
   * Inflater provider; its value becomes the adapter's first constructor argument.
   */
  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<ImageController> imageControllerProvider;

  public AffiliateGiftListRecyclerViewAdapter_Factory(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ImageController> imageControllerProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.imageControllerProvider = imageControllerProvider;
  }

  @Override
  public AffiliateGiftListRecyclerViewAdapter get() {
    // Asks both providers on each call, inflater first, and keeps no adapter, so every get()
    // yields a new object.
    return newInstance(layoutInflaterProvider.get(), imageControllerProvider.get());
  }

  public static AffiliateGiftListRecyclerViewAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ImageController> imageControllerProvider) {
    return new AffiliateGiftListRecyclerViewAdapter_Factory(layoutInflaterProvider, imageControllerProvider);
  }

  /**
   * Argument order matches the adapter constructor: inflater, then image controller; neither value
   * is checked for null.
   */
  public static AffiliateGiftListRecyclerViewAdapter newInstance(LayoutInflater layoutInflater,
      ImageController imageController) {
    return new AffiliateGiftListRecyclerViewAdapter(layoutInflater, imageController);
  }
}
