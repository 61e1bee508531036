/*
 * Adapts BrandModule's provideBrandController method into a Factory so the container can request a
 * BrandController. Each get() calls that module method again, and Preconditions throws a
 * NullPointerException if the method returns null.
 */
package com.torrenor.gratus.ui.brand;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope annotation names the fragment scope, yet get() itself never caches, so any
 * per-fragment reuse has to come from whatever holds this factory.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class BrandModule_ProvideBrandControllerFactory implements Factory<BrandController> {
  private final BrandModule module;

  public BrandModule_ProvideBrandControllerFactory(BrandModule module) {
    this.module = module;
  }

  @Override
  public BrandController get() {
    return provideBrandController(module);
  }

  public static BrandModule_ProvideBrandControllerFactory create(BrandModule module) {
    return new BrandModule_ProvideBrandControllerFactory(module);
  }

  /**
   * Static, so a caller that already holds the module can obtain a checked controller without
   * building a factory.
   */
  public static BrandController provideBrandController(BrandModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrandController());
  }
}
