/*
 * Fills the dependency fields of a MyAccountFragmentCN instance from twenty-two Provider objects
 * held by one injector. The constructor, or the static create factory, only stores the providers.
 * Each injectMembers call then asks every provider for a value and writes it into the fragment.
 * Seven values go to supertype fields through DaggerFragment_MembersInjector,
 * BaseDaggerFragment_MembersInjector and DaggerBaseFragment_MembersInjector. The other fifteen go
 * through this class's own public static inject methods, one per field. The injector keeps no
 * reference to any fragment, so a single instance can inject any number of fragments.
 */
package com.torrenor.gratus.page.myaccount.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.UserContentCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.myaccount.viewmodel.MyAccountFragmentViewModelCN;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The class is final and its only state is the provider fields, which the constructor sets once.
 * Repeated injectMembers calls therefore share nothing but those providers, and whether two
 * fragments get the same object depends only on what each provider returns.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyAccountFragmentCN_MembersInjector implements MembersInjector<MyAccountFragmentCN> {
  /**
   * Its value goes to DaggerFragment_MembersInjector.injectAndroidInjector rather than to a field
   * declared by MyAccountFragmentCN, and it is the first value set in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the next three are handed to BaseDaggerFragment_MembersInjector, so the
   * fields they fill live on a supertype that the fragment must be assignable to.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * The analytics and shared-preferences values pass through DaggerBaseFragment_MembersInjector,
   * the last layer of supertype injection, before any field of MyAccountFragmentCN itself is set.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * From this provider on, a static method of this class writes each value straight into a field
   * of MyAccountFragmentCN, and injectMembers follows the order in which these providers are
   * declared.
   */
  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  /**
   * Although it is named viewModelProvider, injectMembers passes its value to injectVm, which sets
   * the field vm, so a rename on either side must keep that pairing in injectMembers.
   */
  private final Provider<MyAccountFragmentViewModelCN> viewModelProvider;

  /**
   * The two member referral providers and the two staff id referral providers fill four separate
   * fields; nothing here ties them together, and each is resolved by its own get() call.
   */
  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  private final Provider<UserContentCoordinator> userContentCoordinatorProvider;

  private final Provider<MemberCoordinator> memberCoordinatorProvider;

  /**
   * Stores each provider without calling it or checking it for null, so building the injector
   * resolves nothing; a null provider only surfaces as a NullPointerException when injectMembers
   * calls get() on it.
   */
  public MyAccountFragmentCN_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RegionManager> regionManagerProvider, Provider<ImageController> imageControllerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<MyAccountFragmentViewModelCN> viewModelProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider, Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<UserContentCoordinator> userContentCoordinatorProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.userManagerProvider = userManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
    this.userContentCoordinatorProvider = userContentCoordinatorProvider;
    this.memberCoordinatorProvider = memberCoordinatorProvider;
  }

  /**
   * Static factory that passes its arguments unchanged, in the same order, to the constructor.
   * Every parameter has a distinct Provider type, so two swapped arguments fail to compile rather
   * than wiring a value into the wrong field.
   */
  public static MembersInjector<MyAccountFragmentCN> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RegionManager> regionManagerProvider, Provider<ImageController> imageControllerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<MyAccountFragmentViewModelCN> viewModelProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider, Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<UserContentCoordinator> userContentCoordinatorProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider) {
    // Builds a new injector on every call and caches nothing, so a caller that wants one injector
    // for many fragments has to keep the returned object.
    return new MyAccountFragmentCN_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, regionManagerProvider, imageControllerProvider, userManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, viewModelProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider, userContentCoordinatorProvider, memberCoordinatorProvider);
  }

  /**
   * Sets all twenty-two fields in one pass: supertype fields first, starting with the android
   * injector, then this class's fifteen fields. Each provider's get() runs exactly once per call,
   * so injecting the same fragment twice replaces every field with whatever the providers return
   * the second time.
   */
  @Override
  public void injectMembers(MyAccountFragmentCN instance) {
    // If any get() or setter throws, the pass stops with no rollback. Fields assigned before that
    // point stay set and the rest keep their previous values, leaving the fragment partly
    // injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own fields start here. Each provider value goes to the matching static setter
    // below with no null check, so a provider that returns null leaves that field null.
    injectRegionManager(instance, regionManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    // The view model is set after both bar view models and before the referral managers. Since the
    // setters only assign, this order matters only if some provider's get() depends on earlier
    // get() calls.
    injectVm(instance, viewModelProvider.get());
    injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
    injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
    injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
    injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
    injectCodeManager(instance, codeManagerProvider.get());
    injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
    injectUserContentCoordinator(instance, userContentCoordinatorProvider.get());
    injectMemberCoordinator(instance, memberCoordinatorProvider.get());
  }

  /**
   * Each static setter is public, so it can be called on its own with a ready value. It assigns
   * the field directly, which requires the field to be visible from this package, and its
   * annotation names the exact field written.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN.regionManager")
  public static void injectRegionManager(MyAccountFragmentCN instance, RegionManager regionManager) {
    // Overwrites without comparing, so a RegionManager that other code set earlier is replaced
    // when injectMembers runs.
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN.imageController")
  public static void injectImageController(MyAccountFragmentCN instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN.userManager")
  public static void injectUserManager(MyAccountFragmentCN instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN.fragmentFlowManager")
  public static void injectFragmentFlowManager(MyAccountFragmentCN instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN.navigationBarViewModel")
  public static void injectNavigationBarViewModel(MyAccountFragmentCN instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(MyAccountFragmentCN instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  /**
   * Writes the field vm, the only own field here whose name differs from its provider's name.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN.vm")
  public static void injectVm(MyAccountFragmentCN instance, MyAccountFragmentViewModelCN vm) {
    instance.vm = vm;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN.memberReferralCodeManager")
  public static void injectMemberReferralCodeManager(MyAccountFragmentCN instance,
      MemberReferralCodeManager memberReferralCodeManager) {
    // Like the other setters, this overwrites any value already in the field, so a second
    // injection replaces the previous memberReferralCodeManager.
    instance.memberReferralCodeManager = memberReferralCodeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN.memberReferralCodeShopManager")
  public static void injectMemberReferralCodeShopManager(MyAccountFragmentCN instance,
      MemberReferralCodeShopManager memberReferralCodeShopManager) {
    instance.memberReferralCodeShopManager = memberReferralCodeShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN.staffIdReferralManager")
  public static void injectStaffIdReferralManager(MyAccountFragmentCN instance,
      StaffIdReferralManager staffIdReferralManager) {
    instance.staffIdReferralManager = staffIdReferralManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN.staffIdReferralShopManager")
  public static void injectStaffIdReferralShopManager(MyAccountFragmentCN instance,
      StaffIdReferralShopManager staffIdReferralShopManager) {
    instance.staffIdReferralShopManager = staffIdReferralShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN.codeManager")
  public static void injectCodeManager(MyAccountFragmentCN instance, CodeManager codeManager) {
    instance.codeManager = codeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN.doctorCodeManager")
  public static void injectDoctorCodeManager(MyAccountFragmentCN instance,
      DoctorCodeManager doctorCodeManager) {
    instance.doctorCodeManager = doctorCodeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN.userContentCoordinator")
  public static void injectUserContentCoordinator(MyAccountFragmentCN instance,
      UserContentCoordinator userContentCoordinator) {
    instance.userContentCoordinator = userContentCoordinator;
  }

  /**
   * This is the last setter injectMembers calls; once it returns, each of the twenty-two providers
   * has supplied its field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN.memberCoordinator")
  public static void injectMemberCoordinator(MyAccountFragmentCN instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }
}
