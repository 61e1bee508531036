/*
 * Wraps the module's provideGroupBuyThankYouController method as a Factory. Each get() calls that
 * method on the stored module and rejects a null result.
 */
package com.torrenor.gratus.ui.groupbuythankyou;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope name is recorded only as metadata; this class caches nothing and calls the module
 * method on every get().
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class GroupBuyThankYouModule_ProvideGroupBuyThankYouControllerFactory implements Factory<GroupBuyThankYouController> {
  private final GroupBuyThankYouModule module;

  public GroupBuyThankYouModule_ProvideGroupBuyThankYouControllerFactory(
      GroupBuyThankYouModule module) {
    this.module = module;
  }

  @Override
  public GroupBuyThankYouController get() {
    return provideGroupBuyThankYouController(module);
  }

  public static GroupBuyThankYouModule_ProvideGroupBuyThankYouControllerFactory create(
      GroupBuyThankYouModule module) {
    return new GroupBuyThankYouModule_ProvideGroupBuyThankYouControllerFactory(module);
  }

  public static GroupBuyThankYouController provideGroupBuyThankYouController(
      GroupBuyThankYouModule instance) {
    // A null from the module method fails here instead of being handed to the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupBuyThankYouController());
  }
}
