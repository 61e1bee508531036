/*
 * Supplies TreatmentStepsViewPagerAdapter objects, each built around an ImageController taken from
 * the stored provider when get runs.
 */
package com.torrenor.gratus.page.treatment.viewpager.adapter;

import com.torrenor.gratus.core.ImageController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The FragmentScope name appears here only as annotation metadata; this class keeps no instance,
 * so each get call constructs a new adapter.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatmentStepsViewPagerAdapter_Factory implements Factory<TreatmentStepsViewPagerAdapter> {
  private final Provider<ImageController> imageControllerProvider;

  public TreatmentStepsViewPagerAdapter_Factory(
      Provider<ImageController> imageControllerProvider) {
    this.imageControllerProvider = imageControllerProvider;
  }

  @Override
  public TreatmentStepsViewPagerAdapter get() {
    return newInstance(imageControllerProvider.get());
  }

  public static TreatmentStepsViewPagerAdapter_Factory create(
      Provider<ImageController> imageControllerProvider) {
    return new TreatmentStepsViewPagerAdapter_Factory(imageControllerProvider);
  }

  // Takes an ImageController directly, so a caller that already has one can build the adapter
  // without going through a provider.
  public static TreatmentStepsViewPagerAdapter newInstance(ImageController imageController) {
    return new TreatmentStepsViewPagerAdapter(imageController);
  }
}
