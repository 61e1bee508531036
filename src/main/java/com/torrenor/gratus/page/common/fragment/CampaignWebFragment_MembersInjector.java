/*
 * Fills the injectable fields of a CampaignWebFragment from javax.inject providers. The
 * constructor, reached through create, stores one Provider per dependency. Each call to
 * injectMembers then asks every provider for a value and hands it to a static setter, so nothing
 * is resolved until a fragment is injected, and one injector object can serve many fragments. The
 * first sixteen values go through the static setters of four other MembersInjector classes. The
 * last nine go through this class's own setters, which assign straight to fields of
 * CampaignWebFragment.
 */
package com.torrenor.gratus.page.common.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.SubscriptionCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CampaignIdManager;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.ShareManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.ShoppingCartGuidManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.BaseWebFragment_MembersInjector;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.WebFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * After construction the only state is the final provider references, so a single instance can
 * inject any number of fragment instances without carrying anything from one call to the next.
 */
@QualifierMetadata
@DaggerGenerated
public final class CampaignWebFragment_MembersInjector
    implements MembersInjector<CampaignWebFragment> {
  /**
   * Providers rather than values are kept so that each injectMembers call fetches its own value;
   * whether get() hands back a shared object or a new one depends on how the binding is scoped in
   * the component, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the next three feed the setters of BaseDaggerFragment_MembersInjector.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * The analytics and shared-preferences providers are passed on to
   * DaggerBaseFragment_MembersInjector setters.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * This provider and the eight after it, up to doctorCodeManagerProvider, are consumed by
   * BaseWebFragment_MembersInjector setters.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  /**
   * From here to the last field, the providers feed this class's own setters, which write fields
   * named on CampaignWebFragment.
   */
  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<WebFragmentViewModel> webFragmentViewModelProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<MemberCoordinator> memberCoordinatorProvider;

  private final Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider;

  private final Provider<CampaignIdManager> campaignIdManagerProvider;

  /**
   * Every argument is stored as given and none is checked for null, so a null provider only
   * surfaces later as a NullPointerException when injectMembers calls get() on it.
   */
  public CampaignWebFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<WebFragmentViewModel> webFragmentViewModelProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider,
      Provider<CampaignIdManager> campaignIdManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.webFragmentViewModelProvider = webFragmentViewModelProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.memberCoordinatorProvider = memberCoordinatorProvider;
    this.subscriptionCoordinatorProvider = subscriptionCoordinatorProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.shoppingCartGuidManagerProvider = shoppingCartGuidManagerProvider;
    this.campaignIdManagerProvider = campaignIdManagerProvider;
  }

  /**
   * Forwards its 25 providers positionally to the constructor; adding a dependency means changing
   * the field list, both parameter lists, this call and injectMembers together.
   */
  public static MembersInjector<CampaignWebFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<WebFragmentViewModel> webFragmentViewModelProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider,
      Provider<CampaignIdManager> campaignIdManagerProvider) {
    return new CampaignWebFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, userManagerProvider, deviceHelperProvider, fragmentFlowManagerProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider, navigationBarViewModelProvider, webFragmentViewModelProvider, shareManagerProvider, memberCoordinatorProvider, subscriptionCoordinatorProvider, regionManagerProvider, shareCoordinatorProvider, shoppingCartGuidManagerProvider, campaignIdManagerProvider);
  }

  /**
   * Calls get() exactly once on each of the 25 providers and stores the result, so the fragment's
   * injected fields are unset until this has run. The sequence fixes the order in which providers
   * are asked for values. No assignment reads another injected field, so the order has no other
   * effect.
   */
  @Override
  public void injectMembers(CampaignWebFragment instance) {
    // The dispatching injector is written through DaggerFragment_MembersInjector's setter, so the
    // field it lands in is the one that setter targets rather than one named in this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The four BaseDaggerFragment_MembersInjector calls that start here cover the API, global
    // status, locale and tracking helpers.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The nine BaseWebFragment_MembersInjector calls run before any of this class's own setters,
    // so the shared web-level fields are filled first.
    BaseWebFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseWebFragment_MembersInjector.injectDeviceHelper(instance, deviceHelperProvider.get());
    BaseWebFragment_MembersInjector.injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    BaseWebFragment_MembersInjector.injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
    BaseWebFragment_MembersInjector.injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
    BaseWebFragment_MembersInjector.injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
    BaseWebFragment_MembersInjector.injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
    BaseWebFragment_MembersInjector.injectCodeManager(instance, codeManagerProvider.get());
    BaseWebFragment_MembersInjector.injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
    // Only the nine calls from here on use setters declared in this class.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectWebFragmentViewModel(instance, webFragmentViewModelProvider.get());
    injectShareManager(instance, shareManagerProvider.get());
    injectMemberCoordinator(instance, memberCoordinatorProvider.get());
    injectSubscriptionCoordinator(instance, subscriptionCoordinatorProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectShoppingCartGuidManager(instance, shoppingCartGuidManagerProvider.get());
    injectCampaignIdManager(instance, campaignIdManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes; if the field is renamed,
   * this string and the assignment below must change together.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.CampaignWebFragment.campaignIdManager")
  public static void injectCampaignIdManager(CampaignWebFragment instance,
      CampaignIdManager campaignIdManager) {
    // Direct assignment from this package means campaignIdManager must not be private on
    // CampaignWebFragment; making it private would stop this line compiling.
    instance.campaignIdManager = campaignIdManager;
  }

  /**
   * Public and static like every setter here, so the field can be set without building the
   * injector. injectMembers in this class uses other injectors' setters in the same way.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.CampaignWebFragment.memberCoordinator")
  public static void injectMemberCoordinator(CampaignWebFragment instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.CampaignWebFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CampaignWebFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    // Whatever the provider returned, null included, is stored as is.
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.CampaignWebFragment.regionManager")
  public static void injectRegionManager(CampaignWebFragment instance,
      RegionManager regionManager) {
    // The region manager is fetched once per injectMembers call like the rest; later changes to
    // the binding are not seen by an already injected fragment.
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.CampaignWebFragment.shareCoordinator")
  public static void injectShareCoordinator(CampaignWebFragment instance,
      ShareCoordinator shareCoordinator) {
    // ShareCoordinator and ShareManager arrive through separate providers and separate setters, so
    // each can be bound independently.
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.CampaignWebFragment.shareManager")
  public static void injectShareManager(CampaignWebFragment instance, ShareManager shareManager) {
    instance.shareManager = shareManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.CampaignWebFragment.shoppingCartGuidManager")
  public static void injectShoppingCartGuidManager(CampaignWebFragment instance,
      ShoppingCartGuidManager shoppingCartGuidManager) {
    // Stores the cart GUID manager object itself; this setter reads no value from it.
    instance.shoppingCartGuidManager = shoppingCartGuidManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.CampaignWebFragment.subscriptionCoordinator")
  public static void injectSubscriptionCoordinator(CampaignWebFragment instance,
      SubscriptionCoordinator subscriptionCoordinator) {
    // The subscription coordinator is assigned with no dependency on the member coordinator set
    // earlier in the same call.
    instance.subscriptionCoordinator = subscriptionCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.CampaignWebFragment.webFragmentViewModel")
  public static void injectWebFragmentViewModel(CampaignWebFragment instance,
      WebFragmentViewModel webFragmentViewModel) {
    // Like the navigation bar view model, the web view model here is an ordinary injected field
    // supplied by its provider.
    instance.webFragmentViewModel = webFragmentViewModel;
  }
}
