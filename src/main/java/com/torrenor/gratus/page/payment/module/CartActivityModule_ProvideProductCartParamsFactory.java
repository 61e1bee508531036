/*
 * Returns the ProductCartParams binding by delegating to the held CartActivityModule's
 * provideProductCartParams on every get(). A null return is replaced by a thrown
 * NullPointerException. The binding is unqualified and tagged ActivityScope.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.page.payment.model.ProductCartParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CartActivityModule_ProvideProductCartParamsFactory implements Factory<ProductCartParams> {
  private final CartActivityModule module;

  public CartActivityModule_ProvideProductCartParamsFactory(CartActivityModule module) {
    this.module = module;
  }

  @Override
  public ProductCartParams get() {
    return provideProductCartParams(module);
  }

  public static CartActivityModule_ProvideProductCartParamsFactory create(
      CartActivityModule module) {
    return new CartActivityModule_ProvideProductCartParamsFactory(module);
  }

  /**
   * No inputs besides the module, so whatever the module returns here rests only on the module's
   * own state.
   */
  public static ProductCartParams provideProductCartParams(CartActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductCartParams());
  }
}
