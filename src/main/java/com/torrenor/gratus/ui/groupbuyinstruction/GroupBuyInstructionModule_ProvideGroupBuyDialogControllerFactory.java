/*
 * Supplies a GroupBuyDialogController by calling provideGroupBuyDialogController on a stored
 * GroupBuyInstructionModule and rejecting a null result. Nothing is cached here: every get() runs
 * the module method again. Keeping one controller per fragment therefore depends on whatever holds
 * this factory.
 */
package com.torrenor.gratus.ui.groupbuyinstruction;

import com.torrenor.gratus.ui.groupbuy.GroupBuyDialogController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class GroupBuyInstructionModule_ProvideGroupBuyDialogControllerFactory implements Factory<GroupBuyDialogController> {
  private final GroupBuyInstructionModule module;

  public GroupBuyInstructionModule_ProvideGroupBuyDialogControllerFactory(
      GroupBuyInstructionModule module) {
    this.module = module;
  }

  @Override
  public GroupBuyDialogController get() {
    return provideGroupBuyDialogController(module);
  }

  public static GroupBuyInstructionModule_ProvideGroupBuyDialogControllerFactory create(
      GroupBuyInstructionModule module) {
    return new GroupBuyInstructionModule_ProvideGroupBuyDialogControllerFactory(module);
  }

  public static GroupBuyDialogController provideGroupBuyDialogController(
      GroupBuyInstructionModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so null never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupBuyDialogController());
  }
}
