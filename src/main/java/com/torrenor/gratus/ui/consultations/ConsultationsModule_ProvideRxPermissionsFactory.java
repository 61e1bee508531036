/*
 * Supplies RxPermissions objects by passing a ConsultationsFragment, fetched from a provider at
 * request time, to the module's provideRxPermissions method.
 */
package com.torrenor.gratus.ui.consultations;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ConsultationsModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final ConsultationsModule module;

  /**
   * Holding a Provider instead of the fragment lets this factory be built before the fragment is
   * at hand; the fragment is resolved only when get() runs.
   */
  private final Provider<ConsultationsFragment> fragmentProvider;

  public ConsultationsModule_ProvideRxPermissionsFactory(ConsultationsModule module,
      Provider<ConsultationsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(module, fragmentProvider.get());
  }

  public static ConsultationsModule_ProvideRxPermissionsFactory create(ConsultationsModule module,
      Provider<ConsultationsFragment> fragmentProvider) {
    return new ConsultationsModule_ProvideRxPermissionsFactory(module, fragmentProvider);
  }

  public static RxPermissions provideRxPermissions(ConsultationsModule instance,
      ConsultationsFragment fragment) {
    // A null return from the module becomes a NullPointerException here instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideRxPermissions(fragment));
  }
}
