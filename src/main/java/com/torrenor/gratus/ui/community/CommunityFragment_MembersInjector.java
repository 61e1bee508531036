/*
 * Copies dependencies from 29 providers into the fields of a CommunityFragment. The providers are
 * stored by the constructor or by the static create method. injectMembers then calls get() on each
 * provider once and passes the result to a setter. The setters run in class-hierarchy order: one
 * DaggerFragment field, four BaseDaggerFragment fields, four GratusFragment fields, then twenty
 * CommunityFragment fields through this class's own static inject methods. Each of those static
 * methods writes one field directly, so any one of them can also be called alone, for example from
 * a test, to set a single dependency without the rest.
 */
package com.torrenor.gratus.ui.community;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.CommunityCoordinator;
import com.torrenor.gratus.coordinator.LoadingCoordinator;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.UserContentCoordinator;
import com.torrenor.gratus.core.AccessLogManager;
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

/**
 * Holds only the 29 final provider fields, fixed at construction. One injector can therefore fill
 * any number of fragment instances, reusing the same providers for each.
 */
@QualifierMetadata
@DaggerGenerated
public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  /**
   * Supplies the field that belongs to dagger.android's DaggerFragment, which injectMembers fills
   * first. Unlike the other fields, its name has no Provider suffix.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  /**
   * This provider and the next three feed the fields set through
   * BaseDaggerFragment_MembersInjector, the level of the hierarchy just below DaggerFragment.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * This provider and the next three feed the fields set through GratusFragment_MembersInjector,
   * which injectMembers fills after the BaseDaggerFragment fields.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * From here to the end of the list, each provider feeds one field declared on CommunityFragment
   * itself, written by the matching static inject method of this class.
   */
  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<CommunityCoordinator> communityCoordinatorProvider;

  /**
   * Feeds the fragment field named controller, so its setter is injectController rather than a
   * method named after the CommunityController type.
   */
  private final Provider<CommunityController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<UserContentCoordinator> userContentCoordinatorProvider;

  private final Provider<MemberCoordinator> memberCoordinatorProvider;

  private final Provider<LoadingCoordinator> loadingCoordinatorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BeldeTroUnreadManager> beldeTroUnreadManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  private final Provider<CommunityManager> communityManagerProvider;

  /**
   * Stores the 29 providers without null checks and without calling get(), so no dependency is
   * built until injectMembers runs. A null provider is only noticed later, as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public CommunityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider,
      Provider<CommunityController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<UserContentCoordinator> userContentCoordinatorProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<LoadingCoordinator> loadingCoordinatorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BeldeTroUnreadManager> beldeTroUnreadManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<CommunityManager> communityManagerProvider) {
    this.androidInjector = androidInjector;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.disposablesProvider = disposablesProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.communityCoordinatorProvider = communityCoordinatorProvider;
    this.controllerProvider = controllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.userContentCoordinatorProvider = userContentCoordinatorProvider;
    this.memberCoordinatorProvider = memberCoordinatorProvider;
    this.loadingCoordinatorProvider = loadingCoordinatorProvider;
    this.userManagerProvider = userManagerProvider;
    this.beldeTroUnreadManagerProvider = beldeTroUnreadManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
    this.communityManagerProvider = communityManagerProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor. Callers pass
   * providers by position, and no two parameters share a provided type, so a swapped pair fails to
   * compile instead of wiring the wrong object into a field.
   */
  public static MembersInjector<CommunityFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider,
      Provider<CommunityController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<UserContentCoordinator> userContentCoordinatorProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<LoadingCoordinator> loadingCoordinatorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BeldeTroUnreadManager> beldeTroUnreadManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<CommunityManager> communityManagerProvider) {
    return new CommunityFragment_MembersInjector(
        androidInjector,
        apiHelperProvider,
        globalStatusManagerProvider,
        localeManagerProvider,
        trackingHelperProvider,
        disposablesProvider,
        epoxyVisibilityTrackerProvider,
        trackerProvider,
        viewModelFactoryProvider,
        accessLogManagerProvider,
        communityCoordinatorProvider,
        controllerProvider,
        fragmentFlowManagerProvider,
        navigationBarViewModelProvider,
        regionManagerProvider,
        shareCoordinatorProvider,
        userContentCoordinatorProvider,
        memberCoordinatorProvider,
        loadingCoordinatorProvider,
        userManagerProvider,
        beldeTroUnreadManagerProvider,
        analyticsManagerProvider,
        memberReferralCodeManagerProvider,
        memberReferralCodeShopManagerProvider,
        staffIdReferralManagerProvider,
        staffIdReferralShopManagerProvider,
        codeManagerProvider,
        doctorCodeManagerProvider,
        communityManagerProvider);
  }

  /**
   * Assigns all 29 fields of the given fragment, calling get() on each provider exactly once per
   * call. Whether get() returns a new object or a shared one is up to the provider, not this
   * method. Nothing is checked for null, so a provider that returns null leaves that field null. A
   * null instance throws a NullPointerException at the latest when the first of this class's own
   * static setters writes to it. Calling this twice on one fragment replaces every field with
   * fresh get() results.
   */
  @Override
  public void injectMembers(CommunityFragment instance) {
    // The android injector goes in first, through the injector for DaggerFragment, the top of the
    // hierarchy. The calls that follow fill the lower levels in turn.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    // These four calls reuse BaseDaggerFragment's own setters instead of writing those inherited
    // fields from this class.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // GratusFragment's four fields come next, set through that class's injector.
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each call from here on uses a static method of this class. The calls follow the
    // constructor's parameter order, not the order in which those methods are declared below.
    injectAccessLogManager(instance, accessLogManagerProvider.get());
    injectCommunityCoordinator(instance, communityCoordinatorProvider.get());
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectUserContentCoordinator(instance, userContentCoordinatorProvider.get());
    injectMemberCoordinator(instance, memberCoordinatorProvider.get());
    injectLoadingCoordinator(instance, loadingCoordinatorProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectBeldeTroUnreadManager(instance, beldeTroUnreadManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
    injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
    injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
    injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
    injectCodeManager(instance, codeManagerProvider.get());
    injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
    injectCommunityManager(instance, communityManagerProvider.get());
  }

  /**
   * Writes accessLogManager on the fragment directly. Because the field is assigned from outside
   * the class, it cannot be private on CommunityFragment. The annotation's string names the field
   * this method sets.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.community.CommunityFragment.accessLogManager")
  public static void injectAccessLogManager(CommunityFragment instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }

  /**
   * Sets analyticsManager, replacing any earlier value. A null argument is stored as is, since
   * nothing here checks it.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.community.CommunityFragment.analyticsManager")
  public static void injectAnalyticsManager(CommunityFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Sets codeManager. injectMembers calls it after the two staff ID referral setters and before
   * the doctor code setter.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.community.CommunityFragment.codeManager")
  public static void injectCodeManager(CommunityFragment instance, CodeManager codeManager) {
    instance.codeManager = codeManager;
  }

  /**
   * Sets the field named beldeTroUnreadManager. Like every setter here it returns nothing and only
   * performs the assignment, so it has no effect on the other fields.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.community.CommunityFragment.beldeTroUnreadManager")
  public static void injectBeldeTroUnreadManager(CommunityFragment instance,
      BeldeTroUnreadManager beldeTroUnreadManager) {
    instance.beldeTroUnreadManager = beldeTroUnreadManager;
  }

  /**
   * Sets communityCoordinator, the second of the fragment's own fields that injectMembers fills,
   * right after accessLogManager.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.community.CommunityFragment.communityCoordinator")
  public static void injectCommunityCoordinator(CommunityFragment instance,
      CommunityCoordinator communityCoordinator) {
    instance.communityCoordinator = communityCoordinator;
  }

  /**
   * Sets communityManager, the last field injectMembers writes. Once this returns, every one of
   * the 29 fields has been assigned.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.community.CommunityFragment.communityManager")
  public static void injectCommunityManager(CommunityFragment instance,
      CommunityManager communityManager) {
    instance.communityManager = communityManager;
  }

  /**
   * Writes the fragment's controller field with the CommunityController taken from
   * controllerProvider.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.community.CommunityFragment.controller")
  public static void injectController(CommunityFragment instance, CommunityController controller) {
    instance.controller = controller;
  }

  /**
   * Sets doctorCodeManager, the next-to-last field filled by injectMembers, just before
   * communityManager.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.community.CommunityFragment.doctorCodeManager")
  public static void injectDoctorCodeManager(CommunityFragment instance,
      DoctorCodeManager doctorCodeManager) {
    instance.doctorCodeManager = doctorCodeManager;
  }

  /**
   * Sets fragmentFlowManager. Being public and static, it can replace this one dependency on an
   * existing fragment without touching the rest.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.community.CommunityFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(CommunityFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Sets loadingCoordinator. In injectMembers it is filled right after memberCoordinator and
   * before userManager.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.community.CommunityFragment.loadingCoordinator")
  public static void injectLoadingCoordinator(CommunityFragment instance,
      LoadingCoordinator loadingCoordinator) {
    instance.loadingCoordinator = loadingCoordinator;
  }

  /**
   * Sets memberCoordinator, overwriting whatever the field held before the call.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.community.CommunityFragment.memberCoordinator")
  public static void injectMemberCoordinator(CommunityFragment instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }

  /**
   * Sets memberReferralCodeManager. This field and the shop variant set by the next method are
   * separate fields fed by separate providers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.community.CommunityFragment.memberReferralCodeManager")
  public static void injectMemberReferralCodeManager(CommunityFragment instance,
      MemberReferralCodeManager memberReferralCodeManager) {
    instance.memberReferralCodeManager = memberReferralCodeManager;
  }

  /**
   * Sets memberReferralCodeShopManager, filled directly after memberReferralCodeManager in
   * injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.community.CommunityFragment.memberReferralCodeShopManager")
  public static void injectMemberReferralCodeShopManager(CommunityFragment instance,
      MemberReferralCodeShopManager memberReferralCodeShopManager) {
    instance.memberReferralCodeShopManager = memberReferralCodeShopManager;
  }

  /**
   * Sets navigationBarViewModel to whatever its provider returned. This setter does not go through
   * the view-model factory injected at the GratusFragment level.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.community.CommunityFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CommunityFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Sets regionManager. The assignment is unconditional, so a null argument clears the field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.community.CommunityFragment.regionManager")
  public static void injectRegionManager(CommunityFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  /**
   * Sets shareCoordinator. injectMembers fills it after regionManager and before
   * userContentCoordinator.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.community.CommunityFragment.shareCoordinator")
  public static void injectShareCoordinator(CommunityFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  /**
   * Sets staffIdReferralManager. This field and the shop variant set by the next method are
   * separate fields fed by separate providers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.community.CommunityFragment.staffIdReferralManager")
  public static void injectStaffIdReferralManager(CommunityFragment instance,
      StaffIdReferralManager staffIdReferralManager) {
    instance.staffIdReferralManager = staffIdReferralManager;
  }

  /**
   * Sets staffIdReferralShopManager, filled right after staffIdReferralManager and before
   * codeManager.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.community.CommunityFragment.staffIdReferralShopManager")
  public static void injectStaffIdReferralShopManager(CommunityFragment instance,
      StaffIdReferralShopManager staffIdReferralShopManager) {
    instance.staffIdReferralShopManager = staffIdReferralShopManager;
  }

  /**
   * Sets userContentCoordinator, the eighth of the fragment's own fields in injectMembers order.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.community.CommunityFragment.userContentCoordinator")
  public static void injectUserContentCoordinator(CommunityFragment instance,
      UserContentCoordinator userContentCoordinator) {
    instance.userContentCoordinator = userContentCoordinator;
  }

  /**
   * Sets userManager. As with the other setters, the field must be visible from this package for
   * the direct write to compile.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.community.CommunityFragment.userManager")
  public static void injectUserManager(CommunityFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
