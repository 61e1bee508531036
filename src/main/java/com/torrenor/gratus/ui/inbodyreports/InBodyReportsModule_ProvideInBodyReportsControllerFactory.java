/*
 * Supplies InBodyReportsController by calling provideInBodyReportsController on a stored
 * InBodyReportsModule and rejecting null. FragmentScope is recorded only as metadata, and with no
 * caching here, each get() calls the module method again.
 */
package com.torrenor.gratus.ui.inbodyreports;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InBodyReportsModule_ProvideInBodyReportsControllerFactory implements Factory<InBodyReportsController> {
  private final InBodyReportsModule module;

  public InBodyReportsModule_ProvideInBodyReportsControllerFactory(InBodyReportsModule module) {
    this.module = module;
  }

  @Override
  public InBodyReportsController get() {
    return provideInBodyReportsController(module);
  }

  public static InBodyReportsModule_ProvideInBodyReportsControllerFactory create(
      InBodyReportsModule module) {
    return new InBodyReportsModule_ProvideInBodyReportsControllerFactory(module);
  }

  /**
   * Static so callers holding a module can obtain a controller without building this factory; a
   * null from the module raises NullPointerException.
   */
  public static InBodyReportsController provideInBodyReportsController(InBodyReportsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInBodyReportsController());
  }
}
