/*
 * Supplies CampaignCartFragmentViewModelCN, combining the purchase and common repositories, the
 * user manager, API access, exception handling, an AfterLoginViewModel, the CampaignCartParams and
 * the Application. The constructor and create() only keep the eight providers. get() resolves them
 * in declaration order and passes the values through newInstance to the view model constructor. No
 * instance is cached here, so repeated get() calls construct separate view models.
 */
package com.torrenor.gratus.page.payment.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel;
import com.torrenor.gratus.page.payment.model.CampaignCartParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignCartFragmentViewModelCN_Factory implements Factory<CampaignCartFragmentViewModelCN> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  // Another view model is injected here as a plain dependency. Which instance arrives depends only
  // on how its provider is bound, not on this factory.
  private final Provider<AfterLoginViewModel> afterLoginViewModelProvider;

  private final Provider<CampaignCartParams> campaignCartParamsProvider;

  // The Application is supplied instead of a narrower context, so the view model holds an object
  // that lasts as long as the app process.
  private final Provider<Application> applicationProvider;

  public CampaignCartFragmentViewModelCN_Factory(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<CampaignCartParams> campaignCartParamsProvider,
      Provider<Application> applicationProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.afterLoginViewModelProvider = afterLoginViewModelProvider;
    this.campaignCartParamsProvider = campaignCartParamsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CampaignCartFragmentViewModelCN get() {
    // Each call makes eight provider lookups, evaluated left to right. The first one that throws
    // ends the call before any view model exists.
    return newInstance(purchaseRepositoryProvider.get(), commonRepositoryProvider.get(), userManagerProvider.get(), apiManagerProvider.get(), apiExceptionHelperProvider.get(), afterLoginViewModelProvider.get(), campaignCartParamsProvider.get(), applicationProvider.get());
  }

  // create() does the same as the public constructor. The static form lets callers obtain a
  // factory without naming the constructor.
  public static CampaignCartFragmentViewModelCN_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<CampaignCartParams> campaignCartParamsProvider,
      Provider<Application> applicationProvider) {
    return new CampaignCartFragmentViewModelCN_Factory(purchaseRepositoryProvider, commonRepositoryProvider, userManagerProvider, apiManagerProvider, apiExceptionHelperProvider, afterLoginViewModelProvider, campaignCartParamsProvider, applicationProvider);
  }

  // This is static, so the view model can also be built from values already in hand. The argument
  // list mirrors the constructor one to one; all types differ, so a reordered list fails to
  // compile.
  public static CampaignCartFragmentViewModelCN newInstance(PurchaseRepository purchaseRepository,
      CommonRepository commonRepository, UserManager userManager, ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, AfterLoginViewModel afterLoginViewModel,
      CampaignCartParams campaignCartParams, Application application) {
    return new CampaignCartFragmentViewModelCN(purchaseRepository, commonRepository, userManager, apiManager, apiExceptionHelper, afterLoginViewModel, campaignCartParams, application);
  }
}
