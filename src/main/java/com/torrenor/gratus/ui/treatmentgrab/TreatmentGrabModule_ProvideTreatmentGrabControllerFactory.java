/*
 * Hands out TreatmentGrabController objects by calling the module's provideTreatmentGrabController
 * method. Both get() and the static helper take that path, and a null return from the module is
 * rejected with an exception instead of being passed on.
 */
package com.torrenor.gratus.ui.treatmentgrab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class TreatmentGrabModule_ProvideTreatmentGrabControllerFactory implements Factory<TreatmentGrabController> {
  private final TreatmentGrabModule module;

  public TreatmentGrabModule_ProvideTreatmentGrabControllerFactory(TreatmentGrabModule module) {
    this.module = module;
  }

  @Override
  public TreatmentGrabController get() {
    // No instance is cached here, so each get() calls the module again, even though the metadata
    // names a fragment scope.
    return provideTreatmentGrabController(module);
  }

  public static TreatmentGrabModule_ProvideTreatmentGrabControllerFactory create(
      TreatmentGrabModule module) {
    return new TreatmentGrabModule_ProvideTreatmentGrabControllerFactory(module);
  }

  public static TreatmentGrabController provideTreatmentGrabController(TreatmentGrabModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTreatmentGrabController());
  }
}
