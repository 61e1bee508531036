/*
 * Supplies a SubscriptionRetentionController on request by delegating to a
 * SubscriptionRetentionModule instance and rejecting a null result.
 */
package com.torrenor.gratus.ui.subscriptionretention;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The annotation records the fragment scope for this binding, but get keeps no cached value: every
 * call asks the module again.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionRetentionModule_ProvideRetentionLandingControllerFactory implements Factory<SubscriptionRetentionController> {
  private final SubscriptionRetentionModule module;

  public SubscriptionRetentionModule_ProvideRetentionLandingControllerFactory(
      SubscriptionRetentionModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionRetentionController get() {
    return provideRetentionLandingController(module);
  }

  public static SubscriptionRetentionModule_ProvideRetentionLandingControllerFactory create(
      SubscriptionRetentionModule module) {
    return new SubscriptionRetentionModule_ProvideRetentionLandingControllerFactory(module);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so a null controller never
   * reaches the fragment.
   */
  public static SubscriptionRetentionController provideRetentionLandingController(
      SubscriptionRetentionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetentionLandingController());
  }
}
