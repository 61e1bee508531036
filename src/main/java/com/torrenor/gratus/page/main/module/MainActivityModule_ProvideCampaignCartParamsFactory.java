/*
 * Turns MainActivityModule.createCampaignCartParams into a Factory with no inputs. get() calls the
 * module each time, and the metadata records ActivityScope so the wrapping component can keep one
 * instance.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.page.payment.model.CampaignCartParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class MainActivityModule_ProvideCampaignCartParamsFactory implements Factory<CampaignCartParams> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideCampaignCartParamsFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public CampaignCartParams get() {
    // The factory depends only on the module, so no provider is resolved.
    return provideCampaignCartParams(module);
  }

  public static MainActivityModule_ProvideCampaignCartParamsFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideCampaignCartParamsFactory(module);
  }

  public static CampaignCartParams provideCampaignCartParams(MainActivityModule instance) {
    // A null return from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createCampaignCartParams());
  }
}
