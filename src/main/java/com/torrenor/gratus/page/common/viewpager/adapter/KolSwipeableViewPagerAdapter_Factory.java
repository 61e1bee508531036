/*
 * Supplies KolSwipeableViewPagerAdapter instances to Dagger, built from a FragmentManager and an
 * ImageController. create wraps the two providers in a factory. get reads each provider once and
 * passes the values to newInstance, which calls the adapter constructor. The ScopeMetadata marks
 * the binding as fragment-scoped.
 */
package com.torrenor.gratus.page.common.viewpager.adapter;

import androidx.fragment.app.FragmentManager;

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
public final class KolSwipeableViewPagerAdapter_Factory implements Factory<KolSwipeableViewPagerAdapter> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  public KolSwipeableViewPagerAdapter_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<ImageController> imageControllerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
  }

  // Nothing is cached here, so every call constructs a new adapter from whatever the providers
  // return at that moment.
  @Override
  public KolSwipeableViewPagerAdapter get() {
    return newInstance(fragmentManagerProvider.get(), imageControllerProvider.get());
  }

  public static KolSwipeableViewPagerAdapter_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ImageController> imageControllerProvider) {
    return new KolSwipeableViewPagerAdapter_Factory(fragmentManagerProvider, imageControllerProvider);
  }

  // Lets a caller that already holds both dependencies build the adapter without going through
  // providers.
  public static KolSwipeableViewPagerAdapter newInstance(FragmentManager fragmentManager,
      ImageController imageController) {
    return new KolSwipeableViewPagerAdapter(fragmentManager, imageController);
  }
}
