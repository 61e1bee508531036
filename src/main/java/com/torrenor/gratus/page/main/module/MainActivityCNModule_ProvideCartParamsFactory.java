/*
 * Dagger factory for CartParams. It holds only the module, because createCartParams takes no
 * dependencies. Each get() calls that method, which returns a new CartParams every time. Sharing
 * one instance per activity therefore relies on the component honouring the ActivityScope
 * metadata.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.page.payment.model.CartParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MainActivityCNModule_ProvideCartParamsFactory implements Factory<CartParams> {
  private final MainActivityCNModule module;

  public MainActivityCNModule_ProvideCartParamsFactory(MainActivityCNModule module) {
    this.module = module;
  }

  @Override
  public CartParams get() {
    return provideCartParams(module);
  }

  public static MainActivityCNModule_ProvideCartParamsFactory create(MainActivityCNModule module) {
    return new MainActivityCNModule_ProvideCartParamsFactory(module);
  }

  public static CartParams provideCartParams(MainActivityCNModule instance) {
    // checkNotNullFromProvides turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createCartParams());
  }
}
