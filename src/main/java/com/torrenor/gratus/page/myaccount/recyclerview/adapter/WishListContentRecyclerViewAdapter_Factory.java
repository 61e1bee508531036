/*
 * Builds a WishListContentRecyclerViewAdapter for Dagger from a LayoutInflater and an
 * ImageController. The constructor stores the two providers. get takes one value from each
 * provider at call time and hands both to newInstance, which calls the adapter constructor. create
 * is the static way to wrap the providers in a new factory.
 */
package com.torrenor.gratus.page.myaccount.recyclerview.adapter;

import android.view.LayoutInflater;

import com.torrenor.gratus.core.ImageController;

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
public final class WishListContentRecyclerViewAdapter_Factory implements Factory<WishListContentRecyclerViewAdapter> {
  // These are held as providers rather than as values, so the inflater is fetched only when get
  // runs and an adapter is actually requested.
  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<ImageController> imageControllerProvider;

  public WishListContentRecyclerViewAdapter_Factory(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ImageController> imageControllerProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.imageControllerProvider = imageControllerProvider;
  }

  @Override
  public WishListContentRecyclerViewAdapter get() {
    return newInstance(layoutInflaterProvider.get(), imageControllerProvider.get());
  }

  public static WishListContentRecyclerViewAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ImageController> imageControllerProvider) {
    return new WishListContentRecyclerViewAdapter_Factory(layoutInflaterProvider, imageControllerProvider);
  }

  public static WishListContentRecyclerViewAdapter newInstance(LayoutInflater layoutInflater,
      ImageController imageController) {
    // newInstance can be called directly with values already in hand, without using any providers.
    return new WishListContentRecyclerViewAdapter(layoutInflater, imageController);
  }
}
