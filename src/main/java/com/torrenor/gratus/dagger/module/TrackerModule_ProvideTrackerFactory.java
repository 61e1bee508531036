/*
 * Supplies the Tracker that TrackerModule.provideTracker builds from a set of TrackingHandler
 * instances, a RegionManager and a SharedPreferencesManager. get() resolves the three providers in
 * that order and hands them, with the module, to the static provideTracker, which rejects a null
 * result. @ScopeMetadata names Singleton, but this class stores no Tracker, so every get() asks
 * the module again.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.tracking.Tracker;
import com.torrenor.gratus.tracking.TrackingHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackerModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final TrackerModule module;

  // Yields the whole handler collection as a single Set. Which handlers it holds, and whether it
  // is empty, depends only on what this provider returns; the factory passes it through untouched.
  private final Provider<Set<TrackingHandler>> trackingHandlersProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public TrackerModule_ProvideTrackerFactory(TrackerModule module,
      Provider<Set<TrackingHandler>> trackingHandlersProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.trackingHandlersProvider = trackingHandlersProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public Tracker get() {
    // Every provider is called each time; the set, region manager and preferences manager are
    // passed in the module method's parameter order.
    return provideTracker(module, trackingHandlersProvider.get(), regionManagerProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static TrackerModule_ProvideTrackerFactory create(TrackerModule module,
      Provider<Set<TrackingHandler>> trackingHandlersProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new TrackerModule_ProvideTrackerFactory(module, trackingHandlersProvider, regionManagerProvider, sharedPreferencesManagerProvider);
  }

  // Static entry point for callers that already hold the handler set and managers, with no factory
  // instance needed.
  public static Tracker provideTracker(TrackerModule instance,
      Set<TrackingHandler> trackingHandlers, RegionManager regionManager,
      SharedPreferencesManager sharedPreferencesManager) {
    // Throws NullPointerException if the module returns a null Tracker, so consumers can rely on a
    // non-null instance.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(trackingHandlers, regionManager, sharedPreferencesManager));
  }
}
