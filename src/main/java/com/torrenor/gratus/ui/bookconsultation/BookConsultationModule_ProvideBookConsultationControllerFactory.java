/*
 * Supplies a BookConsultationController by calling provideBookConsultationController on the module
 * held since construction. Both get() and the static method pass the result through
 * checkNotNullFromProvides, which throws a NullPointerException if the module returns null. The
 * factory keeps no result, so each get() asks the module again.
 */
package com.torrenor.gratus.ui.bookconsultation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class BookConsultationModule_ProvideBookConsultationControllerFactory implements Factory<BookConsultationController> {
  private final BookConsultationModule module;

  public BookConsultationModule_ProvideBookConsultationControllerFactory(
      BookConsultationModule module) {
    this.module = module;
  }

  @Override
  public BookConsultationController get() {
    return provideBookConsultationController(module);
  }

  public static BookConsultationModule_ProvideBookConsultationControllerFactory create(
      BookConsultationModule module) {
    return new BookConsultationModule_ProvideBookConsultationControllerFactory(module);
  }

  /**
   * Static, so a caller that already holds the module can get a checked controller without
   * creating the factory.
   */
  public static BookConsultationController provideBookConsultationController(
      BookConsultationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookConsultationController());
  }
}
