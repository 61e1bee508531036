/*
 * Supplies the MedicalChannelController qualified Named content by calling MedicalChannelModule's
 * provideMedicalChannelContentController on every get() call, holding only the module and no
 * cached controller. The static method wraps the module call in checkNotNullFromProvides, which
 * throws a NullPointerException if the module returns null.
 */
package com.torrenor.gratus.ui.medicalchannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ScopeMetadata records FragmentScope for this binding, and QualifierMetadata records the Named
 * qualifier that separates it from the fixed controller.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class MedicalChannelModule_ProvideMedicalChannelContentControllerFactory implements Factory<MedicalChannelController> {
  private final MedicalChannelModule module;

  public MedicalChannelModule_ProvideMedicalChannelContentControllerFactory(
      MedicalChannelModule module) {
    this.module = module;
  }

  @Override
  public MedicalChannelController get() {
    return provideMedicalChannelContentController(module);
  }

  public static MedicalChannelModule_ProvideMedicalChannelContentControllerFactory create(
      MedicalChannelModule module) {
    return new MedicalChannelModule_ProvideMedicalChannelContentControllerFactory(module);
  }

  public static MedicalChannelController provideMedicalChannelContentController(
      MedicalChannelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMedicalChannelContentController());
  }
}
