/*
 * Supplies a GratusPassMembershipDialogController in the same way as the controller factory beside
 * it: get() calls the static provideGratusPassMembershipDialogController, which asks the module
 * and rejects null, and create() wraps a module instance.
 */
package com.torrenor.gratus.ui.gratuspassmembership;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Marked with the fragment scope, yet this factory holds no cached value, so every get() invokes
 * the module afresh.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class GratusPassMembershipModule_ProvideGratusPassMembershipDialogControllerFactory implements Factory<GratusPassMembershipDialogController> {
  private final GratusPassMembershipModule module;

  public GratusPassMembershipModule_ProvideGratusPassMembershipDialogControllerFactory(
      GratusPassMembershipModule module) {
    this.module = module;
  }

  @Override
  public GratusPassMembershipDialogController get() {
    return provideGratusPassMembershipDialogController(module);
  }

  public static GratusPassMembershipModule_ProvideGratusPassMembershipDialogControllerFactory create(
      GratusPassMembershipModule module) {
    return new GratusPassMembershipModule_ProvideGratusPassMembershipDialogControllerFactory(module);
  }

  public static GratusPassMembershipDialogController provideGratusPassMembershipDialogController(
      GratusPassMembershipModule module) {
    // A null return from the module makes checkNotNullFromProvides throw NullPointerException, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(module.provideGratusPassMembershipDialogController());
  }
}
