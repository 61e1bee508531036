/*
 * Exposes NewSkinSnapModule's controller method as a Factory. get() asks the module on every call
 * and rejects a null result through Preconditions.
 */
package com.torrenor.gratus.ui.newskinsnap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope annotation marks this binding as fragment scoped. get() itself keeps no cache, so each
 * call asks the module again.
 */
@DaggerGenerated
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
public final class NewSkinSnapModule_ProvideNewSkinSnapControllerFactory
    implements Factory<NewSkinSnapController> {
  private final NewSkinSnapModule module;

  public NewSkinSnapModule_ProvideNewSkinSnapControllerFactory(NewSkinSnapModule module) {
    this.module = module;
  }

  @Override
  public NewSkinSnapController get() {
    return provideNewSkinSnapController(module);
  }

  public static NewSkinSnapModule_ProvideNewSkinSnapControllerFactory create(
      NewSkinSnapModule module) {
    return new NewSkinSnapModule_ProvideNewSkinSnapControllerFactory(module);
  }

  /**
   * Static, so callers can use it without a factory instance. Preconditions throws a
   * NullPointerException if the module returns null, so the module method must return a non-null
   * controller.
   */
  public static NewSkinSnapController provideNewSkinSnapController(NewSkinSnapModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideNewSkinSnapController());
  }
}
