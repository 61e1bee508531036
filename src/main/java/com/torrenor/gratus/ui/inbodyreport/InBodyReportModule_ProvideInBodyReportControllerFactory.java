/*
 * Supplies InBodyReportController by calling provideInBodyReportController on a stored
 * InBodyReportModule and rejecting a null result. The FragmentScope label is recorded only as
 * metadata; this class keeps no instance, so each get() invokes the module method again.
 */
package com.torrenor.gratus.ui.inbodyreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InBodyReportModule_ProvideInBodyReportControllerFactory implements Factory<InBodyReportController> {
  private final InBodyReportModule module;

  public InBodyReportModule_ProvideInBodyReportControllerFactory(InBodyReportModule module) {
    this.module = module;
  }

  @Override
  public InBodyReportController get() {
    return provideInBodyReportController(module);
  }

  public static InBodyReportModule_ProvideInBodyReportControllerFactory create(
      InBodyReportModule module) {
    return new InBodyReportModule_ProvideInBodyReportControllerFactory(module);
  }

  public static InBodyReportController provideInBodyReportController(InBodyReportModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInBodyReportController());
  }
}
