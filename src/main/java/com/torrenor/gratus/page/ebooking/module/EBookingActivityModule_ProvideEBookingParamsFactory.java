/*
 * Supplies EBookingParams to the graph by calling EBookingActivityModule.provideEBookingParams()
 * and rejecting a null result. Marked with ActivityScope metadata, so the component is expected to
 * cache the value.
 */
package com.torrenor.gratus.page.ebooking.module;

import com.torrenor.gratus.page.ebooking.model.EBookingParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class EBookingActivityModule_ProvideEBookingParamsFactory implements Factory<EBookingParams> {
  /**
   * Module instance whose method creates each value.
   */
  private final EBookingActivityModule module;

  public EBookingActivityModule_ProvideEBookingParamsFactory(EBookingActivityModule module) {
    this.module = module;
  }

  @Override
  public EBookingParams get() {
    // No caching here: each call runs the module method again, so the one-per-scope guarantee
    // depends on the component wrapping this factory.
    return provideEBookingParams(module);
  }

  public static EBookingActivityModule_ProvideEBookingParamsFactory create(
      EBookingActivityModule module) {
    return new EBookingActivityModule_ProvideEBookingParamsFactory(module);
  }

  public static EBookingParams provideEBookingParams(EBookingActivityModule instance) {
    // Throws NullPointerException if the module returns null, so no consumer ever receives a null
    // EBookingParams.
    return Preconditions.checkNotNullFromProvides(instance.provideEBookingParams());
  }
}
