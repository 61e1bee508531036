/*
 * Supplies a qualified Interpolator binding taken from the module's
 * createAccelerateDecelerateInterpolator; it needs no other dependencies, so the factory holds
 * only the module.
 */
package com.torrenor.gratus.page.main.module;

import android.view.animation.Interpolator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class MainActivityModule_ProvideInterpolatorFactory
    implements Factory<Interpolator> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideInterpolatorFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public Interpolator get() {
    return provideInterpolator(module);
  }

  public static MainActivityModule_ProvideInterpolatorFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideInterpolatorFactory(module);
  }

  public static Interpolator provideInterpolator(MainActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.createAccelerateDecelerateInterpolator());
  }
}
