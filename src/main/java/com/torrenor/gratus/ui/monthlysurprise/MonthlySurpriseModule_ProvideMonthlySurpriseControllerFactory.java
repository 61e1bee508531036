/*
 * Supplies a MonthlySurpriseController by calling provideMonthlySurpriseController on a
 * MonthlySurpriseModule instance and rejecting a null result. The module is held from
 * construction, and every get call goes through the static provide method.
 */
package com.torrenor.gratus.ui.monthlysurprise;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthlySurpriseModule_ProvideMonthlySurpriseControllerFactory implements Factory<MonthlySurpriseController> {
  private final MonthlySurpriseModule module;

  public MonthlySurpriseModule_ProvideMonthlySurpriseControllerFactory(
      MonthlySurpriseModule module) {
    this.module = module;
  }

  @Override
  public MonthlySurpriseController get() {
    // This class keeps no instance of its own, so every get calls the module method again. The
    // FragmentScope named in the metadata is only recorded here, not enforced.
    return provideMonthlySurpriseController(module);
  }

  public static MonthlySurpriseModule_ProvideMonthlySurpriseControllerFactory create(
      MonthlySurpriseModule module) {
    return new MonthlySurpriseModule_ProvideMonthlySurpriseControllerFactory(module);
  }

  // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
  // instead of passing null on to an injection site.
  public static MonthlySurpriseController provideMonthlySurpriseController(MonthlySurpriseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMonthlySurpriseController());
  }
}
