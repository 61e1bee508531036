/*
 * Supplies a CompositeDisposable from the module's provideCompositeDisposable, which takes no
 * inputs, so the factory holds only the module. get() goes through the static proxy, which throws
 * a NullPointerException if the module returns null.
 */
package com.torrenor.gratus.dagger.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * There is no scope, so every get() calls the module again and each caller gets its own
 * CompositeDisposable.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DynamicFeatureModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final DynamicFeatureModule module;

  public DynamicFeatureModule_ProvideCompositeDisposableFactory(DynamicFeatureModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // The stored module is the one passed to create or the constructor and is reused on every
    // call; a null module would fail here with a NullPointerException when the proxy calls into
    // it.
    return provideCompositeDisposable(module);
  }

  public static DynamicFeatureModule_ProvideCompositeDisposableFactory create(
      DynamicFeatureModule module) {
    return new DynamicFeatureModule_ProvideCompositeDisposableFactory(module);
  }

  /** Proxies {@link DynamicFeatureModule#provideCompositeDisposable()}. */
  public static CompositeDisposable provideCompositeDisposable(DynamicFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
