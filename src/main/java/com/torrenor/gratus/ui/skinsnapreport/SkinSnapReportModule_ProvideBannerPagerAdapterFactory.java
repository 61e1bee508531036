/*
 * Supplies a BannerPagerAdapter by calling provideBannerPagerAdapter() on the SkinSnapReportModule
 * held since construction, and rejects a null result.
 */
package com.torrenor.gratus.ui.skinsnapreport;

import com.torrenor.gratus.epoxy.banner.BannerPagerAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class SkinSnapReportModule_ProvideBannerPagerAdapterFactory implements Factory<BannerPagerAdapter> {
  /**
   * The module is captured once. Each get() calls its method again, so whether the same adapter is
   * reused depends on caching outside this class.
   */
  private final SkinSnapReportModule module;

  public SkinSnapReportModule_ProvideBannerPagerAdapterFactory(SkinSnapReportModule module) {
    this.module = module;
  }

  @Override
  public BannerPagerAdapter get() {
    return provideBannerPagerAdapter(module);
  }

  public static SkinSnapReportModule_ProvideBannerPagerAdapterFactory create(
      SkinSnapReportModule module) {
    return new SkinSnapReportModule_ProvideBannerPagerAdapterFactory(module);
  }

  public static BannerPagerAdapter provideBannerPagerAdapter(SkinSnapReportModule module) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null adapter.
    return Preconditions.checkNotNullFromProvides(module.provideBannerPagerAdapter());
  }
}
