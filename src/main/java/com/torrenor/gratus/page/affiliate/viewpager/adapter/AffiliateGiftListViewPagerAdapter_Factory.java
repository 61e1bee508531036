/*
 * Creates AffiliateGiftListViewPagerAdapter instances for Dagger from a provider of the owning
 * AffiliateGiftListDialogFragment and a provider of ImageController. The constructor and create
 * only store the providers, which are resolved inside get. get hands both values to newInstance
 * and so to the adapter's injected constructor. Each get call builds a fresh adapter with an empty
 * gift list and the no-op detail-click consumer.
 */
package com.torrenor.gratus.page.affiliate.viewpager.adapter;

import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftListDialogFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AffiliateGiftListViewPagerAdapter_Factory implements Factory<AffiliateGiftListViewPagerAdapter> {
  private final Provider<AffiliateGiftListDialogFragment> fragmentProvider;

  private final Provider<ImageController> imageControllerProvider;

  public AffiliateGiftListViewPagerAdapter_Factory(
      Provider<AffiliateGiftListDialogFragment> fragmentProvider,
      Provider<ImageController> imageControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.imageControllerProvider = imageControllerProvider;
  }

  @Override
  public AffiliateGiftListViewPagerAdapter get() {
    // The fragment provider is resolved before the image controller provider, following Java's
    // left-to-right argument order.
    return newInstance(fragmentProvider.get(), imageControllerProvider.get());
  }

  public static AffiliateGiftListViewPagerAdapter_Factory create(
      Provider<AffiliateGiftListDialogFragment> fragmentProvider,
      Provider<ImageController> imageControllerProvider) {
    return new AffiliateGiftListViewPagerAdapter_Factory(fragmentProvider, imageControllerProvider);
  }

  public static AffiliateGiftListViewPagerAdapter newInstance(
      AffiliateGiftListDialogFragment fragment, ImageController imageController) {
    return new AffiliateGiftListViewPagerAdapter(fragment, imageController);
  }
}
