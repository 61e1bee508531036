/*
 * Produces the SubscriptionRedeemController by asking a SubscriptionRedeemModule instance, held
 * since construction, to create it, and rejects a null result.
 */
package com.torrenor.gratus.ui.subscriptionredeem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope annotation records that this binding belongs to FragmentScope. get() itself keeps no
 * cache, so every call runs the module method again.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionRedeemModule_ProvideSubscriptionRedeemControllerFactory implements Factory<SubscriptionRedeemController> {
  private final SubscriptionRedeemModule module;

  public SubscriptionRedeemModule_ProvideSubscriptionRedeemControllerFactory(
      SubscriptionRedeemModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionRedeemController get() {
    return provideSubscriptionRedeemController(module);
  }

  public static SubscriptionRedeemModule_ProvideSubscriptionRedeemControllerFactory create(
      SubscriptionRedeemModule module) {
    return new SubscriptionRedeemModule_ProvideSubscriptionRedeemControllerFactory(module);
  }

  public static SubscriptionRedeemController provideSubscriptionRedeemController(
      SubscriptionRedeemModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; otherwise
    // it returns the controller unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionRedeemController());
  }
}
