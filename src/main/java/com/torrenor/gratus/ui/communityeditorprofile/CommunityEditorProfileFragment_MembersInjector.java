/*
 * Fills the dependency fields of a CommunityEditorProfileFragment from 27 Provider objects that
 * are held from construction on. A caller obtains an injector through create and then calls
 * injectMembers for each fragment. That call pulls one value from every provider. Each value goes
 * either to the injector of a superclass level (DaggerFragment, BaseDaggerFragment,
 * GratusFragment) or to one of this class's own static inject methods, which assign a single field
 * directly. Because those inject methods are public and static, they can also be called on their
 * own to set one field without going through the providers.
 */
package com.torrenor.gratus.ui.communityeditorprofile;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.CommunityCoordinator;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.UserContentCoordinator;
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

/**
 * Implements the MembersInjector contract for the fragment. The class is final and holds no state
 * besides its final provider fields, so one injector can serve any number of fragment instances
 * one after another.
 */
@DaggerGenerated
@QualifierMetadata
public final class CommunityEditorProfileFragment_MembersInjector implements MembersInjector<CommunityEditorProfileFragment> {
  /**
   * Supplies the DispatchingAndroidInjector, which the DaggerFragment level of the fragment
   * receives first in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  /**
   * This provider and the next three feed the BaseDaggerFragment level through
   * BaseDaggerFragment_MembersInjector rather than through methods of this class.
   */
  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  /**
   * This provider and the three after it feed the GratusFragment level through
   * GratusFragment_MembersInjector.
   */
  private final Provider<CompositeDisposable> disposables;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker;

  private final Provider<Tracker> tracker;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  /**
   * From here down, each provider matches one field declared on CommunityEditorProfileFragment
   * itself. The static inject method of the same name below writes that field.
   */
  private final Provider<CommunityEditorProfileController> controller;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  private final Provider<NavigationBarViewModel> navigationBarViewModel;

  private final Provider<CommunityCoordinator> communityCoordinator;

  private final Provider<ShareCoordinator> shareCoordinator;

  private final Provider<MemberCoordinator> memberCoordinator;

  private final Provider<UserContentCoordinator> userContentCoordinator;

  private final Provider<UserManager> userManager;

  private final Provider<BeldeTroUnreadManager> beldeTroUnreadManager;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManager;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManager;

  private final Provider<StaffIdReferralManager> staffIdReferralManager;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManager;

  private final Provider<CodeManager> codeManager;

  private final Provider<DoctorCodeManager> doctorCodeManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  private final Provider<CommunityManager> communityManager;

