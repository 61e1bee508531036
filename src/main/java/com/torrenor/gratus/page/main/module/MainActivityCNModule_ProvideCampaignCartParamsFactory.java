/*
 * Dagger factory for CampaignCartParams. It needs no providers because the module method takes no
 * arguments. get() and the static provideCampaignCartParams both call createCampaignCartParams,
 * which returns a new object on each call. The per-activity sharing therefore depends on the
 * component applying the ActivityScope recorded in the metadata.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.page.payment.model.CampaignCartParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MainActivityCNModule_ProvideCampaignCartParamsFactory
    implements Factory<CampaignCartParams> {
  private final MainActivityCNModule module;

  public MainActivityCNModule_ProvideCampaignCartParamsFactory(MainActivityCNModule module) {
    this.module = module;
  }

  @Override
  public CampaignCartParams get() {
    return provideCampaignCartParams(module);
  }

  public static MainActivityCNModule_ProvideCampaignCartParamsFactory create(
      MainActivityCNModule module) {
    return new MainActivityCNModule_ProvideCampaignCartParamsFactory(module);
  }

  public static CampaignCartParams provideCampaignCartParams(MainActivityCNModule instance) {
    // A null from the module method would throw a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createCampaignCartParams());
  }
}
