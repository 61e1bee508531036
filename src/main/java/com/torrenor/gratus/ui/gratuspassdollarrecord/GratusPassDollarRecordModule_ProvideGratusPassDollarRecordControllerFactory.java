/*
 * Supplies a GratusPassDollarRecordController by calling the module's provide method and rejecting
 * a null result. get() and the static provideGratusPassDollarRecordController share that single
 * path, and create() builds the factory around a module instance.
 */
package com.torrenor.gratus.ui.gratuspassdollarrecord;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata records the binding's fragment scope, but this factory keeps no cached
 * instance, so every get() asks the module again.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class GratusPassDollarRecordModule_ProvideGratusPassDollarRecordControllerFactory implements Factory<GratusPassDollarRecordController> {
  private final GratusPassDollarRecordModule module;

  public GratusPassDollarRecordModule_ProvideGratusPassDollarRecordControllerFactory(
      GratusPassDollarRecordModule module) {
    this.module = module;
  }

  @Override
  public GratusPassDollarRecordController get() {
    return provideGratusPassDollarRecordController(module);
  }

  public static GratusPassDollarRecordModule_ProvideGratusPassDollarRecordControllerFactory create(
      GratusPassDollarRecordModule module) {
    return new GratusPassDollarRecordModule_ProvideGratusPassDollarRecordControllerFactory(module);
  }

  public static GratusPassDollarRecordController provideGratusPassDollarRecordController(
      GratusPassDollarRecordModule module) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // caller never receives a null controller.
    return Preconditions.checkNotNullFromProvides(module.provideGratusPassDollarRecordController());
  }
}
