/*
 * Supplies CsFormController instances by handing every request to the CsFormModule passed in,
 * through get() or the static provideCsFormController.
 */
package com.torrenor.gratus.ui.csform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The fragment scope is only recorded here; get() keeps no instance and calls the module each
 * time.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CsFormModule_ProvideCsFormControllerFactory implements Factory<CsFormController> {
  private final CsFormModule module;

  public CsFormModule_ProvideCsFormControllerFactory(CsFormModule module) {
    this.module = module;
  }

  @Override
  public CsFormController get() {
    return provideCsFormController(module);
  }

  public static CsFormModule_ProvideCsFormControllerFactory create(CsFormModule module) {
    return new CsFormModule_ProvideCsFormControllerFactory(module);
  }

  public static CsFormController provideCsFormController(CsFormModule instance) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCsFormController());
  }
}
