/*
 * Supplies the CommunityEditorProfileController binding by delegating to the module's
 * provideCommunityEditorProfileController method. The ScopeMetadata names FragmentScope, but get()
 * itself caches nothing, so every call to it runs the module method again.
 */
package com.torrenor.gratus.ui.communityeditorprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(
        "com.torrenor.gratus.di.core.scope.FragmentScope"
)
@QualifierMetadata
@DaggerGenerated
public final class CommunityEditorProfileModule_ProvideCommunityEditorProfileControllerFactory implements Factory<CommunityEditorProfileController> {
  private final CommunityEditorProfileModule module;

  public CommunityEditorProfileModule_ProvideCommunityEditorProfileControllerFactory(
      CommunityEditorProfileModule module) {
    this.module = module;
  }

  @Override
  public CommunityEditorProfileController get() {
    return provideCommunityEditorProfileController(module);
  }

  public static CommunityEditorProfileModule_ProvideCommunityEditorProfileControllerFactory create(
      CommunityEditorProfileModule module) {
    return new CommunityEditorProfileModule_ProvideCommunityEditorProfileControllerFactory(module);
  }

  public static CommunityEditorProfileController provideCommunityEditorProfileController(
      CommunityEditorProfileModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this factory never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityEditorProfileController());
  }
}
