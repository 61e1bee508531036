/*
 * Supplies ConsultationsController instances by handing each request to the ConsultationsModule it
 * was built with; get() and the static provideConsultationsController both go through the module's
 * provider method.
 */
package com.torrenor.gratus.ui.consultations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ConsultationsModule_ProvideConsultationsControllerFactory implements Factory<ConsultationsController> {
  private final ConsultationsModule module;

  public ConsultationsModule_ProvideConsultationsControllerFactory(ConsultationsModule module) {
    this.module = module;
  }

  @Override
  public ConsultationsController get() {
    return provideConsultationsController(module);
  }

  public static ConsultationsModule_ProvideConsultationsControllerFactory create(
      ConsultationsModule module) {
    return new ConsultationsModule_ProvideConsultationsControllerFactory(module);
  }

  public static ConsultationsController provideConsultationsController(
      ConsultationsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideConsultationsController());
  }
}
