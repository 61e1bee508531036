/*
 * Hands out ConsultationControlController objects by asking the ConsultationControlModule passed
 * in at construction. get() goes through the static provideConsultationControlController, which
 * calls the module's method and refuses a null result.
 */
package com.torrenor.gratus.ui.consultationcontrol;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultationControlModule_ProvideConsultationControlControllerFactory implements Factory<ConsultationControlController> {
  private final ConsultationControlModule module;

  public ConsultationControlModule_ProvideConsultationControlControllerFactory(
      ConsultationControlModule module) {
    this.module = module;
  }

  @Override
  public ConsultationControlController get() {
    return provideConsultationControlController(module);
  }

  public static ConsultationControlModule_ProvideConsultationControlControllerFactory create(
      ConsultationControlModule module) {
    return new ConsultationControlModule_ProvideConsultationControlControllerFactory(module);
  }

  public static ConsultationControlController provideConsultationControlController(
      ConsultationControlModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields null. Nothing is cached, so every get() calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideConsultationControlController());
  }
}
