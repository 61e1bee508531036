/*
 * Fills the injected fields of a MoreMenuFragment from 25 providers held by this injector. The
 * constructor, or create, stores one Provider per dependency. injectMembers later calls get() on
 * each provider and writes the result into the instance. The first nine values go through the
 * injectors of DaggerFragment, BaseDaggerFragment and GratusFragment, which take the same
 * instance. The other sixteen go through this class's own static setters. Each setter assigns
 * exactly one field, so code that already holds the objects can call a setter on its own, without
 * any providers.
 */
package com.torrenor.gratus.ui.moremenu;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.CommunityCoordinator;
import com.torrenor.gratus.coordinator.GratusPassCoordinator;
import com.torrenor.gratus.coordinator.LiveStreamingCoordinator;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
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

@QualifierMetadata
@DaggerGenerated
public final class MoreMenuFragment_MembersInjector implements MembersInjector<MoreMenuFragment> {
  /**
   * Its value is written into the fragment by DaggerFragment_MembersInjector, not by a setter in
   * this class; dagger.android uses a DispatchingAndroidInjector to route injection requests to
   * the right injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  /**
   * The RxJava CompositeDisposable and the next three providers feed fields that
   * GratusFragment_MembersInjector sets.
   */
  private final Provider<CompositeDisposable> disposables;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker;

  private final Provider<Tracker> tracker;

  /**
   * The fragment receives a ViewModelProvider.Factory here, yet the navigation-bar and bottom-menu
   * view models below are injected as direct objects rather than built through this factory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  /**
   * MoreMenuModule_ProvideMoreMenuControllerFactory is a Dagger Factory, and therefore a Provider,
   * of this exact type, so an instance of it can be passed in this slot.
   */
  private final Provider<MoreMenuController> controller;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  /**
   * Along with the bottom menu bar view model, this object is handed to the fragment as-is; this
   * class never consults the view-model factory for it.
   */
  private final Provider<NavigationBarViewModel> navigationBarViewModel;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModel;

  private final Provider<MemberCoordinator> memberCoordinator;

  private final Provider<GratusPassCoordinator> gratusPassCoordinator;

  private final Provider<LiveStreamingCoordinator> liveStreamingCoordinator;

  private final Provider<CommunityCoordinator> communityCoordinator;

  /**
   * The user manager and the referral and doctor code managers are also constructor arguments of
   * MoreMenuViewModel_Factory; whether the fragment and the view model end up sharing instances
   * depends on how the bindings are scoped.
   */
  private final Provider<UserManager> userManager;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManager;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManager;

  private final Provider<StaffIdReferralManager> staffIdReferralManager;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManager;

  private final Provider<CodeManager> codeManager;

  private final Provider<DoctorCodeManager> doctorCodeManager;

