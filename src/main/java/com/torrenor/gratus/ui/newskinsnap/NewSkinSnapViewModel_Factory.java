/*
 * Builds NewSkinSnapViewModel instances from eleven providers: repositories, user, region and
 * device helpers, the API manager, the app database and the Application. get() resolves every
 * provider in constructor order and calls the constructor, so each call returns a new ViewModel
 * and nothing is cached. create bundles the providers into a factory, while newInstance takes
 * values that are already resolved, for callers that skip providers.
 */
package com.torrenor.gratus.ui.newskinsnap;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.CommonV4Repository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.SkinSnapRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, which is consistent with get() constructing a fresh ViewModel on every
 * call.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NewSkinSnapViewModel_Factory implements Factory<NewSkinSnapViewModel> {
  private final Provider<SkinSnapRepository> skinSnapRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CommonV4Repository> commonV4RepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the eleven providers without calling any, so building the factory resolves no
   * dependency. The providers are read only in get().
   */
  public NewSkinSnapViewModel_Factory(
      Provider<SkinSnapRepository> skinSnapRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonV4Repository> commonV4RepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<Application> applicationProvider) {
    this.skinSnapRepositoryProvider = skinSnapRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.commonV4RepositoryProvider = commonV4RepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in the listed order, from
   * the skin snap repository first to the Application last. If one throws, the ViewModel is not
   * built and the later providers are not called. Every get() call resolves all eleven again.
   */
  @Override
  public NewSkinSnapViewModel get() {
    return new NewSkinSnapViewModel(
        skinSnapRepositoryProvider.get(),
        commonRepositoryProvider.get(),
        commonV4RepositoryProvider.get(),
        purchaseRepositoryProvider.get(),
        userManagerProvider.get(),
        apiExceptionHelperProvider.get(),
        apiManagerProvider.get(),
        appDatabaseProvider.get(),
        regionManagerProvider.get(),
        deviceHelperProvider.get(),
        applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor, for callers that need a Factory instance.
   */
  public static NewSkinSnapViewModel_Factory create(
      Provider<SkinSnapRepository> skinSnapRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonV4Repository> commonV4RepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<Application> applicationProvider) {
    return new NewSkinSnapViewModel_Factory(
        skinSnapRepositoryProvider,
        commonRepositoryProvider,
        commonV4RepositoryProvider,
        purchaseRepositoryProvider,
        userManagerProvider,
        apiExceptionHelperProvider,
        apiManagerProvider,
        appDatabaseProvider,
        regionManagerProvider,
        deviceHelperProvider,
        applicationProvider);
  }

  /** Proxies {@link NewSkinSnapViewModel#NewSkinSnapViewModel(SkinSnapRepository,CommonRepository,CommonV4Repository,PurchaseRepository,UserManager,ApiExceptionHelperV2,ApiManager,AppDatabase,RegionManager,DeviceHelper,Application)} */
  public static NewSkinSnapViewModel newInstance(
      SkinSnapRepository skinSnapRepository,
      CommonRepository commonRepository,
      CommonV4Repository commonV4Repository,
      PurchaseRepository purchaseRepository,
      UserManager userManager,
      ApiExceptionHelperV2 apiExceptionHelper,
      ApiManager apiManager,
      AppDatabase appDatabase,
      RegionManager regionManager,
      DeviceHelper deviceHelper,
      Application application) {
    // Skips the providers entirely. The arguments go straight to the constructor in the same order
    // get() uses, so values built elsewhere can be passed in without wrapping them.
    return new NewSkinSnapViewModel(
        skinSnapRepository,
        commonRepository,
        commonV4Repository,
        purchaseRepository,
        userManager,
        apiExceptionHelper,
        apiManager,
        appDatabase,
        regionManager,
        deviceHelper,
        application);
  }
}
