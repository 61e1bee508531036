/*
 * Supplies SkinSnapController instances by calling provideSkinSnapController on a SkinSnapModule.
 * The result is checked for null before it is returned. The FragmentScope in @ScopeMetadata is
 * recorded only as metadata, and this factory keeps no cached instance.
 */
package com.torrenor.gratus.ui.skinsnap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
public final class SkinSnapModule_ProvideSkinSnapControllerFactory implements Factory<SkinSnapController> {
  /**
   * The module instance is held directly rather than behind a Provider, because the provides
   * method is an instance method of the module.
   */
  private final SkinSnapModule module;

  public SkinSnapModule_ProvideSkinSnapControllerFactory(SkinSnapModule module) {
    this.module = module;
  }

  @Override
  public SkinSnapController get() {
    // Nothing is cached here, so every get() calls the module method again.
    return provideSkinSnapController(module);
  }

  public static SkinSnapModule_ProvideSkinSnapControllerFactory create(SkinSnapModule module) {
    return new SkinSnapModule_ProvideSkinSnapControllerFactory(module);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException when the module method
   * returns null, so callers never receive a null controller.
   */
  public static SkinSnapController provideSkinSnapController(SkinSnapModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSkinSnapController());
  }
}
