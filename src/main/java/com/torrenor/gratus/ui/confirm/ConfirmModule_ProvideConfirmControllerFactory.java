/*
 * Supplies ConfirmController objects by calling ConfirmModule.provideConfirmController() on every
 * get() and throwing if the module returns null. The scope metadata names FragmentScope, which
 * tells the component to cache the controller per fragment scope.
 */
package com.torrenor.gratus.ui.confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
public final class ConfirmModule_ProvideConfirmControllerFactory implements Factory<ConfirmController> {
  private final ConfirmModule module;

  public ConfirmModule_ProvideConfirmControllerFactory(ConfirmModule module) {
    this.module = module;
  }

  @Override
  public ConfirmController get() {
    return provideConfirmController(module);
  }

  public static ConfirmModule_ProvideConfirmControllerFactory create(ConfirmModule module) {
    return new ConfirmModule_ProvideConfirmControllerFactory(module);
  }

  /**
   * Static, so the module call and the null check can run without an instance of this factory.
   */
  public static ConfirmController provideConfirmController(ConfirmModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmController());
  }
}
