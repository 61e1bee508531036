/*
 * Produces a GroupBuyPodController by forwarding to provideGroupBuyPodController on the
 * GroupBuyPodModule it was built with. Every get() repeats that call, with no caching in this
 * class.
 */
package com.torrenor.gratus.ui.groupbuypod;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class GroupBuyPodModule_ProvideGroupBuyPodControllerFactory implements Factory<GroupBuyPodController> {
  private final GroupBuyPodModule module;

  public GroupBuyPodModule_ProvideGroupBuyPodControllerFactory(GroupBuyPodModule module) {
    this.module = module;
  }

  @Override
  public GroupBuyPodController get() {
    return provideGroupBuyPodController(module);
  }

  public static GroupBuyPodModule_ProvideGroupBuyPodControllerFactory create(
      GroupBuyPodModule module) {
    return new GroupBuyPodModule_ProvideGroupBuyPodControllerFactory(module);
  }

  public static GroupBuyPodController provideGroupBuyPodController(GroupBuyPodModule instance) {
    // A null from the module is turned into a NullPointerException here, before any caller
    // receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupBuyPodController());
  }
}
