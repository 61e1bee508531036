/*
 * Supplies TreatmentController objects by asking a TreatmentModule for one on every get() call,
 * and fails at once if the module returns null.
 */
package com.torrenor.gratus.ui.treatment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata marks the binding as fragment-scoped. This factory caches nothing itself, so
 * reuse within one scope relies on the component wrapping it.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class TreatmentModule_ProvideTreatmentControllerFactory implements Factory<TreatmentController> {
  private final TreatmentModule module;

  public TreatmentModule_ProvideTreatmentControllerFactory(TreatmentModule module) {
    this.module = module;
  }

  @Override
  public TreatmentController get() {
    return provideTreatmentController(module);
  }

  public static TreatmentModule_ProvideTreatmentControllerFactory create(TreatmentModule module) {
    return new TreatmentModule_ProvideTreatmentControllerFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null from the module method into an immediate
   * NullPointerException instead of letting null reach an injected field.
   */
  public static TreatmentController provideTreatmentController(TreatmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTreatmentController());
  }
}
