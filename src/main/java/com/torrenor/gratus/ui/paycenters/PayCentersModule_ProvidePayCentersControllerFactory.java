/*
 * Supplies PayCentersController instances by calling providePayCentersController on the
 * PayCentersModule it was built with.
 */
package com.torrenor.gratus.ui.paycenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope named here is only recorded as metadata; this class applies no scoping itself.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PayCentersModule_ProvidePayCentersControllerFactory implements Factory<PayCentersController> {
  private final PayCentersModule module;

  public PayCentersModule_ProvidePayCentersControllerFactory(PayCentersModule module) {
    this.module = module;
  }

  /**
   * Keeps no cache of its own, so every get() asks the module again.
   */
  @Override
  public PayCentersController get() {
    return providePayCentersController(module);
  }

  public static PayCentersModule_ProvidePayCentersControllerFactory create(PayCentersModule module) {
    return new PayCentersModule_ProvidePayCentersControllerFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null, rather than passing null on to
   * the caller.
   */
  public static PayCentersController providePayCentersController(PayCentersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePayCentersController());
  }
}
