/*
 * Adapts BrandListingModule's provideBrandListingController method into a Factory so the container
 * can request a BrandListingController. Each get() calls the module method again, and
 * Preconditions throws a NullPointerException if it returns null.
 */
package com.torrenor.gratus.ui.brandlisting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The fragment scope named here is not enforced by get(), which never caches. Any per-fragment
 * reuse must come from whatever holds this factory.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class BrandListingModule_ProvideBrandListingControllerFactory implements Factory<BrandListingController> {
  private final BrandListingModule module;

  public BrandListingModule_ProvideBrandListingControllerFactory(BrandListingModule module) {
    this.module = module;
  }

  @Override
  public BrandListingController get() {
    return provideBrandListingController(module);
  }

  public static BrandListingModule_ProvideBrandListingControllerFactory create(
      BrandListingModule module) {
    return new BrandListingModule_ProvideBrandListingControllerFactory(module);
  }

  /**
   * Static, so a caller holding the module can obtain a checked controller without building a
   * factory.
   */
  public static BrandListingController provideBrandListingController(BrandListingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrandListingController());
  }
}
