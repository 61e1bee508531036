/*
 * Produces an AliPayManager for the cart activity's graph. It resolves the current CartActivity
 * from its provider and passes it to the module's provideAliPayManager, rejecting a null result.
 * The binding is unqualified and recorded under ActivityScope.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.page.payment.activity.CartActivity;
import com.torrenor.gratus.payment.AliPayManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CartActivityModule_ProvideAliPayManagerFactory implements Factory<AliPayManager> {
  private final CartActivityModule module;

  /**
   * Held as a Provider rather than an instance, so the activity is fetched only when get() runs,
   * not when the factory is built.
   */
  private final Provider<CartActivity> activityProvider;

  public CartActivityModule_ProvideAliPayManagerFactory(CartActivityModule module,
      Provider<CartActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AliPayManager get() {
    // The activity is resolved afresh on each call before the module method runs; a failure there
    // stops the call before the module is reached.
    return provideAliPayManager(module, activityProvider.get());
  }

  public static CartActivityModule_ProvideAliPayManagerFactory create(CartActivityModule module,
      Provider<CartActivity> activityProvider) {
    return new CartActivityModule_ProvideAliPayManagerFactory(module, activityProvider);
  }

  /**
   * Static so a caller that already has the module and activity can get the value without building
   * a factory; the null check still applies.
   */
  public static AliPayManager provideAliPayManager(CartActivityModule instance,
      CartActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAliPayManager(activity));
  }
}
