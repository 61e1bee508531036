/*
 * Fills thirty dependency fields of a CommunityPostListFragment from thirty Providers that are
 * stored at construction. injectMembers works down the class chain. It sets the Android injector
 * through DaggerFragment_MembersInjector, then four values through
 * BaseDaggerFragment_MembersInjector, then four through GratusFragment_MembersInjector. It
 * finishes with the fragment's own twenty-one fields, each written by one of this class's static
 * methods. No Provider is called before injectMembers, and each is called once per injection.
 */
package com.torrenor.gratus.ui.communitypostlist;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory;
import com.torrenor.gratus.coordinator.CommunityCoordinator;
import com.torrenor.gratus.coordinator.LoadingCoordinator;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.BeldeTroUnreadManager;
import com.torrenor.gratus.core.CommunityManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.core.UserManager;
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
public final class CommunityPostListFragment_MembersInjector implements MembersInjector<CommunityPostListFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call draws its values at the
   * moment it runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * apiHelperProvider through trackingHelperProvider supply the four values passed to
   * BaseDaggerFragment_MembersInjector, not to this class's own inject methods.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * disposablesProvider through viewModelFactoryProvider supply the four values passed to
   * GratusFragment_MembersInjector. Whether a new CompositeDisposable arrives on each injection
   * depends on the Provider's binding.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Fills the GratusFragment-level ViewModelProvider.Factory. It is separate from vmfProvider and
   * composeActionViewModelFactoryProvider, which fill two other fields on the same fragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * From here through sharedPreferencesManagerProvider, each Provider is paired with exactly one
   * static inject method of this class and one field of CommunityPostListFragment.
   */
  private final Provider<CommunityPostListController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<CommunityCoordinator> communityCoordinatorProvider;

  private final Provider<MemberCoordinator> memberCoordinatorProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BeldeTroUnreadManager> beldeTroUnreadManagerProvider;

  private final Provider<LoadingCoordinator> loadingCoordinatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The four referral-related Providers are independent bindings. Each one fills its own field,
   * and injectMembers sets them one after another.
   */
  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  /**
   * The vmf field is filled with a CommunityPostListViewModelFactory from this Provider, not from
   * viewModelFactoryProvider.
   */
  private final Provider<CommunityPostListViewModelFactory> vmfProvider;

  private final Provider<CommunityManager> communityManagerProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Stores all thirty Providers unchecked, in the same order as the fields. Since all thirty
   * parameter types differ, an argument in the wrong position fails to compile.
   */
  public CommunityPostListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommunityPostListController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BeldeTroUnreadManager> beldeTroUnreadManagerProvider,
      Provider<LoadingCoordinator> loadingCoordinatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<CommunityPostListViewModelFactory> vmfProvider,
      Provider<CommunityManager> communityManagerProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.disposablesProvider = disposablesProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.communityCoordinatorProvider = communityCoordinatorProvider;
    this.memberCoordinatorProvider = memberCoordinatorProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.beldeTroUnreadManagerProvider = beldeTroUnreadManagerProvider;
    this.loadingCoordinatorProvider = loadingCoordinatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
    this.vmfProvider = vmfProvider;
    this.communityManagerProvider = communityManagerProvider;
    this.composeActionViewModelFactoryProvider = composeActionViewModelFactoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Equivalent to the constructor but returns the MembersInjector interface, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<CommunityPostListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommunityPostListController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BeldeTroUnreadManager> beldeTroUnreadManagerProvider,
      Provider<LoadingCoordinator> loadingCoordinatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<CommunityPostListViewModelFactory> vmfProvider,
      Provider<CommunityManager> communityManagerProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    // Arguments go through positionally in the constructor's order.
    return new CommunityPostListFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, regionManagerProvider, communityCoordinatorProvider, memberCoordinatorProvider, shareCoordinatorProvider, navigationBarViewModelProvider, userManagerProvider, beldeTroUnreadManagerProvider, loadingCoordinatorProvider, analyticsManagerProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider, vmfProvider, communityManagerProvider, composeActionViewModelFactoryProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(CommunityPostListFragment instance) {
    // The class chain is followed from the base down. The assignments are independent, so the
    // order only matters when a get call throws: injection then stops, and this and all later
    // fields keep whatever value they had.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These four calls set BaseDaggerFragment-level state through that class's injector, not
    // through methods in this class.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These four calls set GratusFragment-level state, including the generic view model factory,
    // through GratusFragment_MembersInjector.
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From this call on, every target is a field declared on CommunityPostListFragment and written
    // directly by the static methods below.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectCommunityCoordinator(instance, communityCoordinatorProvider.get());
    injectMemberCoordinator(instance, memberCoordinatorProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectBeldeTroUnreadManager(instance, beldeTroUnreadManagerProvider.get());
    injectLoadingCoordinator(instance, loadingCoordinatorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
    injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
    injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
    injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
    injectCodeManager(instance, codeManagerProvider.get());
    injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
    // vmf gets its own typed factory here, after the generic viewModelFactory was already set at
    // the GratusFragment level, so the fragment holds both.
    injectVmf(instance, vmfProvider.get());
    injectCommunityManager(instance, communityManagerProvider.get());
    // A third factory type, for compose actions, is stored alongside the two earlier ones; each
    // comes from a distinct Provider.
    injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    // Last step. If it is reached, all thirty fields have been assigned in this call.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Each static method below makes one unchecked assignment to the field named in its
   * InjectedFieldSignature. That field must be non-private and reachable from this package, and a
   * null argument is stored as null.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.controller")
  public static void injectController(CommunityPostListFragment instance,
      CommunityPostListController controller) {
    // Overwrites any controller already present, so injecting the same fragment twice keeps only
    // the second value.
    instance.controller = controller;
  }

  /**
   * Public and static, so one field can be set without building the full thirty-Provider injector.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(CommunityPostListFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * The signature string must match the fragment's qualified field name exactly, or the recorded
   * metadata no longer describes the field being written.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.regionManager")
  public static void injectRegionManager(CommunityPostListFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.communityCoordinator")
  public static void injectCommunityCoordinator(CommunityPostListFragment instance,
      CommunityCoordinator communityCoordinator) {
    // The coordinator arrives here from communityCoordinatorProvider, in the same injectMembers
    // pass as the member and share coordinators.
    instance.communityCoordinator = communityCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.memberCoordinator")
  public static void injectMemberCoordinator(CommunityPostListFragment instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.shareCoordinator")
  public static void injectShareCoordinator(CommunityPostListFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CommunityPostListFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    // Same field name as in CommunityFilterFragment's injector, but on a different fragment class;
    // the two assignments do not affect each other.
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.userManager")
  public static void injectUserManager(CommunityPostListFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.beldeTroUnreadManager")
  public static void injectBeldeTroUnreadManager(CommunityPostListFragment instance,
      BeldeTroUnreadManager beldeTroUnreadManager) {
    // Filled from its own Provider. Nothing in this class ties it to userManager, which is set
    // just before it.
    instance.beldeTroUnreadManager = beldeTroUnreadManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.loadingCoordinator")
  public static void injectLoadingCoordinator(CommunityPostListFragment instance,
      LoadingCoordinator loadingCoordinator) {
    instance.loadingCoordinator = loadingCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.analyticsManager")
  public static void injectAnalyticsManager(CommunityPostListFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.memberReferralCodeManager")
  public static void injectMemberReferralCodeManager(CommunityPostListFragment instance,
      MemberReferralCodeManager memberReferralCodeManager) {
    // This method and the three below it each write one referral-related field; none of them reads
    // another.
    instance.memberReferralCodeManager = memberReferralCodeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.memberReferralCodeShopManager")
  public static void injectMemberReferralCodeShopManager(CommunityPostListFragment instance,
      MemberReferralCodeShopManager memberReferralCodeShopManager) {
    instance.memberReferralCodeShopManager = memberReferralCodeShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.staffIdReferralManager")
  public static void injectStaffIdReferralManager(CommunityPostListFragment instance,
      StaffIdReferralManager staffIdReferralManager) {
    instance.staffIdReferralManager = staffIdReferralManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.staffIdReferralShopManager")
  public static void injectStaffIdReferralShopManager(CommunityPostListFragment instance,
      StaffIdReferralShopManager staffIdReferralShopManager) {
    instance.staffIdReferralShopManager = staffIdReferralShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.codeManager")
  public static void injectCodeManager(CommunityPostListFragment instance, CodeManager codeManager) {
    // The only inject method whose parameter list fits on one line; it behaves exactly like the
    // others.
    instance.codeManager = codeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.doctorCodeManager")
  public static void injectDoctorCodeManager(CommunityPostListFragment instance,
      DoctorCodeManager doctorCodeManager) {
    instance.doctorCodeManager = doctorCodeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.vmf")
  public static void injectVmf(CommunityPostListFragment instance,
      CommunityPostListViewModelFactory vmf) {
    // The short name vmf is used as it stands in the signature string and in the field assignment.
    instance.vmf = vmf;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.communityManager")
  public static void injectCommunityManager(CommunityPostListFragment instance,
      CommunityManager communityManager) {
    instance.communityManager = communityManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.composeActionViewModelFactory")
  public static void injectComposeActionViewModelFactory(CommunityPostListFragment instance,
      ComposeActionViewModelFactory composeActionViewModelFactory) {
    instance.composeActionViewModelFactory = composeActionViewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(CommunityPostListFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    // Last of the fragment's own fields to be written by injectMembers.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
