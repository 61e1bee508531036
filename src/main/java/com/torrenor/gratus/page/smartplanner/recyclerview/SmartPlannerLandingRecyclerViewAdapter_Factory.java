/*
 * Builds SmartPlannerLandingRecyclerViewAdapter objects for Dagger from a LayoutInflater and an
 * ImageController. The factory is made through create or the constructor, with one Provider per
 * constructor argument. Each call to get pulls a value from both providers and hands them to
 * newInstance, which runs the adapter constructor.
 */
package com.torrenor.gratus.page.smartplanner.recyclerview;

import android.view.LayoutInflater;

import com.torrenor.gratus.core.ImageController;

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
public final class SmartPlannerLandingRecyclerViewAdapter_Factory implements Factory<SmartPlannerLandingRecyclerViewAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<ImageController> imageControllerProvider;

  public SmartPlannerLandingRecyclerViewAdapter_Factory(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ImageController> imageControllerProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.imageControllerProvider = imageControllerProvider;
  }

  // Caches nothing: every call constructs a new adapter and asks both providers again, inflater
  // first, then image controller.
  @Override
  public SmartPlannerLandingRecyclerViewAdapter get() {
    return newInstance(layoutInflaterProvider.get(), imageControllerProvider.get());
  }

  public static SmartPlannerLandingRecyclerViewAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ImageController> imageControllerProvider) {
    return new SmartPlannerLandingRecyclerViewAdapter_Factory(layoutInflaterProvider, imageControllerProvider);
  }

  // Static, so the adapter can also be built from values already in hand without going through any
  // Provider.
  public static SmartPlannerLandingRecyclerViewAdapter newInstance(LayoutInflater layoutInflater,
      ImageController imageController) {
    return new SmartPlannerLandingRecyclerViewAdapter(layoutInflater, imageController);
  }
}
