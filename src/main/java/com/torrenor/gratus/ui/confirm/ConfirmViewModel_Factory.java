/*
 * Creates ConfirmViewModel objects as a Dagger Factory from eighteen dependencies, each behind its
 * own Provider. The dependencies cover repositories, user and currency managers, several payment
 * managers, the database, a device helper and the Application. get() asks all eighteen providers
 * in parameter order and passes the results to newInstance, which calls the ConfirmViewModel
 * constructor. create() wraps providers into a factory. newInstance() lets code that already holds
 * the objects skip the providers. No state is held beyond the provider references.
 */
package com.torrenor.gratus.ui.confirm;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.CommonV4Repository;
import com.torrenor.gratus.api.GroupBuyRepository;
import com.torrenor.gratus.api.MemberRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.SeedRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.db.AppDatabase;
import com.torrenor.gratus.payment.FpsPaymentManager;
import com.torrenor.gratus.payment.OctopusManager;
import com.torrenor.gratus.payment.WeChatPayManager;
import com.torrenor.gratus.payment.WebPaymentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the FragmentScope controller binding, the scope metadata here names no scope, and get()
 * always ends in a constructor call, so each get() yields a new ConfirmViewModel.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ConfirmViewModel_Factory implements Factory<ConfirmViewModel> {
  /**
   * Held as providers so that building this factory creates none of the eighteen dependencies;
   * they are resolved on each get().
   */
  private final Provider<GroupBuyRepository> groupBuyRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CommonV4Repository> commonV4RepositoryProvider;

  private final Provider<SeedRepository> seedRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<WeChatPayManager> weChatPayManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<WebPaymentManager> webPaymentManagerProvider;

  private final Provider<FpsPaymentManager> fpsPaymentManagerProvider;

  private final Provider<OctopusManager> octopusManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers in parameter order. get(), create and newInstance all pass values by
   * position, so the order here must stay aligned with theirs.
   */
  public ConfirmViewModel_Factory(Provider<GroupBuyRepository> groupBuyRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonV4Repository> commonV4RepositoryProvider,
      Provider<SeedRepository> seedRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<WeChatPayManager> weChatPayManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<WebPaymentManager> webPaymentManagerProvider,
      Provider<FpsPaymentManager> fpsPaymentManagerProvider,
      Provider<OctopusManager> octopusManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<DeviceHelper> deviceHelperProvider,
      Provider<Application> applicationProvider) {
    this.groupBuyRepositoryProvider = groupBuyRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.commonV4RepositoryProvider = commonV4RepositoryProvider;
    this.seedRepositoryProvider = seedRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.weChatPayManagerProvider = weChatPayManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.webPaymentManagerProvider = webPaymentManagerProvider;
    this.fpsPaymentManagerProvider = fpsPaymentManagerProvider;
    this.octopusManagerProvider = octopusManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConfirmViewModel get() {
    // Arguments are evaluated left to right, so groupBuyRepositoryProvider is asked first and
    // applicationProvider last. An exception from any provider stops the call before the
    // constructor runs.
    return newInstance(groupBuyRepositoryProvider.get(), purchaseRepositoryProvider.get(), commonRepositoryProvider.get(), commonV4RepositoryProvider.get(), seedRepositoryProvider.get(), memberRepositoryProvider.get(), currencyManagerProvider.get(), userManagerProvider.get(), weChatPayManagerProvider.get(), analyticsManagerProvider.get(), apiExceptionHelperProvider.get(), webPaymentManagerProvider.get(), fpsPaymentManagerProvider.get(), octopusManagerProvider.get(), apiManagerProvider.get(), appDatabaseProvider.get(), deviceHelperProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same eighteen parameters; it checks nothing, so
   * null providers only fail once get() calls them.
   */
  public static ConfirmViewModel_Factory create(
      Provider<GroupBuyRepository> groupBuyRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonV4Repository> commonV4RepositoryProvider,
      Provider<SeedRepository> seedRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<WeChatPayManager> weChatPayManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<WebPaymentManager> webPaymentManagerProvider,
      Provider<FpsPaymentManager> fpsPaymentManagerProvider,
      Provider<OctopusManager> octopusManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<DeviceHelper> deviceHelperProvider,
      Provider<Application> applicationProvider) {
    return new ConfirmViewModel_Factory(groupBuyRepositoryProvider, purchaseRepositoryProvider, commonRepositoryProvider, commonV4RepositoryProvider, seedRepositoryProvider, memberRepositoryProvider, currencyManagerProvider, userManagerProvider, weChatPayManagerProvider, analyticsManagerProvider, apiExceptionHelperProvider, webPaymentManagerProvider, fpsPaymentManagerProvider, octopusManagerProvider, apiManagerProvider, appDatabaseProvider, deviceHelperProvider, applicationProvider);
  }

  /**
   * Passes the eighteen arguments by position to the ConfirmViewModel constructor without null
   * checks, so any validation is left to that constructor.
   */
  public static ConfirmViewModel newInstance(GroupBuyRepository groupBuyRepository,
      PurchaseRepository purchaseRepository, CommonRepository commonRepository,
      CommonV4Repository commonV4Repository, SeedRepository seedRepository,
      MemberRepository memberRepository, CurrencyManager currencyManager, UserManager userManager,
      WeChatPayManager weChatPayManager, AnalyticsManager analyticsManager,
      ApiExceptionHelperV2 apiExceptionHelper, WebPaymentManager webPaymentManager,
      FpsPaymentManager fpsPaymentManager, OctopusManager octopusManager, ApiManager apiManager,
      AppDatabase appDatabase, DeviceHelper deviceHelper, Application application) {
    // A new object is built on every call; nothing is cached in this class.
    return new ConfirmViewModel(groupBuyRepository, purchaseRepository, commonRepository, commonV4Repository, seedRepository, memberRepository, currencyManager, userManager, weChatPayManager, analyticsManager, apiExceptionHelper, webPaymentManager, fpsPaymentManager, octopusManager, apiManager, appDatabase, deviceHelper, application);
  }
}
