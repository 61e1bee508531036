/*
 * Supplies an EpoxyVisibilityTracker from AppModule.provideEpoxyVisibilityTracker, which takes no
 * inputs. The scope metadata names no scope.
 */
package com.torrenor.gratus.dagger.app;

import com.airbnb.epoxy.EpoxyVisibilityTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideEpoxyVisibilityTrackerFactory implements Factory<EpoxyVisibilityTracker> {
  private final AppModule module;

  public AppModule_ProvideEpoxyVisibilityTrackerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EpoxyVisibilityTracker get() {
    // No instance is kept. Every get() runs the module method again, so whether trackers are
    // shared is up to that method.
    return provideEpoxyVisibilityTracker(module);
  }

  public static AppModule_ProvideEpoxyVisibilityTrackerFactory create(AppModule module) {
    return new AppModule_ProvideEpoxyVisibilityTrackerFactory(module);
  }

  public static EpoxyVisibilityTracker provideEpoxyVisibilityTracker(AppModule instance) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyVisibilityTracker());
  }
}