  /**
   * Only stores the providers and calls get() on none of them, so building the injector creates no
   * dependencies; values are produced only when injectMembers runs. Parameters are positional. A
   * dependency added to the fragment must be added in the same place here, in create, and in
   * injectMembers.
   */
  public CommunityEditorProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
      Provider<CompositeDisposable> disposables,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker, Provider<Tracker> tracker,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<CommunityEditorProfileController> controller,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<CommunityCoordinator> communityCoordinator,
      Provider<ShareCoordinator> shareCoordinator, Provider<MemberCoordinator> memberCoordinator,
      Provider<UserContentCoordinator> userContentCoordinator, Provider<UserManager> userManager,
      Provider<BeldeTroUnreadManager> beldeTroUnreadManager,
      Provider<AnalyticsManager> analyticsManager,
      Provider<MemberReferralCodeManager> memberReferralCodeManager,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManager,
      Provider<StaffIdReferralManager> staffIdReferralManager,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManager,
      Provider<CodeManager> codeManager, Provider<DoctorCodeManager> doctorCodeManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<CommunityManager> communityManager) {
    // No provider is checked for null here. A null provider fails with a NullPointerException only
    // once injectMembers calls get() on it, not when the injector is built.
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
    this.communityCoordinator = communityCoordinator;
    this.shareCoordinator = shareCoordinator;
    this.memberCoordinator = memberCoordinator;
    this.userContentCoordinator = userContentCoordinator;
    this.userManager = userManager;
    this.beldeTroUnreadManager = beldeTroUnreadManager;
    this.analyticsManager = analyticsManager;
    this.memberReferralCodeManager = memberReferralCodeManager;
    this.memberReferralCodeShopManager = memberReferralCodeShopManager;
    this.staffIdReferralManager = staffIdReferralManager;
    this.staffIdReferralShopManager = staffIdReferralShopManager;
    this.codeManager = codeManager;
    this.doctorCodeManager = doctorCodeManager;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.communityManager = communityManager;
  }

  /**
   * Static entry point equivalent to the constructor. It returns the injector typed as
   * MembersInjector<CommunityEditorProfileFragment>, so callers depend only on that interface.
   */
  public static MembersInjector<CommunityEditorProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
      Provider<CompositeDisposable> disposables,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker, Provider<Tracker> tracker,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<CommunityEditorProfileController> controller,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<CommunityCoordinator> communityCoordinator,
      Provider<ShareCoordinator> shareCoordinator, Provider<MemberCoordinator> memberCoordinator,
      Provider<UserContentCoordinator> userContentCoordinator, Provider<UserManager> userManager,
      Provider<BeldeTroUnreadManager> beldeTroUnreadManager,
      Provider<AnalyticsManager> analyticsManager,
      Provider<MemberReferralCodeManager> memberReferralCodeManager,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManager,
      Provider<StaffIdReferralManager> staffIdReferralManager,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManager,
      Provider<CodeManager> codeManager, Provider<DoctorCodeManager> doctorCodeManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<CommunityManager> communityManager) {
    // Arguments are passed straight through in the same order they were received. Any reordering
    // here would have to be mirrored in the constructor's parameter list to keep compiling.
    return new CommunityEditorProfileFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, disposables, epoxyVisibilityTracker, tracker, viewModelFactory, controller, fragmentFlowManager, navigationBarViewModel, communityCoordinator, shareCoordinator, memberCoordinator, userContentCoordinator, userManager, beldeTroUnreadManager, analyticsManager, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager, sharedPreferencesManager, communityManager);
  }

  /**
   * Injection runs from the most basic superclass level to the fragment's own fields:
   * DaggerFragment, then BaseDaggerFragment, then GratusFragment, then the 18 fields of
   * CommunityEditorProfileFragment. Each provider's get() is invoked once per call, so injecting
   * two fragments asks every provider twice. Whether the two fragments get shared or separate
   * objects depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(CommunityEditorProfileFragment instance) {
    // The Android injector is handed over first, through the DaggerFragment level's own injector
    // rather than a method of this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    // These four calls write inherited fields through another class's static methods. This class
    // therefore needs no access to the BaseDaggerFragment fields themselves.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    // GratusFragment fields are set after the BaseDaggerFragment ones and before any field of this
    // fragment. By the time controller is assigned, every inherited field already holds its value.
    GratusFragment_MembersInjector.injectDisposables(instance, disposables.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTracker.get());
    GratusFragment_MembersInjector.injectTracker(instance, tracker.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    // If a get() throws here or further down, injection stops partway. The inherited fields above
    // are already set, while controller and every later field keep whatever value they had before.
    injectController(instance, controller.get());
    // Each own-field call pairs a provider with the inject method of the same name. A mismatch
    // would only compile if both fields had the same type, and all types used here differ.
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
    injectCommunityCoordinator(instance, communityCoordinator.get());
    injectShareCoordinator(instance, shareCoordinator.get());
    injectMemberCoordinator(instance, memberCoordinator.get());
    injectUserContentCoordinator(instance, userContentCoordinator.get());
    injectUserManager(instance, userManager.get());
    injectBeldeTroUnreadManager(instance, beldeTroUnreadManager.get());
    injectAnalyticsManager(instance, analyticsManager.get());
    injectMemberReferralCodeManager(instance, memberReferralCodeManager.get());
    injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManager.get());
    injectStaffIdReferralManager(instance, staffIdReferralManager.get());
    injectStaffIdReferralShopManager(instance, staffIdReferralShopManager.get());
    injectCodeManager(instance, codeManager.get());
    injectDoctorCodeManager(instance, doctorCodeManager.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // communityManager is assigned last. None of these calls reads a field back, so their order
    // among the own fields does not change which value lands in which field.
    injectCommunityManager(instance, communityManager.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes. The method
   * assigns instance.controller directly, so that field must stay visible from this package or
   * this class stops compiling. No null check is made, so passing null stores null.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment.controller")
  public static void injectController(CommunityEditorProfileFragment instance,
      CommunityEditorProfileController controller) {
    instance.controller = controller;
  }

  /**
   * Like every inject method below, it is public and static and sets exactly one field. That lets
   * code outside injectMembers supply a single dependency without building a whole injector.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(CommunityEditorProfileFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CommunityEditorProfileFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment.communityCoordinator")
  public static void injectCommunityCoordinator(CommunityEditorProfileFragment instance,
      CommunityCoordinator communityCoordinator) {
    instance.communityCoordinator = communityCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment.shareCoordinator")
  public static void injectShareCoordinator(CommunityEditorProfileFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment.memberCoordinator")
  public static void injectMemberCoordinator(CommunityEditorProfileFragment instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment.userContentCoordinator")
  public static void injectUserContentCoordinator(CommunityEditorProfileFragment instance,
      UserContentCoordinator userContentCoordinator) {
    instance.userContentCoordinator = userContentCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment.userManager")
  public static void injectUserManager(CommunityEditorProfileFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Writes beldeTroUnreadManager under the same rules as injectController: direct assignment, no
   * null check, and the field has to be reachable from this package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment.beldeTroUnreadManager")
  public static void injectBeldeTroUnreadManager(CommunityEditorProfileFragment instance,
      BeldeTroUnreadManager beldeTroUnreadManager) {
    instance.beldeTroUnreadManager = beldeTroUnreadManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment.analyticsManager")
  public static void injectAnalyticsManager(CommunityEditorProfileFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment.memberReferralCodeManager")
  public static void injectMemberReferralCodeManager(CommunityEditorProfileFragment instance,
      MemberReferralCodeManager memberReferralCodeManager) {
    instance.memberReferralCodeManager = memberReferralCodeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment.memberReferralCodeShopManager")
  public static void injectMemberReferralCodeShopManager(CommunityEditorProfileFragment instance,
      MemberReferralCodeShopManager memberReferralCodeShopManager) {
    instance.memberReferralCodeShopManager = memberReferralCodeShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment.staffIdReferralManager")
  public static void injectStaffIdReferralManager(CommunityEditorProfileFragment instance,
      StaffIdReferralManager staffIdReferralManager) {
    instance.staffIdReferralManager = staffIdReferralManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment.staffIdReferralShopManager")
  public static void injectStaffIdReferralShopManager(CommunityEditorProfileFragment instance,
      StaffIdReferralShopManager staffIdReferralShopManager) {
    instance.staffIdReferralShopManager = staffIdReferralShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment.codeManager")
  public static void injectCodeManager(CommunityEditorProfileFragment instance,
      CodeManager codeManager) {
    instance.codeManager = codeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment.doctorCodeManager")
  public static void injectDoctorCodeManager(CommunityEditorProfileFragment instance,
      DoctorCodeManager doctorCodeManager) {
    instance.doctorCodeManager = doctorCodeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(CommunityEditorProfileFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  /**
   * Follows the same pattern as the other inject methods. This is the last field injectMembers
   * sets, so after it returns every one of the 27 dependencies has been written.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment.communityManager")
  public static void injectCommunityManager(CommunityEditorProfileFragment instance,
      CommunityManager communityManager) {
    instance.communityManager = communityManager;
  }
}
