/*
 * Fills the dependency fields of a MainActivity, an Android activity that the platform creates
 * itself, by implementing Dagger's MembersInjector for that class. It holds one javax.inject
 * Provider for each of 39 dependencies, handed in through the constructor or the static create
 * factory, and calls none of them until injectMembers runs. injectMembers then asks each provider
 * for a value and writes it into the activity in a fixed order. First comes the one field
 * inherited from DaggerAppCompatActivity, then six BaseActivity fields set through that class's
 * own injector, and last 32 MainActivity fields set through the static inject methods below. The
 * injector keeps no per-activity state, so one instance can fill any number of activities.
 */
package com.torrenor.gratus.page.main.activity;

import android.view.animation.Animation;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.ConsultationRepository;
import com.torrenor.gratus.api.HomeRepository;
import com.torrenor.gratus.api.LiveStreamingRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.CommunityCoordinator;
import com.torrenor.gratus.coordinator.GratusPassCoordinator;
import com.torrenor.gratus.coordinator.InBodyCoordinator;
import com.torrenor.gratus.coordinator.LiveStreamingCoordinator;
import com.torrenor.gratus.coordinator.MedicalChannelCoordinator;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.coordinator.SkinSnapCoordinator;
import com.torrenor.gratus.core.ActivityDeepLinkManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FlashOfferCountDownManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.QuickDebugDialogManager;
import com.torrenor.gratus.core.RecaptchaClientManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.core.network.DatabaseManager;
import com.torrenor.gratus.page.BaseActivity_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.main.viewmodel.MainActivityViewModelFactory;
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

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerAppCompatActivity keeps in order to inject
   * its children. It is the first value requested and written in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The providers from this one through globalStatusManagerProvider feed fields that BaseActivity
   * declares. Those fields are written by BaseActivity_MembersInjector, not by this class, so
   * adding a field there means passing one more provider through here.
   */
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  /**
   * From this provider to the last one, each feeds one field that MainActivity declares itself.
   * Each is written by the static inject method of the same name in this class.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<LiveStreamingCoordinator> liveStreamingCoordinatorProvider;

  private final Provider<MainActivityViewModelFactory> mainActivityViewModelFactoryProvider;

  private final Provider<MedicalChannelCoordinator> medicalChannelCoordinatorProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  private final Provider<Animation> animationProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<CommunityCoordinator> communityCoordinatorProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<LiveStreamingRepository> liveStreamingRepositoryProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<SkinSnapCoordinator> skinSnapCoordinatorProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<MemberCoordinator> memberCoordinatorProvider;

  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<ActivityDeepLinkManager> activityDeepLinkManagerProvider;

  private final Provider<InBodyCoordinator> inBodyCoordinatorProvider;

  private final Provider<GratusPassCoordinator> gratusPassCoordinatorProvider;

  /**
   * Feeds the renderDisposables field. Because get() is called once per injection, whether each
   * activity receives its own CompositeDisposable or a shared one depends entirely on how the
   * binding is scoped.
   */
  private final Provider<CompositeDisposable> renderDisposablesProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<FlashOfferCountDownManager> countDownManagerProvider;

  private final Provider<QuickDebugDialogManager> quickDebugDialogManagerProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RecaptchaClientManager> recaptchaClientManagerProvider;

  /**
   * Only stores the 39 providers. No get() call happens here, so none of the dependencies is built
   * until injectMembers runs. Every parameter has a distinct Provider type, so passing two
   * arguments in swapped positions fails to compile and does not mix up fields silently.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<LiveStreamingCoordinator> liveStreamingCoordinatorProvider,
      Provider<MainActivityViewModelFactory> mainActivityViewModelFactoryProvider,
      Provider<MedicalChannelCoordinator> medicalChannelCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<Animation> animationProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<LiveStreamingRepository> liveStreamingRepositoryProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<SkinSnapCoordinator> skinSnapCoordinatorProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ActivityDeepLinkManager> activityDeepLinkManagerProvider,
      Provider<InBodyCoordinator> inBodyCoordinatorProvider,
      Provider<GratusPassCoordinator> gratusPassCoordinatorProvider,
      Provider<CompositeDisposable> renderDisposablesProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<FlashOfferCountDownManager> countDownManagerProvider,
      Provider<QuickDebugDialogManager> quickDebugDialogManagerProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<RecaptchaClientManager> recaptchaClientManagerProvider) {
    // Each assignment mirrors its parameter one to one. A null provider is stored as is and only
    // shows up as a NullPointerException when injectMembers later calls get() on it.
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
    this.liveStreamingCoordinatorProvider = liveStreamingCoordinatorProvider;
    this.mainActivityViewModelFactoryProvider = mainActivityViewModelFactoryProvider;
    this.medicalChannelCoordinatorProvider = medicalChannelCoordinatorProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.animationProvider = animationProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.communityCoordinatorProvider = communityCoordinatorProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.liveStreamingRepositoryProvider = liveStreamingRepositoryProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.skinSnapCoordinatorProvider = skinSnapCoordinatorProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.memberCoordinatorProvider = memberCoordinatorProvider;
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.activityDeepLinkManagerProvider = activityDeepLinkManagerProvider;
    this.inBodyCoordinatorProvider = inBodyCoordinatorProvider;
    this.gratusPassCoordinatorProvider = gratusPassCoordinatorProvider;
    this.renderDisposablesProvider = renderDisposablesProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.countDownManagerProvider = countDownManagerProvider;
    this.quickDebugDialogManagerProvider = quickDebugDialogManagerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.recaptchaClientManagerProvider = recaptchaClientManagerProvider;
  }

  /**
   * Static factory that returns the interface type MembersInjector<MainActivity>, so a caller
   * depends only on injectMembers and not on this concrete class. It takes exactly the same 39
   * providers, in the same order, as the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<LiveStreamingCoordinator> liveStreamingCoordinatorProvider,
      Provider<MainActivityViewModelFactory> mainActivityViewModelFactoryProvider,
      Provider<MedicalChannelCoordinator> medicalChannelCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<Animation> animationProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<LiveStreamingRepository> liveStreamingRepositoryProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<SkinSnapCoordinator> skinSnapCoordinatorProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ActivityDeepLinkManager> activityDeepLinkManagerProvider,
      Provider<InBodyCoordinator> inBodyCoordinatorProvider,
      Provider<GratusPassCoordinator> gratusPassCoordinatorProvider,
      Provider<CompositeDisposable> renderDisposablesProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<FlashOfferCountDownManager> countDownManagerProvider,
      Provider<QuickDebugDialogManager> quickDebugDialogManagerProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<RecaptchaClientManager> recaptchaClientManagerProvider) {
    // Forwards every provider unchanged and adds no checks or wrapping. This keeps create and the
    // constructor equivalent.
    return new MainActivity_MembersInjector(androidInjectorProvider, localeManagerProvider, analyticsManagerProvider, deviceHelperProvider, trackingHelperProvider, sharedPreferencesManagerProvider, globalStatusManagerProvider, fragmentFlowManagerProvider, regionManagerProvider, userManagerProvider, rxBusProvider, liveStreamingCoordinatorProvider, mainActivityViewModelFactoryProvider, medicalChannelCoordinatorProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, animationProvider, databaseManagerProvider, apiManagerProvider, apiHelperProvider, communityCoordinatorProvider, deepLinkManagerProvider, liveStreamingRepositoryProvider, shoppingCartCoordinatorProvider, shareCoordinatorProvider, skinSnapCoordinatorProvider, purchaseRepositoryProvider, memberCoordinatorProvider, consultationRepositoryProvider, activityDeepLinkManagerProvider, inBodyCoordinatorProvider, gratusPassCoordinatorProvider, renderDisposablesProvider, commonRepositoryProvider, countDownManagerProvider, quickDebugDialogManagerProvider, homeRepositoryProvider, gsonProvider, recaptchaClientManagerProvider);
  }

  /**
   * Call this once for each MainActivity before any injected field is read, because until then
   * every one of those fields is still null. Each call invokes get() on all 39 providers again.
   * Unscoped bindings therefore give each activity fresh objects, while scoped ones hand back
   * their shared instance.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Writes the field declared by DaggerAppCompatActivity first, so the topmost superclass is
    // filled before BaseActivity and MainActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The next six steps delegate to BaseActivity's injector, which alone writes that class's
    // fields. MainActivity is passed in as a BaseActivity, so those setters see only the inherited
    // part of the object.
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceHelper(instance, deviceHelperProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    // From here on only MainActivity's own fields are written, each by a static method of this
    // class. No write reads another field. However, if any get() throws, injection stops at that
    // step and every later field is left null.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectLiveStreamingCoordinator(instance, liveStreamingCoordinatorProvider.get());
    // Only the factory is injected for the main screen's view model. No MainActivity view model is
    // among the providers here, unlike the navigation and bottom bar view models set in the next
    // steps.
    injectMainActivityViewModelFactory(instance, mainActivityViewModelFactoryProvider.get());
    injectMedicalChannelCoordinator(instance, medicalChannelCoordinatorProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    // The only step whose provider is bound under a qualifier. It delivers the BottomBarAnimation
    // instance.
    injectAnimation(instance, animationProvider.get());
    injectDatabaseManager(instance, databaseManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectApiHelper(instance, apiHelperProvider.get());
    injectCommunityCoordinator(instance, communityCoordinatorProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    injectLiveStreamingRepository(instance, liveStreamingRepositoryProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectSkinSnapCoordinator(instance, skinSnapCoordinatorProvider.get());
    injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    injectMemberCoordinator(instance, memberCoordinatorProvider.get());
    injectConsultationRepository(instance, consultationRepositoryProvider.get());
    injectActivityDeepLinkManager(instance, activityDeepLinkManagerProvider.get());
    injectInBodyCoordinator(instance, inBodyCoordinatorProvider.get());
    injectGratusPassCoordinator(instance, gratusPassCoordinatorProvider.get());
    // Stores whatever CompositeDisposable the provider returns. The activity gets the provider's
    // object itself, because a Java field assignment shares the reference and does not copy the
    // container.
    injectRenderDisposables(instance, renderDisposablesProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectCountDownManager(instance, countDownManagerProvider.get());
    injectQuickDebugDialogManager(instance, quickDebugDialogManagerProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
    // The last step. After it returns, all 39 fields have been assigned. A provider that returned
    // null still leaves its field null, since nothing here checks the values.
    injectRecaptchaClientManager(instance, recaptchaClientManagerProvider.get());
  }

  /**
   * Writes straight into MainActivity's field, so that field must not be private. Because the
   * method is public and static, code outside this class can set this one field without running
   * the whole injector. The annotation records the fully qualified name of the field being
   * written.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.fragmentFlowManager")
  public static void injectFragmentFlowManager(MainActivity instance,
      FragmentFlowManager fragmentFlowManager) {
    // Plain assignment that overwrites any earlier value. Calling injectMembers twice on one
    // activity replaces every field with the providers' newer results.
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Called from injectMembers right after the fragment flow manager. Like every setter here, it
   * takes the value already produced by the provider and does not call get() itself.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.regionManager")
  public static void injectRegionManager(MainActivity instance, RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  /**
   * No check is made that instance is non-null. A null activity fails with a NullPointerException
   * on the assignment, before the field is touched.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.userManager")
  public static void injectUserManager(MainActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * The activity keeps the provider's RxBus object itself. If the binding is shared, the activity
   * uses the same bus instance as every other holder of that binding.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.rxBus")
  public static void injectRxBus(MainActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.liveStreamingCoordinator")
  public static void injectLiveStreamingCoordinator(MainActivity instance,
      LiveStreamingCoordinator liveStreamingCoordinator) {
    instance.liveStreamingCoordinator = liveStreamingCoordinator;
  }

  /**
   * The factory is stored as handed over. It is the only path by which the main view model can
   * reach this activity, since that view model is not injected directly.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.mainActivityViewModelFactory")
  public static void injectMainActivityViewModelFactory(MainActivity instance,
      MainActivityViewModelFactory mainActivityViewModelFactory) {
    instance.mainActivityViewModelFactory = mainActivityViewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.medicalChannelCoordinator")
  public static void injectMedicalChannelCoordinator(MainActivity instance,
      MedicalChannelCoordinator medicalChannelCoordinator) {
    instance.medicalChannelCoordinator = medicalChannelCoordinator;
  }

  /**
   * Injected as a ready instance, like BottomMenuBarViewModel below, and not built through a
   * factory.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.navigationBarViewModel")
  public static void injectNavigationBarViewModel(MainActivity instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(MainActivity instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    // Second of the two view models set as ready instances; it is written immediately before the
    // qualified animation.
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  @Named("BottomBarAnimation")
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.animation")
  public static void injectAnimation(MainActivity instance, Animation animation) {
    // Stores the qualified Animation. Whether activities share one Animation object or get
    // separate ones follows from the scope of that named binding.
    instance.animation = animation;
  }

  /**
   * Sets the database manager, the first of the data-access fields written in injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.databaseManager")
  public static void injectDatabaseManager(MainActivity instance, DatabaseManager databaseManager) {
    instance.databaseManager = databaseManager;
  }

  /**
   * ApiManager and ApiHelper are distinct types stored in separate fields. Each is filled by its
   * own provider, one right after the other.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.apiManager")
  public static void injectApiManager(MainActivity instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.apiHelper")
  public static void injectApiHelper(MainActivity instance, ApiHelper apiHelper) {
    instance.apiHelper = apiHelper;
  }

  /**
   * Sets the community coordinator. It is written just before the deep link manager in
   * injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.communityCoordinator")
  public static void injectCommunityCoordinator(MainActivity instance,
      CommunityCoordinator communityCoordinator) {
    instance.communityCoordinator = communityCoordinator;
  }

  /**
   * DeepLinkManager and ActivityDeepLinkManager are separate types with separate providers. This
   * one is set eight steps before the activity-level manager.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.deepLinkManager")
  public static void injectDeepLinkManager(MainActivity instance, DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  /**
   * Stores the live streaming repository, which is a different dependency from the live streaming
   * coordinator set earlier in injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.liveStreamingRepository")
  public static void injectLiveStreamingRepository(MainActivity instance,
      LiveStreamingRepository liveStreamingRepository) {
    instance.liveStreamingRepository = liveStreamingRepository;
  }

  /**
   * Sets the shopping cart coordinator, the first of the consecutive share, skin snap, purchase
   * and member steps that follow.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(MainActivity instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.shareCoordinator")
  public static void injectShareCoordinator(MainActivity instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  /**
   * Stores the provider's result as is, following the same pattern as every other setter in this
   * class.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.skinSnapCoordinator")
  public static void injectSkinSnapCoordinator(MainActivity instance,
      SkinSnapCoordinator skinSnapCoordinator) {
    instance.skinSnapCoordinator = skinSnapCoordinator;
  }

  /**
   * Sets the purchase repository, one of several repositories that are each injected into their
   * own field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.purchaseRepository")
  public static void injectPurchaseRepository(MainActivity instance,
      PurchaseRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }

  /**
   * Sets the member coordinator, which is written between the purchase and consultation
   * repositories.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.memberCoordinator")
  public static void injectMemberCoordinator(MainActivity instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }

  /**
   * Sets the consultation repository. Its provider is requested immediately before the activity
   * deep link manager's.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.consultationRepository")
  public static void injectConsultationRepository(MainActivity instance,
      ConsultationRepository consultationRepository) {
    instance.consultationRepository = consultationRepository;
  }

  /**
   * Set after DeepLinkManager. The two fields are independent, so the gap between them in
   * injectMembers has no effect on the result.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.activityDeepLinkManager")
  public static void injectActivityDeepLinkManager(MainActivity instance,
      ActivityDeepLinkManager activityDeepLinkManager) {
    instance.activityDeepLinkManager = activityDeepLinkManager;
  }

  /**
   * Sets the InBody coordinator, the second-to-last coordinator written in injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.inBodyCoordinator")
  public static void injectInBodyCoordinator(MainActivity instance,
      InBodyCoordinator inBodyCoordinator) {
    instance.inBodyCoordinator = inBodyCoordinator;
  }

  /**
   * Sets the last coordinator written in injectMembers, directly before the disposable container.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.gratusPassCoordinator")
  public static void injectGratusPassCoordinator(MainActivity instance,
      GratusPassCoordinator gratusPassCoordinator) {
    instance.gratusPassCoordinator = gratusPassCoordinator;
  }

  /**
   * The activity receives a CompositeDisposable that it did not create itself. What happens to it
   * afterwards is up to MainActivity, since this injector keeps no reference to it.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.renderDisposables")
  public static void injectRenderDisposables(MainActivity instance,
      CompositeDisposable renderDisposables) {
    instance.renderDisposables = renderDisposables;
  }

  /**
   * Sets the common repository; its provider is requested right after the disposable container's.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.commonRepository")
  public static void injectCommonRepository(MainActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  /**
   * The field is named countDownManager while its type is FlashOfferCountDownManager. The
   * annotation records the field name, and that name is what the assignment targets.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.countDownManager")
  public static void injectCountDownManager(MainActivity instance,
      FlashOfferCountDownManager countDownManager) {
    instance.countDownManager = countDownManager;
  }

  /**
   * Sets the quick debug dialog manager. This setter runs on every injection, with no condition
   * applied here.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.quickDebugDialogManager")
  public static void injectQuickDebugDialogManager(MainActivity instance,
      QuickDebugDialogManager quickDebugDialogManager) {
    instance.quickDebugDialogManager = quickDebugDialogManager;
  }

  /**
   * Sets the home repository, the last repository written in injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.homeRepository")
  public static void injectHomeRepository(MainActivity instance, HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }

  /**
   * Stores the Gson instance from the graph, so this activity shares the binding's Gson and does
   * not hold one of its own.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.gson")
  public static void injectGson(MainActivity instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * The final setter, matching the last step of injectMembers. A new MainActivity field needs a
   * provider, a constructor and create parameter, a step in injectMembers and a setter like this
   * one.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.activity.MainActivity.recaptchaClientManager")
  public static void injectRecaptchaClientManager(MainActivity instance,
      RecaptchaClientManager recaptchaClientManager) {
    instance.recaptchaClientManager = recaptchaClientManager;
  }
}
