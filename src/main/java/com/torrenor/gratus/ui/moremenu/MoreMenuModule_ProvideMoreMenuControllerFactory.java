/*
 * Supplies MoreMenuController by calling provideMoreMenuController on the MoreMenuModule passed in
 * at construction; every get() calls the module method again. The @ScopeMetadata names
 * FragmentScope as the scope of this binding.
 */
package com.torrenor.gratus.ui.moremenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MoreMenuModule_ProvideMoreMenuControllerFactory implements Factory<MoreMenuController> {
  private final MoreMenuModule module;

  public MoreMenuModule_ProvideMoreMenuControllerFactory(MoreMenuModule module) {
    this.module = module;
  }

  @Override
  public MoreMenuController get() {
    return provideMoreMenuController(module);
  }

  public static MoreMenuModule_ProvideMoreMenuControllerFactory create(MoreMenuModule module) {
    return new MoreMenuModule_ProvideMoreMenuControllerFactory(module);
  }

  public static MoreMenuController provideMoreMenuController(MoreMenuModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMoreMenuController());
  }
}
