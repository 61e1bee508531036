/*
 * Supplies MainActivityViewModelFactory instances for Dagger from eleven dependency providers. The
 * constructor or create() captures the providers. get() resolves each one in field order and hands
 * the values to newInstance(), which passes them by position to the MainActivityViewModelFactory
 * constructor. Its provider list matches MainActivityViewModel_Factory in both types and order, so
 * the object built here receives the same set of dependencies the view model takes. No instance is
 * cached, so every get() creates a fresh object.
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
 * Empty scope metadata marks the binding as unscoped, which fits the lack of any cached instance
 * in this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityViewModelFactory_Factory implements Factory<MainActivityViewModelFactory> {
  // Every provider is stored as given, with no null checks, and none is consulted until get()
  // runs.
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

  // Parameter order here is the order in which get() later resolves the providers.
  public MainActivityViewModelFactory_Factory(Provider<ApiManager> apiManagerProvider,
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
  public MainActivityViewModelFactory get() {
    // Calls the eleven providers left to right and then constructs. An exception from any provider
    // stops construction, and nothing undoes the providers already invoked.
    return newInstance(apiManagerProvider.get(), sharedPreferencesManagerProvider.get(), apiExceptionHelperV2Provider.get(), deviceHelperProvider.get(), userManagerProvider.get(), databaseManagerProvider.get(), globalStatusManagerProvider.get(), regionManagerProvider.get(), commonRepositoryProvider.get(), liveStreamingRepositoryProvider.get(), purchaseRepositoryProvider.get());
  }

  // Static entry point with the same effect as the constructor, taking the same eleven providers
  // in the same order.
  public static MainActivityViewModelFactory_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<DeviceHelper> deviceHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<LiveStreamingRepository> liveStreamingRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    return new MainActivityViewModelFactory_Factory(apiManagerProvider, sharedPreferencesManagerProvider, apiExceptionHelperV2Provider, deviceHelperProvider, userManagerProvider, databaseManagerProvider, globalStatusManagerProvider, regionManagerProvider, commonRepositoryProvider, liveStreamingRepositoryProvider, purchaseRepositoryProvider);
  }

  // Builds the object directly from dependencies that are already resolved, skipping the
  // providers. Values are forwarded by position, so this order must stay aligned with the
  // MainActivityViewModelFactory constructor.
  public static MainActivityViewModelFactory newInstance(ApiManager apiManager,
      SharedPreferencesManager sharedPreferencesManager,
      ApiExceptionHelperV2 apiExceptionHelperV2, DeviceHelper deviceHelper, UserManager userManager,
      DatabaseManager databaseManager, GlobalStatusManager globalStatusManager,
      RegionManager regionManager, CommonRepository commonRepository,
      LiveStreamingRepository liveStreamingRepository, PurchaseRepository purchaseRepository) {
    return new MainActivityViewModelFactory(apiManager, sharedPreferencesManager, apiExceptionHelperV2, deviceHelper, userManager, databaseManager, globalStatusManager, regionManager, commonRepository, liveStreamingRepository, purchaseRepository);
  }
}
