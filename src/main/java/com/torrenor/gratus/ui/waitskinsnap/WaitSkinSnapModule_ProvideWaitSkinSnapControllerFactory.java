/*
 * Supplies WaitSkinSnapController values by calling
 * WaitSkinSnapModule.provideWaitSkinSnapController on the module passed in at construction, and
 * rejects a null result.
 */
package com.torrenor.gratus.ui.waitskinsnap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope annotation records the fragment scope. The factory itself holds no cached controller,
 * so each get() calls the module method again.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class WaitSkinSnapModule_ProvideWaitSkinSnapControllerFactory implements Factory<WaitSkinSnapController> {
  private final WaitSkinSnapModule module;

  public WaitSkinSnapModule_ProvideWaitSkinSnapControllerFactory(WaitSkinSnapModule module) {
    this.module = module;
  }

  @Override
  public WaitSkinSnapController get() {
    return provideWaitSkinSnapController(module);
  }

  public static WaitSkinSnapModule_ProvideWaitSkinSnapControllerFactory create(
      WaitSkinSnapModule module) {
    return new WaitSkinSnapModule_ProvideWaitSkinSnapControllerFactory(module);
  }

  public static WaitSkinSnapController provideWaitSkinSnapController(WaitSkinSnapModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideWaitSkinSnapController());
  }
}
