/*
 * Supplies CartParams to the activity-scoped graph by calling providCartParams on the
 * CartActivityModule it holds. The binding has no qualifier.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.page.payment.model.CartParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CartActivityModule_ProvidCartParamsFactory implements Factory<CartParams> {
  private final CartActivityModule module;

  public CartActivityModule_ProvidCartParamsFactory(CartActivityModule module) {
    this.module = module;
  }

  /**
   * Keeps no instance: every get() calls the module again, so any one-per-activity reuse has to
   * come from the component's scoping, not from this class.
   */
  @Override
  public CartParams get() {
    return providCartParams(module);
  }

  public static CartActivityModule_ProvidCartParamsFactory create(CartActivityModule module) {
    return new CartActivityModule_ProvidCartParamsFactory(module);
  }

  /**
   * A null from the module method is never passed on; checkNotNullFromProvides throws a
   * NullPointerException instead.
   */
  public static CartParams providCartParams(CartActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providCartParams());
  }
}
