/*
 * Supplies a GratusPassMembershipController by calling the module's provide method and refusing a
 * null result. get() routes through the static provideGratusPassMembershipController, and create()
 * wraps a module instance.
 */
package com.torrenor.gratus.ui.gratuspassmembership;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Only the fragment scope is recorded here; this factory caches nothing, so each get() calls the
 * module again.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class GratusPassMembershipModule_ProvideGratusPassMembershipControllerFactory implements Factory<GratusPassMembershipController> {
  private final GratusPassMembershipModule module;

  public GratusPassMembershipModule_ProvideGratusPassMembershipControllerFactory(
      GratusPassMembershipModule module) {
    this.module = module;
  }

  @Override
  public GratusPassMembershipController get() {
    return provideGratusPassMembershipController(module);
  }

  public static GratusPassMembershipModule_ProvideGratusPassMembershipControllerFactory create(
      GratusPassMembershipModule module) {
    return new GratusPassMembershipModule_ProvideGratusPassMembershipControllerFactory(module);
  }

  public static GratusPassMembershipController provideGratusPassMembershipController(
      GratusPassMembershipModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never see a null controller.
    return Preconditions.checkNotNullFromProvides(module.provideGratusPassMembershipController());
  }
}
