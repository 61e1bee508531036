/*
 * Supplies CartController by calling CartModule.provideCartController and rejecting a null result.
 * Both get and the static method take that path, and each call asks the module again, so reuse
 * within FragmentScope depends on the component caching this factory's output.
 */
package com.torrenor.gratus.ui.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CartModule_ProvideCartControllerFactory implements Factory<CartController> {
  private final CartModule module;

  public CartModule_ProvideCartControllerFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public CartController get() {
    return provideCartController(module);
  }

  public static CartModule_ProvideCartControllerFactory create(CartModule module) {
    return new CartModule_ProvideCartControllerFactory(module);
  }

  /**
   * checkNotNullFromProvides throws when the module returns null, so a null controller never
   * leaves this factory.
   */
  public static CartController provideCartController(CartModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartController());
  }
}
