/*
 * Supplies a GroupBuyDialogController from the provideGroupBuyDialogController method of a stored
 * GroupBuyPodModule and refuses a null result. No instance is cached: each get() asks the module
 * again. One-per-fragment reuse under the recorded FragmentScope relies on whatever wraps this
 * factory.
 */
package com.torrenor.gratus.ui.groupbuypod;

import com.torrenor.gratus.ui.groupbuy.GroupBuyDialogController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class GroupBuyPodModule_ProvideGroupBuyDialogControllerFactory implements Factory<GroupBuyDialogController> {
  private final GroupBuyPodModule module;

  public GroupBuyPodModule_ProvideGroupBuyDialogControllerFactory(GroupBuyPodModule module) {
    this.module = module;
  }

  @Override
  public GroupBuyDialogController get() {
    return provideGroupBuyDialogController(module);
  }

  public static GroupBuyPodModule_ProvideGroupBuyDialogControllerFactory create(
      GroupBuyPodModule module) {
    return new GroupBuyPodModule_ProvideGroupBuyDialogControllerFactory(module);
  }

  public static GroupBuyDialogController provideGroupBuyDialogController(
      GroupBuyPodModule instance) {
    // Throws a NullPointerException if the module returns null, so a missing controller surfaces
    // here instead of as a null field.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupBuyDialogController());
  }
}
