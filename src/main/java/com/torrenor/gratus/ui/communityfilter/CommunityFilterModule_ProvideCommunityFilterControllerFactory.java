/*
 * Supplies CommunityFilterController objects by calling provideCommunityFilterController on the
 * CommunityFilterModule it holds, and rejects a null result. Each get call runs the module method
 * again. The ScopeMetadata names FragmentScope, so any reuse of one controller within a fragment
 * has to come from scoping applied outside this class.
 */
package com.torrenor.gratus.ui.communityfilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
public final class CommunityFilterModule_ProvideCommunityFilterControllerFactory implements Factory<CommunityFilterController> {
  private final CommunityFilterModule module;

  public CommunityFilterModule_ProvideCommunityFilterControllerFactory(CommunityFilterModule module)
       {
    this.module = module;
  }

  @Override
  public CommunityFilterController get() {
    // Delegates to the static method so callers that already have a module can get a controller
    // without creating a factory.
    return provideCommunityFilterController(module);
  }

  public static CommunityFilterModule_ProvideCommunityFilterControllerFactory create(
      CommunityFilterModule module)  {
    return new CommunityFilterModule_ProvideCommunityFilterControllerFactory(module);
  }

  public static CommunityFilterController provideCommunityFilterController(
      CommunityFilterModule instance)  {
    // checkNotNullFromProvides throws if the module method returns null, so a null controller
    // never reaches the fragment's controller field.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityFilterController());
  }
}
