/*
 * Wraps SmartLockerLocationsModule so the controller it builds can be requested as a Factory.
 * get() delegates to the static provide method, which calls the module and passes the result
 * through Preconditions.checkNotNullFromProvides. A null from the module therefore raises a
 * NullPointerException instead of being returned.
 */
package com.torrenor.gratus.ui.smartlockerlocations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The FragmentScope recorded here is metadata only. get() itself keeps no instance and runs the
 * module method again on every call.
 */
@DaggerGenerated
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
public final class SmartLockerLocationsModule_ProvideSmartLockerLocationsControllerFactory implements Factory<SmartLockerLocationsController> {
  private final SmartLockerLocationsModule module;

  public SmartLockerLocationsModule_ProvideSmartLockerLocationsControllerFactory(
      SmartLockerLocationsModule module) {
    this.module = module;
  }

  public static SmartLockerLocationsModule_ProvideSmartLockerLocationsControllerFactory create(
      SmartLockerLocationsModule module) {
    return new SmartLockerLocationsModule_ProvideSmartLockerLocationsControllerFactory(module);
  }

  public static SmartLockerLocationsController provideSmartLockerLocationsController(
      SmartLockerLocationsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSmartLockerLocationsController());
  }

  @Override
  public SmartLockerLocationsController get() {
    return provideSmartLockerLocationsController(module);
  }
}
