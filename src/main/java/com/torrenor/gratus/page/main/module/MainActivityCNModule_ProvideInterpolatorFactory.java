/*
 * Dagger factory for the interpolator bound as @Named("AccelerateDecelerateInterpolator"). It
 * holds only the module, since createInterpolator takes no arguments. Each get() creates a new
 * interpolator object, and the ActivityScope recorded in the metadata is what lets the component
 * share one.
 */
package com.torrenor.gratus.page.main.module;

import android.view.animation.Interpolator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MainActivityCNModule_ProvideInterpolatorFactory
    implements Factory<Interpolator> {
  private final MainActivityCNModule module;

  public MainActivityCNModule_ProvideInterpolatorFactory(MainActivityCNModule module) {
    this.module = module;
  }

  @Override
  public Interpolator get() {
    return provideInterpolator(module);
  }

  public static MainActivityCNModule_ProvideInterpolatorFactory create(MainActivityCNModule module) {
    return new MainActivityCNModule_ProvideInterpolatorFactory(module);
  }

  public static Interpolator provideInterpolator(MainActivityCNModule instance) {
    // checkNotNullFromProvides throws a NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.createInterpolator());
  }
}
