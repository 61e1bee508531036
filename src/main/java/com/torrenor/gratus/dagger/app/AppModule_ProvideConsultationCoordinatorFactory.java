/*
 * Builds the ConsultationCoordinator from a Navigator and a RegionManager, each resolved from its
 * own provider when get() runs. The static provideConsultationCoordinator takes the two resolved
 * values and calls the module method, so it also serves callers that already hold both.
 */
package com.torrenor.gratus.dagger.app;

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
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideConsultationCoordinatorFactory
    implements Factory<ConsultationCoordinator> {
  private final AppModule module;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Stored as a provider so the RegionManager is not created until a coordinator is requested.
   */
  private final Provider<RegionManager> regionManagerProvider;

  public AppModule_ProvideConsultationCoordinatorFactory(
      AppModule module,
      Provider<Navigator> navigatorProvider,
      Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public ConsultationCoordinator get() {
    // Java evaluates arguments left to right, so the navigator is resolved before the region
    // manager. If the navigator provider throws, the region manager is never requested.
    return provideConsultationCoordinator(
        module, navigatorProvider.get(), regionManagerProvider.get());
  }

  public static AppModule_ProvideConsultationCoordinatorFactory create(
      AppModule module,
      Provider<Navigator> navigatorProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new AppModule_ProvideConsultationCoordinatorFactory(
        module, navigatorProvider, regionManagerProvider);
  }

  public static ConsultationCoordinator provideConsultationCoordinator(
      AppModule instance, Navigator navigator, RegionManager regionManager) {
    // Rejects a null coordinator from the module with a NullPointerException, so consumers can
    // rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(
        instance.provideConsultationCoordinator(navigator, regionManager));
  }
}
