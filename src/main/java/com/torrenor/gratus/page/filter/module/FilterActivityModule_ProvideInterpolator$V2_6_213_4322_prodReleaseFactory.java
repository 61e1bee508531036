/*
 * Supplies an Interpolator straight from FilterActivityModule's
 * provideInterpolator$V2_6_213_4322_prodRelease, which takes no arguments, so this factory depends
 * on the module alone and needs no activity provider.
 */
package com.torrenor.gratus.page.filter.module;

import android.view.animation.Interpolator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding carries a javax.inject.Named qualifier, so an injection site must name the same
 * qualifier to receive this Interpolator.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterActivityModule_ProvideInterpolator$V2_6_213_4322_prodReleaseFactory implements Factory<Interpolator> {
  private final FilterActivityModule module;

  public FilterActivityModule_ProvideInterpolator$V2_6_213_4322_prodReleaseFactory(
      FilterActivityModule module) {
    this.module = module;
  }

  // The module is asked on every call.
  @Override
  public Interpolator get() {
    return provideInterpolator$V2_6_213_4322_prodRelease(module);
  }

  public static FilterActivityModule_ProvideInterpolator$V2_6_213_4322_prodReleaseFactory create(
      FilterActivityModule module) {
    return new FilterActivityModule_ProvideInterpolator$V2_6_213_4322_prodReleaseFactory(module);
  }

  public static Interpolator provideInterpolator$V2_6_213_4322_prodRelease(
      FilterActivityModule instance) {
    // Rejects a null Interpolator with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInterpolator$V2_6_213_4322_prodRelease());
  }
}
