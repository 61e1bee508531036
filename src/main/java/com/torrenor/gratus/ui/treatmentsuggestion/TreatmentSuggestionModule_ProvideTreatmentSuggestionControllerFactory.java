/*
 * Supplies TreatmentSuggestionController objects by asking the stored TreatmentSuggestionModule
 * and null-checking its result. get() keeps no reference to what it returns, so each call runs the
 * module method again. The FragmentScope named in the metadata is only recorded on this class; it
 * is applied, if at all, by whatever holds this factory.
 */
package com.torrenor.gratus.ui.treatmentsuggestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class TreatmentSuggestionModule_ProvideTreatmentSuggestionControllerFactory implements Factory<TreatmentSuggestionController> {
  private final TreatmentSuggestionModule module;

  public TreatmentSuggestionModule_ProvideTreatmentSuggestionControllerFactory(
      TreatmentSuggestionModule module) {
    this.module = module;
  }

  @Override
  public TreatmentSuggestionController get() {
    return provideTreatmentSuggestionController(module);
  }

  public static TreatmentSuggestionModule_ProvideTreatmentSuggestionControllerFactory create(
      TreatmentSuggestionModule module) {
    return new TreatmentSuggestionModule_ProvideTreatmentSuggestionControllerFactory(module);
  }

  public static TreatmentSuggestionController provideTreatmentSuggestionController(
      TreatmentSuggestionModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null controller is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideTreatmentSuggestionController());
  }
}
