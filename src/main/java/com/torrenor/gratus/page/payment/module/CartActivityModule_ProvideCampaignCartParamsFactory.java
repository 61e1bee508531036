/*
 * Yields the CampaignCartParams binding by asking the held CartActivityModule for it on each
 * get(). A null return is turned into a NullPointerException. The binding is unqualified and
 * tagged with ActivityScope.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.page.payment.model.CampaignCartParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CartActivityModule_ProvideCampaignCartParamsFactory implements Factory<CampaignCartParams> {
  private final CartActivityModule module;

  public CartActivityModule_ProvideCampaignCartParamsFactory(CartActivityModule module) {
    this.module = module;
  }

  @Override
  public CampaignCartParams get() {
    return provideCampaignCartParams(module);
  }

  public static CartActivityModule_ProvideCampaignCartParamsFactory create(
      CartActivityModule module) {
    return new CartActivityModule_ProvideCampaignCartParamsFactory(module);
  }

  /**
   * Takes no dependencies besides the module, so the result depends only on what the module
   * instance already holds.
   */
  public static CampaignCartParams provideCampaignCartParams(CartActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCampaignCartParams());
  }
}
