/*
 * Builds a Tracker for Dagger from a set of TrackingHandler objects, a RegionManager and a
 * SharedPreferencesManager, all passed to DynamicFeatureModule.provideTracker. The constructor
 * only stores the module and three providers. get resolves the handler set, then the region
 * manager, then the preferences manager, and calls the static provideTracker. That static method
 * is where the module call happens and where a null Tracker is rejected.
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

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DynamicFeatureModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final DynamicFeatureModule module;

  /**
   * Yields the whole Set in one call; the factory does not read or alter its contents, so an empty
   * set is forwarded as is.
   */
  private final Provider<Set<TrackingHandler>> trackingHandlersProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public DynamicFeatureModule_ProvideTrackerFactory(DynamicFeatureModule module,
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
    // Each call resolves all three providers again, so the module is asked for a Tracker every
    // time get runs.
    return provideTracker(module, trackingHandlersProvider.get(), regionManagerProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static DynamicFeatureModule_ProvideTrackerFactory create(DynamicFeatureModule module,
      Provider<Set<TrackingHandler>> trackingHandlersProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DynamicFeatureModule_ProvideTrackerFactory(module, trackingHandlersProvider, regionManagerProvider, sharedPreferencesManagerProvider);
  }

  public static Tracker provideTracker(DynamicFeatureModule instance,
      Set<TrackingHandler> trackingHandlers, RegionManager regionManager,
      SharedPreferencesManager sharedPreferencesManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(trackingHandlers, regionManager, sharedPreferencesManager));
  }
}
