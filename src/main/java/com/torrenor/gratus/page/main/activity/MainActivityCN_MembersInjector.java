/*
 * Fills the injectable fields of an existing MainActivityCN from twenty-six stored providers.
 * injectMembers pulls one value from each provider and writes it into the instance. The first
 * value goes through DaggerAppCompatActivity_MembersInjector and the next six through
 * BaseActivity_MembersInjector. The remaining nineteen go through the static setters declared
 * here, one field each. Calling injectMembers again asks every provider again and overwrites every
 * field.
 */
package com.torrenor.gratus.page.main.activity;

import android.view.animation.Animation;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.CommunityCoordinator;
import com.torrenor.gratus.coordinator.SkinSnapCoordinator;
import com.torrenor.gratus.core.ActivityDeepLinkManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.QuickDebugDialogManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.core.network.DatabaseManager;
import com.torrenor.gratus.page.BaseActivity_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.main.viewmodel.MainActivityCNViewModel;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * The Named qualifier listed in this metadata is the one on injectAnimation; no other setter here
 * carries a qualifier.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class MainActivityCN_MembersInjector implements MembersInjector<MainActivityCN> {
  /**
   * Feeds the androidInjector slot that DaggerAppCompatActivity_MembersInjector writes. This
   * provider and the six after it serve fields whose setters live in other injector classes, not
   * this one.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * This view model provider, like every provider here, is called only inside injectMembers. The
   * activity therefore gets its view model at injection time, not when this injector is built.
   */
  private final Provider<MainActivityCNViewModel> mainActivityCNViewModelProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  /**
   * Must supply the Animation qualified as BottomBarAnimation, matching the Named annotation on
   * injectAnimation. An unqualified Animation binding is a different key and would not satisfy it.
   */
  private final Provider<Animation> animationProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<CommunityCoordinator> communityCoordinatorProvider;

  private final Provider<SkinSnapCoordinator> skinSnapCoordinatorProvider;

  private final Provider<ActivityDeepLinkManager> activityDeepLinkManagerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  /**
   * Supplies the container written to renderDisposables. On a second injection the field takes
   * whatever this provider returns next, and the earlier container is left as it was.
   */
  private final Provider<CompositeDisposable> renderDisposablesProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<QuickDebugDialogManager> quickDebugDialogManagerProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the injector has
   * no effect on the dependencies.
   */
  public MainActivityCN_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<RegionManager> regionManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<MainActivityCNViewModel> mainActivityCNViewModelProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<Animation> animationProvider, Provider<DatabaseManager> databaseManagerProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider,
      Provider<SkinSnapCoordinator> skinSnapCoordinatorProvider,
      Provider<ActivityDeepLinkManager> activityDeepLinkManagerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<CompositeDisposable> renderDisposablesProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<QuickDebugDialogManager> quickDebugDialogManagerProvider) {
    // The fields are final, so the providers are fixed for the injector's lifetime. Using a
    // different dependency means building a new injector through create.
    this.androidInjectorProvider = androidInjectorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.rxBusProvider = rxBusProvider;
    this.mainActivityCNViewModelProvider = mainActivityCNViewModelProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.animationProvider = animationProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.communityCoordinatorProvider = communityCoordinatorProvider;
    this.skinSnapCoordinatorProvider = skinSnapCoordinatorProvider;
    this.activityDeepLinkManagerProvider = activityDeepLinkManagerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.renderDisposablesProvider = renderDisposablesProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.quickDebugDialogManagerProvider = quickDebugDialogManagerProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers rely only on
   * injectMembers. The argument order mirrors the constructor's.
   */
  public static MembersInjector<MainActivityCN> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<RegionManager> regionManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<MainActivityCNViewModel> mainActivityCNViewModelProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<Animation> animationProvider, Provider<DatabaseManager> databaseManagerProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider,
      Provider<SkinSnapCoordinator> skinSnapCoordinatorProvider,
      Provider<ActivityDeepLinkManager> activityDeepLinkManagerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<CompositeDisposable> renderDisposablesProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<QuickDebugDialogManager> quickDebugDialogManagerProvider) {
    return new MainActivityCN_MembersInjector(androidInjectorProvider, localeManagerProvider, analyticsManagerProvider, deviceHelperProvider, trackingHelperProvider, sharedPreferencesManagerProvider, globalStatusManagerProvider, fragmentFlowManagerProvider, regionManagerProvider, userManagerProvider, rxBusProvider, mainActivityCNViewModelProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, animationProvider, databaseManagerProvider, apiManagerProvider, apiHelperProvider, communityCoordinatorProvider, skinSnapCoordinatorProvider, activityDeepLinkManagerProvider, deepLinkManagerProvider, renderDisposablesProvider, commonRepositoryProvider, purchaseRepositoryProvider, quickDebugDialogManagerProvider);
  }

  /**
   * Writes the fields in sequence, each one right after its provider is asked. If a provider
   * throws partway, the fields already written keep their new values and the ones after it keep
   * their old values.
   */
  @Override
  public void injectMembers(MainActivityCN instance) {
    // The android injector is written first, through the setter that
    // DaggerAppCompatActivity_MembersInjector declares for it.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These six fields are written through BaseActivity_MembersInjector's static setters, because
    // this class declares no setters for them.
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceHelper(instance, deviceHelperProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    // From here on, each value goes to a field named in a static setter below, with the instance
    // passed explicitly.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectMainActivityCNViewModel(instance, mainActivityCNViewModelProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    // This is the BottomBarAnimation-qualified Animation that injectAnimation expects.
    injectAnimation(instance, animationProvider.get());
    injectDatabaseManager(instance, databaseManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectApiHelper(instance, apiHelperProvider.get());
    injectCommunityCoordinator(instance, communityCoordinatorProvider.get());
    injectSkinSnapCoordinator(instance, skinSnapCoordinatorProvider.get());
    injectActivityDeepLinkManager(instance, activityDeepLinkManagerProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    injectRenderDisposables(instance, renderDisposablesProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    // This is the last write. Once it returns, each of the twenty-six fields holds the value its
    // provider gave during this call.
    injectQuickDebugDialogManager(instance, quickDebugDialogManagerProvider.get());
  }

  /**
   * Each static setter assigns one field directly with no check, so the value is stored exactly as
   * passed, null included. This package-level write compiles only if the field is not private.
   * InjectedFieldSignature names the exact field being targeted.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivityCN.fragmentFlowManager")
  public static void injectFragmentFlowManager(MainActivityCN instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Being public and static, this setter can be called by any code holding a MainActivityCN.
   * injectMembers uses BaseActivity_MembersInjector's setters the same way for fields it does not
   * declare setters for.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivityCN.regionManager")
  public static void injectRegionManager(MainActivityCN instance, RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivityCN.userManager")
  public static void injectUserManager(MainActivityCN instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivityCN.rxBus")
  public static void injectRxBus(MainActivityCN instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * The activity receives whatever instance the provider returns. This setter only assigns the
   * field and does nothing to tie the view model to the activity's lifecycle.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivityCN.mainActivityCNViewModel")
  public static void injectMainActivityCNViewModel(MainActivityCN instance,
      MainActivityCNViewModel mainActivityCNViewModel) {
    instance.mainActivityCNViewModel = mainActivityCNViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivityCN.navigationBarViewModel")
  public static void injectNavigationBarViewModel(MainActivityCN instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivityCN.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(MainActivityCN instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  /**
   * The Named qualifier marks which Animation binding feeds this field. Changing the name here
   * without changing the binding makes the graph look up a key that may not exist.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivityCN.animation")
  @Named("BottomBarAnimation")
  public static void injectAnimation(MainActivityCN instance, Animation animation) {
    instance.animation = animation;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivityCN.databaseManager")
  public static void injectDatabaseManager(MainActivityCN instance,
      DatabaseManager databaseManager) {
    instance.databaseManager = databaseManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivityCN.apiManager")
  public static void injectApiManager(MainActivityCN instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivityCN.apiHelper")
  public static void injectApiHelper(MainActivityCN instance, ApiHelper apiHelper) {
    instance.apiHelper = apiHelper;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivityCN.communityCoordinator")
  public static void injectCommunityCoordinator(MainActivityCN instance,
      CommunityCoordinator communityCoordinator) {
    instance.communityCoordinator = communityCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivityCN.skinSnapCoordinator")
  public static void injectSkinSnapCoordinator(MainActivityCN instance,
      SkinSnapCoordinator skinSnapCoordinator) {
    instance.skinSnapCoordinator = skinSnapCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivityCN.activityDeepLinkManager")
  public static void injectActivityDeepLinkManager(MainActivityCN instance,
      ActivityDeepLinkManager activityDeepLinkManager) {
    instance.activityDeepLinkManager = activityDeepLinkManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivityCN.deepLinkManager")
  public static void injectDeepLinkManager(MainActivityCN instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  /**
   * This is a plain assignment. A container already in the field is dropped without being disposed
   * or cleared.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivityCN.renderDisposables")
  public static void injectRenderDisposables(MainActivityCN instance,
      CompositeDisposable renderDisposables) {
    instance.renderDisposables = renderDisposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivityCN.commonRepository")
  public static void injectCommonRepository(MainActivityCN instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivityCN.purchaseRepository")
  public static void injectPurchaseRepository(MainActivityCN instance,
      PurchaseRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }

  /**
   * Adding an injected field means adding a provider field, a constructor parameter and a create
   * parameter, a static setter like this one, and a call in injectMembers. All of these are
   * positional and must stay in line with each other.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivityCN.quickDebugDialogManager")
  public static void injectQuickDebugDialogManager(MainActivityCN instance,
      QuickDebugDialogManager quickDebugDialogManager) {
    instance.quickDebugDialogManager = quickDebugDialogManager;
  }
}
