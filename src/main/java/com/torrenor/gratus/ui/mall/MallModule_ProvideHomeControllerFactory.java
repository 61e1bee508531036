/*
 * Supplies a MallController by calling MallModule's provideHomeController method on every get()
 * call, and keeps no cached instance itself. The static provideHomeController throws a
 * NullPointerException if the module returns null instead of passing null on.
 */
package com.torrenor.gratus.ui.mall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ScopeMetadata records the SubFragmentScope binding for this controller.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
public final class MallModule_ProvideHomeControllerFactory implements Factory<MallController> {
  private final MallModule module;

  public MallModule_ProvideHomeControllerFactory(MallModule module) {
    this.module = module;
  }

  @Override
  public MallController get() {
    return provideHomeController(module);
  }

  public static MallModule_ProvideHomeControllerFactory create(MallModule module) {
    return new MallModule_ProvideHomeControllerFactory(module);
  }

  public static MallController provideHomeController(MallModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeController());
  }
}
