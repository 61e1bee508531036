/*
 * Supplies MorePageSelectionController instances for Dagger by calling
 * MorePageSelectionModule.provideMorePageSelectionController and rejecting a null result. The
 * binding is marked with FragmentScope, but get itself calls the module method every time.
 */
package com.torrenor.gratus.ui.morepageselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MorePageSelectionModule_ProvideMorePageSelectionControllerFactory implements Factory<MorePageSelectionController> {
  private final MorePageSelectionModule module;

  public MorePageSelectionModule_ProvideMorePageSelectionControllerFactory(
      MorePageSelectionModule module) {
    this.module = module;
  }

  @Override
  public MorePageSelectionController get() {
    return provideMorePageSelectionController(module);
  }

  public static MorePageSelectionModule_ProvideMorePageSelectionControllerFactory create(
      MorePageSelectionModule module) {
    return new MorePageSelectionModule_ProvideMorePageSelectionControllerFactory(module);
  }

  public static MorePageSelectionController provideMorePageSelectionController(
      MorePageSelectionModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null controller never reaches a fragment through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideMorePageSelectionController());
  }
}
