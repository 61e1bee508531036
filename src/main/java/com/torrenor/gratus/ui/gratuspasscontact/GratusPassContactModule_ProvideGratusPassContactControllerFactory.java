/*
 * Supplies the GratusPassContactController binding by calling GratusPassContactModule and
 * rejecting a null result.
 */
package com.torrenor.gratus.ui.gratuspasscontact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(
        value = "com.torrenor.gratus.di.core.scope.FragmentScope"
)
@QualifierMetadata
@DaggerGenerated
public final class GratusPassContactModule_ProvideGratusPassContactControllerFactory implements Factory<GratusPassContactController> {
  /**
   * The module whose provideGratusPassContactController method creates each controller, kept for
   * the factory's lifetime.
   */
  private final GratusPassContactModule module;

  public GratusPassContactModule_ProvideGratusPassContactControllerFactory(
      GratusPassContactModule module) {
    this.module = module;
  }

  /**
   * There is no caching despite the FragmentScope metadata: each get() calls the module again.
   * Sharing one controller depends on the caller keeping the result.
   */
  @Override
  public GratusPassContactController get() {
    return provideGratusPassContactController(module);
  }

  public static GratusPassContactModule_ProvideGratusPassContactControllerFactory create(
      GratusPassContactModule module) {
    return new GratusPassContactModule_ProvideGratusPassContactControllerFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a null controller never reaches
   * the fragment.
   */
  public static GratusPassContactController provideGratusPassContactController(
      GratusPassContactModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGratusPassContactController());
  }
}
