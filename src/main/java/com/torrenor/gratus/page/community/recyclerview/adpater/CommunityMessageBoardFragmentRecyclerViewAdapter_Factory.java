/*
 * Builds the message-board list adapter for Dagger from three providers: a layout inflater, an
 * image controller and an event bus. The constructor and create() only store the providers. Each
 * get() pulls one value from every provider and passes them to newInstance, which calls the
 * adapter's constructor. No adapter is kept here, so every get() returns a new one.
 */
package com.torrenor.gratus.page.community.recyclerview.adpater;

import android.view.LayoutInflater;

import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.utils.RxBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope name is recorded only as metadata; nothing in this class checks it or caches by it.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityMessageBoardFragmentRecyclerViewAdapter_Factory implements Factory<CommunityMessageBoardFragmentRecyclerViewAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<RxBus> rxBusProvider;

  public CommunityMessageBoardFragmentRecyclerViewAdapter_Factory(
      Provider<LayoutInflater> layoutInflaterProvider, Provider<ImageController> imageControllerProvider,
      Provider<RxBus> rxBusProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public CommunityMessageBoardFragmentRecyclerViewAdapter get() {
    // Providers are read at call time, not at construction, so each adapter receives whatever its
    // providers return at that moment.
    return newInstance(layoutInflaterProvider.get(), imageControllerProvider.get(), rxBusProvider.get());
  }

  public static CommunityMessageBoardFragmentRecyclerViewAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider, Provider<ImageController> imageControllerProvider,
      Provider<RxBus> rxBusProvider) {
    return new CommunityMessageBoardFragmentRecyclerViewAdapter_Factory(layoutInflaterProvider, imageControllerProvider, rxBusProvider);
  }

  // Static so a caller that already holds the three values can build the adapter without
  // providers; argument order must match the adapter constructor.
  public static CommunityMessageBoardFragmentRecyclerViewAdapter newInstance(
      LayoutInflater layoutInflater, ImageController imageController, RxBus rxBus) {
    return new CommunityMessageBoardFragmentRecyclerViewAdapter(layoutInflater, imageController, rxBus);
  }
}
