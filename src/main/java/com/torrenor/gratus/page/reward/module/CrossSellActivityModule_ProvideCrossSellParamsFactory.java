/*
 * Dagger-generated factory that supplies CrossSellParams by calling provideCrossSellParams on a
 * CrossSellActivityModule instance and rejecting a null result.
 */
package com.torrenor.gratus.page.reward.module;

import com.torrenor.gratus.page.reward.model.CrossSellParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ActivityScope metadata marks the binding as activity-scoped; this class itself keeps no
 * cached instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class CrossSellActivityModule_ProvideCrossSellParamsFactory implements Factory<CrossSellParams> {
  private final CrossSellActivityModule module;

  public CrossSellActivityModule_ProvideCrossSellParamsFactory(CrossSellActivityModule module) {
    this.module = module;
  }

  @Override
  public CrossSellParams get() {
    // Calls the module on each get(); any reuse across calls depends on how the component wraps
    // this factory.
    return provideCrossSellParams(module);
  }

  public static CrossSellActivityModule_ProvideCrossSellParamsFactory create(
      CrossSellActivityModule module) {
    return new CrossSellActivityModule_ProvideCrossSellParamsFactory(module);
  }

  public static CrossSellParams provideCrossSellParams(CrossSellActivityModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCrossSellParams());
  }
}
