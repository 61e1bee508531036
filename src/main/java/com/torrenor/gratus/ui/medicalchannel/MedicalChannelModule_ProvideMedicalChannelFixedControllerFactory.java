/*
 * Counterpart of the content controller factory for the Named fixed binding. Each get() calls
 * provideMedicalChannelFixedController on the module afresh, and a null result makes
 * checkNotNullFromProvides throw a NullPointerException rather than return it.
 */
package com.torrenor.gratus.ui.medicalchannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class MedicalChannelModule_ProvideMedicalChannelFixedControllerFactory implements Factory<MedicalChannelController> {
  private final MedicalChannelModule module;

  public MedicalChannelModule_ProvideMedicalChannelFixedControllerFactory(
      MedicalChannelModule module) {
    this.module = module;
  }

  @Override
  public MedicalChannelController get() {
    return provideMedicalChannelFixedController(module);
  }

  public static MedicalChannelModule_ProvideMedicalChannelFixedControllerFactory create(
      MedicalChannelModule module) {
    return new MedicalChannelModule_ProvideMedicalChannelFixedControllerFactory(module);
  }

  /**
   * Static form that lets a caller obtain the fixed controller from a module instance directly,
   * without creating this factory.
   */
  public static MedicalChannelController provideMedicalChannelFixedController(
      MedicalChannelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMedicalChannelFixedController());
  }
}
