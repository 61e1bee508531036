/*
 * Provides the fragment's CommunityController by asking a CommunityModule for one on every get()
 * call. This class keeps no instance, so any reuse across calls has to happen outside it.
 */
package com.torrenor.gratus.ui.community;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CommunityModule_ProvideCommunityControllerFactory implements Factory<CommunityController> {
  private final CommunityModule module;

  public CommunityModule_ProvideCommunityControllerFactory(CommunityModule module) {
    this.module = module;
  }

  @Override
  public CommunityController get() {
    return provideCommunityController(module);
  }

  public static CommunityModule_ProvideCommunityControllerFactory create(CommunityModule module) {
    return new CommunityModule_ProvideCommunityControllerFactory(module);
  }

  public static CommunityController provideCommunityController(CommunityModule instance) {
    // Throws a NullPointerException if the module method returns null, so a missing controller
    // fails here rather than later in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityController());
  }
}
