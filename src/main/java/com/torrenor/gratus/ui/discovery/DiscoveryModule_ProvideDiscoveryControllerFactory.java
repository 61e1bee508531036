/*
 * Supplies a DiscoveryController by calling DiscoveryModule.provideDiscoveryController on each
 * get(), and this class caches nothing itself. A null result is rejected by
 * Preconditions.checkNotNullFromProvides, which throws instead of returning it. The scope metadata
 * marks the binding as SubFragmentScope.
 */
package com.torrenor.gratus.ui.discovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryModule_ProvideDiscoveryControllerFactory implements Factory<DiscoveryController> {
  private final DiscoveryModule module;

  public DiscoveryModule_ProvideDiscoveryControllerFactory(DiscoveryModule module) {
    this.module = module;
  }

  @Override
  public DiscoveryController get() {
    return provideDiscoveryController(module);
  }

  public static DiscoveryModule_ProvideDiscoveryControllerFactory create(DiscoveryModule module) {
    return new DiscoveryModule_ProvideDiscoveryControllerFactory(module);
  }

  /**
   * Static, so a caller holding a DiscoveryModule can obtain a controller without creating this
   * factory. A null from the module throws here.
   */
  public static DiscoveryController provideDiscoveryController(DiscoveryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryController());
  }
}