  /**
   * Only stores the providers and calls no get(), so building the injector creates none of the
   * dependencies; the parameter order must match create and the order the component passes them
   * in.
   */
  public MoreMenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper,
      Provider<CompositeDisposable> disposables,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker,
      Provider<Tracker> tracker,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<MoreMenuController> controller,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModel,
      Provider<MemberCoordinator> memberCoordinator,
      Provider<GratusPassCoordinator> gratusPassCoordinator,
      Provider<LiveStreamingCoordinator> liveStreamingCoordinator,
      Provider<CommunityCoordinator> communityCoordinator,
      Provider<UserManager> userManager,
      Provider<AnalyticsManager> analyticsManager,
      Provider<MemberReferralCodeManager> memberReferralCodeManager,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManager,
      Provider<StaffIdReferralManager> staffIdReferralManager,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManager,
      Provider<CodeManager> codeManager,
      Provider<DoctorCodeManager> doctorCodeManager) {
    // No null checks are made on the providers; a null provider only fails later, with a
    // NullPointerException when injectMembers calls get() on it.
    this.androidInjector = androidInjector;
    this.apiHelper = apiHelper;
    this.globalStatusManager = globalStatusManager;
    this.localeManager = localeManager;
    this.trackingHelper = trackingHelper;
    this.disposables = disposables;
    this.epoxyVisibilityTracker = epoxyVisibilityTracker;
    this.tracker = tracker;
    this.viewModelFactory = viewModelFactory;
    this.controller = controller;
    this.fragmentFlowManager = fragmentFlowManager;
    this.navigationBarViewModel = navigationBarViewModel;
    this.bottomMenuBarViewModel = bottomMenuBarViewModel;
    this.memberCoordinator = memberCoordinator;
    this.gratusPassCoordinator = gratusPassCoordinator;
    this.liveStreamingCoordinator = liveStreamingCoordinator;
    this.communityCoordinator = communityCoordinator;
    this.userManager = userManager;
    this.analyticsManager = analyticsManager;
    this.memberReferralCodeManager = memberReferralCodeManager;
    this.memberReferralCodeShopManager = memberReferralCodeShopManager;
    this.staffIdReferralManager = staffIdReferralManager;
    this.staffIdReferralShopManager = staffIdReferralShopManager;
    this.codeManager = codeManager;
    this.doctorCodeManager = doctorCodeManager;
  }

  /**
   * Takes the same 25 providers, in the same order, as the constructor; any dependency added to
   * the fragment must be added to both signatures and to injectMembers.
   */
  public static MembersInjector<MoreMenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper,
      Provider<CompositeDisposable> disposables,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker,
      Provider<Tracker> tracker,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<MoreMenuController> controller,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModel,
      Provider<MemberCoordinator> memberCoordinator,
      Provider<GratusPassCoordinator> gratusPassCoordinator,
      Provider<LiveStreamingCoordinator> liveStreamingCoordinator,
      Provider<CommunityCoordinator> communityCoordinator,
      Provider<UserManager> userManager,
      Provider<AnalyticsManager> analyticsManager,
      Provider<MemberReferralCodeManager> memberReferralCodeManager,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManager,
      Provider<StaffIdReferralManager> staffIdReferralManager,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManager,
      Provider<CodeManager> codeManager,
      Provider<DoctorCodeManager> doctorCodeManager) {
    // Returns a new injector on every call; no instance is cached or shared.
    return new MoreMenuFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, disposables, epoxyVisibilityTracker, tracker, viewModelFactory, controller, fragmentFlowManager, navigationBarViewModel, bottomMenuBarViewModel, memberCoordinator, gratusPassCoordinator, liveStreamingCoordinator, communityCoordinator, userManager, analyticsManager, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager);
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.moremenu.MoreMenuFragment.analyticsManager")
  public static void injectAnalyticsManager(MoreMenuFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The setters are listed alphabetically, while injectMembers calls them in field-declaration
   * order, so their order here has no effect on injection.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.moremenu.MoreMenuFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(MoreMenuFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  /**
   * Like every setter here, it assigns whatever it is given, null included, without any check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.moremenu.MoreMenuFragment.codeManager")
  public static void injectCodeManager(MoreMenuFragment instance, CodeManager codeManager) {
    instance.codeManager = codeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.moremenu.MoreMenuFragment.communityCoordinator")
  public static void injectCommunityCoordinator(MoreMenuFragment instance,
      CommunityCoordinator communityCoordinator) {
    instance.communityCoordinator = communityCoordinator;
  }

  /**
   * Sets the controller only; attaching it to a view or building models is left to the fragment.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.moremenu.MoreMenuFragment.controller")
  public static void injectController(MoreMenuFragment instance, MoreMenuController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.moremenu.MoreMenuFragment.doctorCodeManager")
  public static void injectDoctorCodeManager(MoreMenuFragment instance,
      DoctorCodeManager doctorCodeManager) {
    instance.doctorCodeManager = doctorCodeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.moremenu.MoreMenuFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(MoreMenuFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.moremenu.MoreMenuFragment.gratusPassCoordinator")
  public static void injectGratusPassCoordinator(MoreMenuFragment instance,
      GratusPassCoordinator gratusPassCoordinator) {
    instance.gratusPassCoordinator = gratusPassCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.moremenu.MoreMenuFragment.liveStreamingCoordinator")
  public static void injectLiveStreamingCoordinator(MoreMenuFragment instance,
      LiveStreamingCoordinator liveStreamingCoordinator) {
    instance.liveStreamingCoordinator = liveStreamingCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.moremenu.MoreMenuFragment.memberCoordinator")
  public static void injectMemberCoordinator(MoreMenuFragment instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.moremenu.MoreMenuFragment.memberReferralCodeManager")
  public static void injectMemberReferralCodeManager(MoreMenuFragment instance,
      MemberReferralCodeManager memberReferralCodeManager) {
    instance.memberReferralCodeManager = memberReferralCodeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.moremenu.MoreMenuFragment.memberReferralCodeShopManager")
  public static void injectMemberReferralCodeShopManager(MoreMenuFragment instance,
      MemberReferralCodeShopManager memberReferralCodeShopManager) {
    instance.memberReferralCodeShopManager = memberReferralCodeShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.moremenu.MoreMenuFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(MoreMenuFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.moremenu.MoreMenuFragment.staffIdReferralManager")
  public static void injectStaffIdReferralManager(MoreMenuFragment instance,
      StaffIdReferralManager staffIdReferralManager) {
    instance.staffIdReferralManager = staffIdReferralManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.moremenu.MoreMenuFragment.staffIdReferralShopManager")
  public static void injectStaffIdReferralShopManager(MoreMenuFragment instance,
      StaffIdReferralShopManager staffIdReferralShopManager) {
    instance.staffIdReferralShopManager = staffIdReferralShopManager;
  }

  /**
   * Being static and public, this setter and the others can replace a single dependency on an
   * existing fragment, for example a test double, without touching the other fields.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.moremenu.MoreMenuFragment.userManager")
  public static void injectUserManager(MoreMenuFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Each get() is called at injection time, in the order listed. If a provider throws, the
   * exception propagates and every later field stays unset, so a failure part-way leaves the
   * fragment only partly injected.
   */
  @Override
  public void injectMembers(MoreMenuFragment instance) {
    // DaggerFragment's field is set first and BaseDaggerFragment's four fields next, so the
    // base-class fields are filled before any field declared lower in the hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    // GratusFragment's four fields, disposables, the Epoxy visibility tracker, the tracker and the
    // view-model factory, are set before any field of MoreMenuFragment itself.
    GratusFragment_MembersInjector.injectDisposables(instance, disposables.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTracker.get());
    GratusFragment_MembersInjector.injectTracker(instance, tracker.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    // From here on, only fields declared by MoreMenuFragment are set, through the static setters
    // above, one provider each.
    injectController(instance, controller.get());
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModel.get());
    injectMemberCoordinator(instance, memberCoordinator.get());
    injectGratusPassCoordinator(instance, gratusPassCoordinator.get());
    injectLiveStreamingCoordinator(instance, liveStreamingCoordinator.get());
    injectCommunityCoordinator(instance, communityCoordinator.get());
    injectUserManager(instance, userManager.get());
    injectAnalyticsManager(instance, analyticsManager.get());
    injectMemberReferralCodeManager(instance, memberReferralCodeManager.get());
    injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManager.get());
    injectStaffIdReferralManager(instance, staffIdReferralManager.get());
    injectStaffIdReferralShopManager(instance, staffIdReferralShopManager.get());
    injectCodeManager(instance, codeManager.get());
    // The doctor code manager is the last of the 25 values; once it is set, every field this
    // injector knows about has been assigned.
    injectDoctorCodeManager(instance, doctorCodeManager.get());
  }
}
