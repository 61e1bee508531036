/*
 * Adapts ContextModule's provideContext method to Dagger's Factory interface, so a component can
 * ask for a Context through get(). The static provideContext helper does the actual call and fails
 * on a null result, and create builds a factory bound to one module instance.
 */
package com.torrenor.gratus.di.core;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContextModule_ProvideContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ProvideContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContextModule_ProvideContextFactory create(ContextModule module) {
    return new ContextModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ContextModule instance) {
    // A null from the module throws here, so every caller of get() receives a Context or an
    // exception.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
