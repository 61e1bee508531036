/*
 * Fills the injectable fields of an existing SkinSnapReportFragment from twenty-eight providers,
 * since Android creates fragments itself rather than through this injector. injectMembers first
 * hands the inherited members to the DaggerFragment, BaseDaggerFragment and GratusFragment
 * injectors, nine values in all. It then writes the fragment's own nineteen fields through the
 * static setters below. Each injectMembers call queries every provider once, so injecting the same
 * fragment again overwrites all fields with whatever the providers return at that time. The
 * setters are public and static, so another injector can call them, the way this one calls the
 * parent injectors' setters.
 */
package com.torrenor.gratus.ui.skinsnapreport;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.CommunityCoordinator;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.SkinSnapCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.epoxy.banner.BannerPagerAdapter;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SkinSnapReportFragment_MembersInjector implements MembersInjector<SkinSnapReportFragment> {
  /**
   * Providers stay unresolved until injectMembers. The first nine feed the parent injectors'
   * setters; the remaining nineteen feed this fragment's own fields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * The injector takes whatever get() returns. Whether each injection receives a new
   * CompositeDisposable depends entirely on this provider's binding.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * This generic ViewModelProvider.Factory goes to GratusFragment's setter. It is distinct from
   * the SkinSnapReportViewModelFactory provider below, and the two fill different fields.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BannerPagerAdapter> adapterProvider;

  private final Provider<SkinSnapReportController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<SkinSnapCoordinator> skinSnapCoordinatorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<CommunityCoordinator> communityCoordinatorProvider;

  private final Provider<MemberCoordinator> memberCoordinatorProvider;

  /**
   * Feeds the fragment's own report view-model factory field, not the generic factory handled by
   * the parent injector.
   */
  private final Provider<SkinSnapReportViewModelFactory> skinSnapReportViewModelFactoryProvider;

  private final Provider<DeepLinkManager> deeplinkManagerProvider;

  /**
   * Stores the providers in parameter order without calling any of them. All twenty-eight
   * parameter types are distinct, so a misordered argument fails to compile instead of wiring the
   * wrong dependency.
   */
  public SkinSnapReportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider, Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BannerPagerAdapter> adapterProvider,
      Provider<SkinSnapReportController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<SkinSnapCoordinator> skinSnapCoordinatorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider, Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<SkinSnapReportViewModelFactory> skinSnapReportViewModelFactoryProvider,
      Provider<DeepLinkManager> deeplinkManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.disposablesProvider = disposablesProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
    this.controllerProvider = controllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.skinSnapCoordinatorProvider = skinSnapCoordinatorProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.communityCoordinatorProvider = communityCoordinatorProvider;
    this.memberCoordinatorProvider = memberCoordinatorProvider;
    this.skinSnapReportViewModelFactoryProvider = skinSnapReportViewModelFactoryProvider;
    this.deeplinkManagerProvider = deeplinkManagerProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers. The providers are forwarded unchanged.
   */
  public static MembersInjector<SkinSnapReportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider, Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BannerPagerAdapter> adapterProvider,
      Provider<SkinSnapReportController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<SkinSnapCoordinator> skinSnapCoordinatorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider, Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<SkinSnapReportViewModelFactory> skinSnapReportViewModelFactoryProvider,
      Provider<DeepLinkManager> deeplinkManagerProvider) {
    return new SkinSnapReportFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, adapterProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, regionManagerProvider, skinSnapCoordinatorProvider, userManagerProvider, analyticsManagerProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider, shareCoordinatorProvider, communityCoordinatorProvider, memberCoordinatorProvider, skinSnapReportViewModelFactoryProvider, deeplinkManagerProvider);
  }

  /**
   * Every provider's get() runs once per call, immediately before its value is written. If any
   * provider throws, earlier fields stay assigned and this field and all later ones keep their
   * previous values.
   */
  @Override
  public void injectMembers(SkinSnapReportFragment instance) {
    // Inherited members are set first, in the order DaggerFragment, BaseDaggerFragment,
    // GratusFragment, and all of them before any field declared by SkinSnapReportFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Four values (API helper, global status, locale, tracking helper) go through
    // BaseDaggerFragment's injector.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // Four values go through GratusFragment's injector, including the generic view-model factory
    // and the CompositeDisposable.
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on only SkinSnapReportFragment's own fields are written, each through a setter
    // declared in this class.
    injectAdapter(instance, adapterProvider.get());
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectSkinSnapCoordinator(instance, skinSnapCoordinatorProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
    injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
    injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
    injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
    injectCodeManager(instance, codeManagerProvider.get());
    injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectCommunityCoordinator(instance, communityCoordinatorProvider.get());
    injectMemberCoordinator(instance, memberCoordinatorProvider.get());
    injectSkinSnapReportViewModelFactory(instance, skinSnapReportViewModelFactoryProvider.get());
    // Last write of the call. A newly injected field on the fragment needs its own provider,
    // setter and call here, or it stays at its default after injection.
    injectDeeplinkManager(instance, deeplinkManagerProvider.get());
  }

  /**
   * The annotation names the exact field written below. Because the write is a direct assignment,
   * SkinSnapReportFragment.adapter must stay accessible from this package (not private), or this
   * does not compile.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment.adapter")
  public static void injectAdapter(SkinSnapReportFragment instance, BannerPagerAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Public and static, so code holding a ready SkinSnapReportController can set the field without
   * building the whole injector. No null check is made, so passing null leaves the field null.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment.controller")
  public static void injectController(SkinSnapReportFragment instance,
      SkinSnapReportController controller) {
    instance.controller = controller;
  }

  /**
   * Overwrites any value the fragment already held; calling it twice keeps the second manager.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SkinSnapReportFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * The navigation bar view model arrives through its own provider rather than through either
   * view-model factory. Which instance the fragment gets therefore depends on that provider's
   * binding.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SkinSnapReportFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * RegionManager is also a constructor argument of SkinSnapFaceCheckingViewModel. Whether both
   * receive the same instance depends on the bindings, not on this setter.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment.regionManager")
  public static void injectRegionManager(SkinSnapReportFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  /**
   * The signature string must match the field SkinSnapReportFragment.skinSnapCoordinator exactly,
   * so renaming the field needs the same change in the assignment and in the annotation.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment.skinSnapCoordinator")
  public static void injectSkinSnapCoordinator(SkinSnapReportFragment instance,
      SkinSnapCoordinator skinSnapCoordinator) {
    instance.skinSnapCoordinator = skinSnapCoordinator;
  }

  /**
   * Plain field write with no side effect on the UserManager. The fragment holds the value from
   * the moment injectMembers reaches this step.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment.userManager")
  public static void injectUserManager(SkinSnapReportFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * The analytics manager fills its own field, separate from the Tracker and TrackingHelper set
   * earlier by the parent injectors.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment.analyticsManager")
  public static void injectAnalyticsManager(SkinSnapReportFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * This setter and the shop variant below take distinct types from distinct providers, so the
   * compiler rejects any swap between them.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment.memberReferralCodeManager")
  public static void injectMemberReferralCodeManager(SkinSnapReportFragment instance,
      MemberReferralCodeManager memberReferralCodeManager) {
    instance.memberReferralCodeManager = memberReferralCodeManager;
  }

  /**
   * Writes the shop counterpart of the member referral code manager. Its position relative to the
   * previous setter has no effect, since neither setter reads any field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment.memberReferralCodeShopManager")
  public static void injectMemberReferralCodeShopManager(SkinSnapReportFragment instance,
      MemberReferralCodeShopManager memberReferralCodeShopManager) {
    instance.memberReferralCodeShopManager = memberReferralCodeShopManager;
  }

  /**
   * As with the member referral pair, the staff-ID referral manager and its shop variant are
   * written by two independent setters.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment.staffIdReferralManager")
  public static void injectStaffIdReferralManager(SkinSnapReportFragment instance,
      StaffIdReferralManager staffIdReferralManager) {
    instance.staffIdReferralManager = staffIdReferralManager;
  }

  /**
   * Completes the staff-ID pair. Like every setter here, it assigns without validating the value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment.staffIdReferralShopManager")
  public static void injectStaffIdReferralShopManager(SkinSnapReportFragment instance,
      StaffIdReferralShopManager staffIdReferralShopManager) {
    instance.staffIdReferralShopManager = staffIdReferralShopManager;
  }

  /**
   * Fills the general CodeManager field, separate from the DoctorCodeManager set next.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment.codeManager")
  public static void injectCodeManager(SkinSnapReportFragment instance, CodeManager codeManager) {
    instance.codeManager = codeManager;
  }

  /**
   * Assigns the doctor code manager. A null argument is stored as is, since there is no check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment.doctorCodeManager")
  public static void injectDoctorCodeManager(SkinSnapReportFragment instance,
      DoctorCodeManager doctorCodeManager) {
    instance.doctorCodeManager = doctorCodeManager;
  }

  /**
   * The share coordinator is written directly into the fragment field named in the annotation.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment.shareCoordinator")
  public static void injectShareCoordinator(SkinSnapReportFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  /**
   * Sets the community coordinator field; a second call replaces the earlier value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment.communityCoordinator")
  public static void injectCommunityCoordinator(SkinSnapReportFragment instance,
      CommunityCoordinator communityCoordinator) {
    instance.communityCoordinator = communityCoordinator;
  }

  /**
   * Sets the member coordinator field. It is the last coordinator written before the report
   * view-model factory.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment.memberCoordinator")
  public static void injectMemberCoordinator(SkinSnapReportFragment instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }

  /**
   * Feeds the fragment's SkinSnapReportViewModelFactory field, which is separate from the
   * ViewModelProvider.Factory given to GratusFragment earlier in injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment.skinSnapReportViewModelFactory")
  public static void injectSkinSnapReportViewModelFactory(SkinSnapReportFragment instance,
      SkinSnapReportViewModelFactory skinSnapReportViewModelFactory) {
    instance.skinSnapReportViewModelFactory = skinSnapReportViewModelFactory;
  }

  /**
   * Final setter reached by injectMembers. Once it returns, each of the nineteen own fields holds
   * the value its provider gave during this call.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment.deeplinkManager")
  public static void injectDeeplinkManager(SkinSnapReportFragment instance,
      DeepLinkManager deeplinkManager) {
    instance.deeplinkManager = deeplinkManager;
  }
}
