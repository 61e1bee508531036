/*
 * Creates MainActivityViewModel objects for Dagger. Building the factory, directly or through
 * create(), only stores eleven providers. get() then resolves them one by one in declaration order
 * and forwards the results to newInstance(), which calls the view model constructor with those
 * values in the same positions. The factory keeps no reference to anything it has built, so each
 * get() returns a distinct view model; sharing of the injected dependencies is decided by the
 * bindings behind each provider. The parameter list matches MainActivityViewModelFactory_Factory
 * type for type.
 */
package com.torrenor.gratus.page.main.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.LiveStreamingRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.core.network.DatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded for this binding, consistent with get() building a new view model each
 * time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  // The eleven provider fields are final and set once in the constructor, so a given factory
  // always resolves from the same providers.
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<LiveStreamingRepository> liveStreamingRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  public MainActivityViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<DeviceHelper> deviceHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<LiveStreamingRepository> liveStreamingRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.apiExceptionHelperV2Provider = apiExceptionHelperV2Provider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.liveStreamingRepositoryProvider = liveStreamingRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // All eleven dependencies are fetched before the constructor call, in field order. A provider
    // that returns null passes that null into the view model with no check here.
    return newInstance(apiManagerProvider.get(), sharedPreferencesManagerProvider.get(), apiExceptionHelperV2Provider.get(), deviceHelperProvider.get(), userManagerProvider.get(), databaseManagerProvider.get(), globalStatusManagerProvider.get(), regionManagerProvider.get(), commonRepositoryProvider.get(), liveStreamingRepositoryProvider.get(), purchaseRepositoryProvider.get());
  }

  // Same effect as the public constructor: the providers are stored, and nothing is resolved yet.
  public static MainActivityViewModel_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<DeviceHelper> deviceHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<LiveStreamingRepository> liveStreamingRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    return new MainActivityViewModel_Factory(apiManagerProvider, sharedPreferencesManagerProvider, apiExceptionHelperV2Provider, deviceHelperProvider, userManagerProvider, databaseManagerProvider, globalStatusManagerProvider, regionManagerProvider, commonRepositoryProvider, liveStreamingRepositoryProvider, purchaseRepositoryProvider);
  }

  // Lets a caller holding the eleven dependencies create the view model without providers. Values
  // reach the constructor by position, so any change to the view model's constructor signature
  // needs the same change here and in get().
  public static MainActivityViewModel newInstance(ApiManager apiManager,
      SharedPreferencesManager sharedPreferencesManager,
      ApiExceptionHelperV2 apiExceptionHelperV2, DeviceHelper deviceHelper, UserManager userManager,
      DatabaseManager databaseManager, GlobalStatusManager globalStatusManager,
      RegionManager regionManager, CommonRepository commonRepository,
      LiveStreamingRepository liveStreamingRepository, PurchaseRepository purchaseRepository) {
    return new MainActivityViewModel(apiManager, sharedPreferencesManager, apiExceptionHelperV2, deviceHelper, userManager, databaseManager, globalStatusManager, regionManager, commonRepository, liveStreamingRepository, purchaseRepository);
  }
}
