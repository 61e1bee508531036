/*
 * Supplies an Epoxy EpoxyVisibilityTracker from the module's no-argument
 * provideEpoxyVisibilityTracker. get() routes through the static proxy, which fails with a
 * NullPointerException on a null result. The factory holds only the module and keeps no tracker,
 * leaving reuse to whatever honours the @Reusable metadata.
 */
package com.torrenor.gratus.dagger.module;

import com.airbnb.epoxy.EpoxyVisibilityTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class DynamicFeatureModule_ProvideEpoxyVisibilityTrackerFactory
    implements Factory<EpoxyVisibilityTracker> {
  private final DynamicFeatureModule module;

  public DynamicFeatureModule_ProvideEpoxyVisibilityTrackerFactory(DynamicFeatureModule module) {
    this.module = module;
  }

  @Override
  public EpoxyVisibilityTracker get() {
    // Each call reaches the module again, so two get() calls on this factory may yield different
    // trackers, depending on the module.
    return provideEpoxyVisibilityTracker(module);
  }

  public static DynamicFeatureModule_ProvideEpoxyVisibilityTrackerFactory create(
      DynamicFeatureModule module) {
    return new DynamicFeatureModule_ProvideEpoxyVisibilityTrackerFactory(module);
  }

  /** Proxies {@link DynamicFeatureModule#provideEpoxyVisibilityTracker()}. */
  public static EpoxyVisibilityTracker provideEpoxyVisibilityTracker(
      DynamicFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyVisibilityTracker());
  }
}
