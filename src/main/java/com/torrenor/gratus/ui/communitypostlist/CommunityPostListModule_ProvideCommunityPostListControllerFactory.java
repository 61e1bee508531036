/*
 * Supplies CommunityPostListController objects by calling provideCommunityPostListController on
 * the CommunityPostListModule passed in at construction, and refuses a null result. The factory
 * holds no controller of its own, so every get call runs the module method again. The
 * ScopeMetadata names FragmentScope, so sharing one controller per fragment is left to scoping
 * outside this class.
 */
package com.torrenor.gratus.ui.communitypostlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
public final class CommunityPostListModule_ProvideCommunityPostListControllerFactory implements Factory<CommunityPostListController> {
  private final CommunityPostListModule module;

  public CommunityPostListModule_ProvideCommunityPostListControllerFactory(
      CommunityPostListModule module)  {
    this.module = module;
  }

  @Override
  public CommunityPostListController get() {
    // Routed through the static method so the same null check applies whether a caller uses the
    // factory or calls the method directly.
    return provideCommunityPostListController(module);
  }

  public static CommunityPostListModule_ProvideCommunityPostListControllerFactory create(
      CommunityPostListModule module)  {
    return new CommunityPostListModule_ProvideCommunityPostListControllerFactory(module);
  }

  public static CommunityPostListController provideCommunityPostListController(
      CommunityPostListModule instance)  {
    // checkNotNullFromProvides throws if the module returns null, so CommunityPostListFragment's
    // controller field is never filled with null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityPostListController());
  }
}
