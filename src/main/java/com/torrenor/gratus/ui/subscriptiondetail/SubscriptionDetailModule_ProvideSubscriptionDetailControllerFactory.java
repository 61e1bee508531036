/*
 * Supplies a SubscriptionDetailController by calling the module's
 * provideSubscriptionDetailController on every get(); the factory keeps no instance of its own, so
 * each call asks the module again.
 */
package com.torrenor.gratus.ui.subscriptiondetail;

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
public final class SubscriptionDetailModule_ProvideSubscriptionDetailControllerFactory implements Factory<SubscriptionDetailController> {
  private final SubscriptionDetailModule module;

  public SubscriptionDetailModule_ProvideSubscriptionDetailControllerFactory(
      SubscriptionDetailModule module) {
    this.module = module;
  }

  // Delegates to the static method, so direct callers and this instance go through the same null
  // check.
  @Override
  public SubscriptionDetailController get() {
    return provideSubscriptionDetailController(module);
  }

  public static SubscriptionDetailModule_ProvideSubscriptionDetailControllerFactory create(
      SubscriptionDetailModule module) {
    return new SubscriptionDetailModule_ProvideSubscriptionDetailControllerFactory(module);
  }

  public static SubscriptionDetailController provideSubscriptionDetailController(
      SubscriptionDetailModule instance) {
    // Throws NullPointerException if the module method returns null, so a null controller is never
    // handed on to an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionDetailController());
  }
}
