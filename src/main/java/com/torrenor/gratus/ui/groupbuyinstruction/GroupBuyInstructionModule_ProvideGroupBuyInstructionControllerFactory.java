/*
 * Produces a GroupBuyInstructionController by delegating to provideGroupBuyInstructionController
 * on the GroupBuyInstructionModule passed in at construction. The module is held for the factory's
 * whole life, and each get() calls it afresh. The FragmentScope metadata marks the intended scope
 * but adds no caching in this class.
 */
package com.torrenor.gratus.ui.groupbuyinstruction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class GroupBuyInstructionModule_ProvideGroupBuyInstructionControllerFactory implements Factory<GroupBuyInstructionController> {
  private final GroupBuyInstructionModule module;

  public GroupBuyInstructionModule_ProvideGroupBuyInstructionControllerFactory(
      GroupBuyInstructionModule module) {
    this.module = module;
  }

  @Override
  public GroupBuyInstructionController get() {
    return provideGroupBuyInstructionController(module);
  }

  public static GroupBuyInstructionModule_ProvideGroupBuyInstructionControllerFactory create(
      GroupBuyInstructionModule module) {
    return new GroupBuyInstructionModule_ProvideGroupBuyInstructionControllerFactory(module);
  }

  public static GroupBuyInstructionController provideGroupBuyInstructionController(
      GroupBuyInstructionModule instance) {
    // A null from the module method stops here with a NullPointerException rather than being
    // handed on as a dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupBuyInstructionController());
  }
}
