/*
 * Builds a ConsultationCoordinator for Dagger from a Navigator and a RegionManager, each fetched
 * from its own provider, through the module's provideConsultationCoordinator. On each get() both
 * providers are asked in argument order, then the module is called, then the static proxy checks
 * the result for null. Only the module and the two providers are held; the @Reusable scope is
 * metadata, and the factory keeps no built coordinator.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.coordinator.ConsultationCoordinator;
import com.torrenor.gratus.coordinator.Navigator;
import com.torrenor.gratus.core.RegionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class DynamicFeatureModule_ProvideConsultationCoordinatorFactory
    implements Factory<ConsultationCoordinator> {
  private final DynamicFeatureModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<RegionManager> regionManagerProvider;

  public DynamicFeatureModule_ProvideConsultationCoordinatorFactory(
      DynamicFeatureModule module,
      Provider<Navigator> navigatorProvider,
      Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public ConsultationCoordinator get() {
    // The navigator provider runs first; an exception there skips the region manager provider and
    // the module call entirely.
    return provideConsultationCoordinator(
        module, navigatorProvider.get(), regionManagerProvider.get());
  }

  public static DynamicFeatureModule_ProvideConsultationCoordinatorFactory create(
      DynamicFeatureModule module,
      Provider<Navigator> navigatorProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new DynamicFeatureModule_ProvideConsultationCoordinatorFactory(
        module, navigatorProvider, regionManagerProvider);
  }

  /** Proxies {@link DynamicFeatureModule#provideConsultationCoordinator(Navigator, RegionManager)}. */
  public static ConsultationCoordinator provideConsultationCoordinator(
      DynamicFeatureModule instance, Navigator navigator, RegionManager regionManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideConsultationCoordinator(navigator, regionManager));
  }
}
