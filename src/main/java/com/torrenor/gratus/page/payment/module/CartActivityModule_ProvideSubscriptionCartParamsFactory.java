/*
 * Supplies SubscriptionCartParams to the cart activity's graph. Each get() asks the held
 * CartActivityModule's provideSubscriptionCartParams for the value and throws a
 * NullPointerException if it returns null. The binding carries no qualifier and is tagged with
 * ActivityScope.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.page.payment.model.SubscriptionCartParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CartActivityModule_ProvideSubscriptionCartParamsFactory implements Factory<SubscriptionCartParams> {
  private final CartActivityModule module;

  public CartActivityModule_ProvideSubscriptionCartParamsFactory(CartActivityModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionCartParams get() {
    return provideSubscriptionCartParams(module);
  }

  public static CartActivityModule_ProvideSubscriptionCartParamsFactory create(
      CartActivityModule module) {
    return new CartActivityModule_ProvideSubscriptionCartParamsFactory(module);
  }

  /**
   * The result is whatever the module returns at call time; the factory keeps nothing between
   * calls, so repeated calls may yield different objects if unscoped.
   */
  public static SubscriptionCartParams provideSubscriptionCartParams(CartActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionCartParams());
  }
}
