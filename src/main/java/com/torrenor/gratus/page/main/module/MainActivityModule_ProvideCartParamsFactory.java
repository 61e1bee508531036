/*
 * Exposes MainActivityModule.createCartParams as a Factory with no dependencies. get() defers to
 * the module every time, and per-activity reuse comes from the scope recorded in the metadata.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.page.payment.model.CartParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class MainActivityModule_ProvideCartParamsFactory implements Factory<CartParams> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideCartParamsFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public CartParams get() {
    // Each call asks the module for a new CartParams.
    return provideCartParams(module);
  }

  public static MainActivityModule_ProvideCartParamsFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideCartParamsFactory(module);
  }

  public static CartParams provideCartParams(MainActivityModule instance) {
    // If the module returns null, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.createCartParams());
  }
}
