/*
 * Builds WaitSkinSnapViewModel instances from six dependencies. get() pulls one value from each
 * provider and passes them to newInstance, which calls the view model's constructor. create and
 * the constructor store the providers without calling them. newInstance lets a caller that already
 * holds the six values build a view model without any providers.
 */
package com.torrenor.gratus.ui.waitskinsnap;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.SkinSnapRepository;
import com.torrenor.gratus.core.CampaignIdManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names no scope, and get() keeps no reference to what it builds, so every call
 * yields a separate view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaitSkinSnapViewModel_Factory implements Factory<WaitSkinSnapViewModel> {
  /**
   * The six providers are read only inside get(). Storing them here does not create any dependency
   * up front.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<SkinSnapRepository> skinSnapRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<CampaignIdManager> campaignIdManagerProvider;

  private final Provider<Application> applicationProvider;

  public WaitSkinSnapViewModel_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<SkinSnapRepository> skinSnapRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<CampaignIdManager> campaignIdManagerProvider,
      Provider<Application> applicationProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.skinSnapRepositoryProvider = skinSnapRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.campaignIdManagerProvider = campaignIdManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WaitSkinSnapViewModel get() {
    // Each call fetches all six dependencies in the constructor's parameter order and constructs a
    // new view model. If any provider throws, no view model is created.
    return newInstance(commonRepositoryProvider.get(), skinSnapRepositoryProvider.get(), purchaseRepositoryProvider.get(), apiManagerProvider.get(), campaignIdManagerProvider.get(), applicationProvider.get());
  }

  public static WaitSkinSnapViewModel_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SkinSnapRepository> skinSnapRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<CampaignIdManager> campaignIdManagerProvider,
      Provider<Application> applicationProvider) {
    // Arguments pass straight through to the constructor. The types are all distinct, so a
    // misordered call will not compile.
    return new WaitSkinSnapViewModel_Factory(commonRepositoryProvider, skinSnapRepositoryProvider, purchaseRepositoryProvider, apiManagerProvider, campaignIdManagerProvider, applicationProvider);
  }

  public static WaitSkinSnapViewModel newInstance(CommonRepository commonRepository,
      SkinSnapRepository skinSnapRepository, PurchaseRepository purchaseRepository,
      ApiManager apiManager, CampaignIdManager campaignIdManager, Application application) {
    // No null checks are made here. Any null argument reaches the view model constructor
    // unchanged.
    return new WaitSkinSnapViewModel(commonRepository, skinSnapRepository, purchaseRepository, apiManager, campaignIdManager, application);
  }
}
