/*
 * Fills every injectable field of a HomeFragment from 28 Providers held since construction.
 * injectMembers first writes the seven fields declared on the fragment's supertypes, using the
 * static setters of DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * DaggerBaseFragment_MembersInjector. It then writes the 21 fields HomeFragment declares itself,
 * using the static inject methods in this class. The Providers are only stored when the injector
 * is built, and nothing is resolved until injectMembers runs. Each run asks every Provider again.
 * Any static setter can also be called on its own, for example from a test, to set one field and
 * leave the others alone.
 */
package com.torrenor.gratus.ui.home;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.BeldeTroUnreadManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FirebaseManager;
import com.torrenor.gratus.core.FlashOfferCountDownManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.QuickDebugDialogManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The only state is the final Provider references, so one injector can serve any number of
 * HomeFragment instances.
 */
@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * This Provider is read first in injectMembers, so the supertype's androidInjector field is set
   * before any field that HomeFragment declares.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  /**
   * This Provider and the next five feed supertype fields, not HomeFragment's own. apiHelper,
   * globalStatusManager, localeManager and trackingHelper go through
   * BaseDaggerFragment_MembersInjector. analyticsManager and sharedPreferencesManager go through
   * DaggerBaseFragment_MembersInjector.
   */
  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  /**
   * Unlike its neighbours, this name ends in Provider, but its value goes to
   * injectBottomMenuBarViewModel and lands in the fragment's bottomMenuBarViewModel field.
   */
  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  /**
   * The CompositeDisposable is taken once per injectMembers call and stored as it is. This class
   * never disposes or clears it.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<UserManager> userManager;

  private final Provider<BeldeTroUnreadManager> beldeTroUnreadManager;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  private final Provider<NavigationBarViewModel> navigationBarViewModel;

  private final Provider<RegionManager> regionManager;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinator;

  private final Provider<MemberCoordinator> memberCoordinator;

  private final Provider<ShareCoordinator> shareCoordinator;

  /**
   * HomeViewModelFactory_Factory in this package can construct such a factory from its nine
   * dependencies. The fragment receives the factory itself, not a view model.
   */
  private final Provider<HomeViewModelFactory> viewModelFactory;

  private final Provider<ImageController> imageController;

  private final Provider<FirebaseManager> firebaseManager;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManager;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManager;

  private final Provider<StaffIdReferralManager> staffIdReferralManager;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManager;

  private final Provider<CodeManager> codeManager;

  private final Provider<DoctorCodeManager> doctorCodeManager;

  private final Provider<FlashOfferCountDownManager> countDownManager;

  private final Provider<QuickDebugDialogManager> quickDebugDialogManager;

  /**
   * The constructor stores the 28 Providers without calling any of them, so building the injector
   * creates no dependency. A null Provider is accepted here and only fails, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<UserManager> userManager,
      Provider<BeldeTroUnreadManager> beldeTroUnreadManager,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<RegionManager> regionManager,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinator,
      Provider<MemberCoordinator> memberCoordinator,
      Provider<ShareCoordinator> shareCoordinator,
      Provider<HomeViewModelFactory> viewModelFactory,
      Provider<ImageController> imageController,
      Provider<FirebaseManager> firebaseManager,
      Provider<MemberReferralCodeManager> memberReferralCodeManager,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManager,
      Provider<StaffIdReferralManager> staffIdReferralManager,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManager,
      Provider<CodeManager> codeManager,
      Provider<DoctorCodeManager> doctorCodeManager,
      Provider<FlashOfferCountDownManager> countDownManager,
      Provider<QuickDebugDialogManager> quickDebugDialogManager) {
    this.androidInjector = androidInjector;
    this.apiHelper = apiHelper;
    this.globalStatusManager = globalStatusManager;
    this.localeManager = localeManager;
    this.trackingHelper = trackingHelper;
    this.analyticsManager = analyticsManager;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.disposablesProvider = disposablesProvider;
    this.userManager = userManager;
    this.beldeTroUnreadManager = beldeTroUnreadManager;
    this.fragmentFlowManager = fragmentFlowManager;
    this.navigationBarViewModel = navigationBarViewModel;
    this.regionManager = regionManager;
    this.shoppingCartCoordinator = shoppingCartCoordinator;
    this.memberCoordinator = memberCoordinator;
    this.shareCoordinator = shareCoordinator;
    this.viewModelFactory = viewModelFactory;
    this.imageController = imageController;
    this.firebaseManager = firebaseManager;
    this.memberReferralCodeManager = memberReferralCodeManager;
    this.memberReferralCodeShopManager = memberReferralCodeShopManager;
    this.staffIdReferralManager = staffIdReferralManager;
    this.staffIdReferralShopManager = staffIdReferralShopManager;
    this.codeManager = codeManager;
    this.doctorCodeManager = doctorCodeManager;
    this.countDownManager = countDownManager;
    this.quickDebugDialogManager = quickDebugDialogManager;
  }

  /**
   * This method forwards its arguments to the constructor by position, so its parameter list must
   * match the constructor's exactly. Every Provider type here is distinct, so the compiler rejects
   * a swapped pair.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<UserManager> userManager,
      Provider<BeldeTroUnreadManager> beldeTroUnreadManager,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<RegionManager> regionManager,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinator,
      Provider<MemberCoordinator> memberCoordinator,
      Provider<ShareCoordinator> shareCoordinator,
      Provider<HomeViewModelFactory> viewModelFactory,
      Provider<ImageController> imageController,
      Provider<FirebaseManager> firebaseManager,
      Provider<MemberReferralCodeManager> memberReferralCodeManager,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManager,
      Provider<StaffIdReferralManager> staffIdReferralManager,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManager,
      Provider<CodeManager> codeManager,
      Provider<DoctorCodeManager> doctorCodeManager,
      Provider<FlashOfferCountDownManager> countDownManager,
      Provider<QuickDebugDialogManager> quickDebugDialogManager) {
    return new HomeFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, bottomMenuBarViewModelProvider, disposablesProvider, userManager, beldeTroUnreadManager, fragmentFlowManager, navigationBarViewModel, regionManager, shoppingCartCoordinator, memberCoordinator, shareCoordinator, viewModelFactory, imageController, firebaseManager, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager, countDownManager, quickDebugDialogManager);
  }

  /**
   * The setter writes straight to the field, so HomeFragment.bottomMenuBarViewModel cannot be
   * private. The annotation records which field the setter targets. Every setter below works the
   * same way: there is no null check, and any earlier value is overwritten.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(HomeFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.codeManager")
  public static void injectCodeManager(HomeFragment instance, CodeManager codeManager) {
    instance.codeManager = codeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.beldeTroUnreadManager")
  public static void injectBeldeTroUnreadManager(HomeFragment instance,
      BeldeTroUnreadManager beldeTroUnreadManager) {
    instance.beldeTroUnreadManager = beldeTroUnreadManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.countDownManager")
  public static void injectCountDownManager(HomeFragment instance,
      FlashOfferCountDownManager countDownManager) {
    instance.countDownManager = countDownManager;
  }

  /**
   * Any CompositeDisposable the fragment already held is dropped here without being disposed, so
   * work still subscribed through it keeps running.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.disposables")
  public static void injectDisposables(HomeFragment instance, CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.doctorCodeManager")
  public static void injectDoctorCodeManager(HomeFragment instance,
      DoctorCodeManager doctorCodeManager) {
    instance.doctorCodeManager = doctorCodeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.firebaseManager")
  public static void injectFirebaseManager(HomeFragment instance, FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(HomeFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.imageController")
  public static void injectImageController(HomeFragment instance, ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.memberCoordinator")
  public static void injectMemberCoordinator(HomeFragment instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.memberReferralCodeManager")
  public static void injectMemberReferralCodeManager(HomeFragment instance,
      MemberReferralCodeManager memberReferralCodeManager) {
    instance.memberReferralCodeManager = memberReferralCodeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.memberReferralCodeShopManager")
  public static void injectMemberReferralCodeShopManager(HomeFragment instance,
      MemberReferralCodeShopManager memberReferralCodeShopManager) {
    instance.memberReferralCodeShopManager = memberReferralCodeShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(HomeFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.quickDebugDialogManager")
  public static void injectQuickDebugDialogManager(HomeFragment instance,
      QuickDebugDialogManager quickDebugDialogManager) {
    instance.quickDebugDialogManager = quickDebugDialogManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.regionManager")
  public static void injectRegionManager(HomeFragment instance, RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.shareCoordinator")
  public static void injectShareCoordinator(HomeFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(HomeFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.staffIdReferralManager")
  public static void injectStaffIdReferralManager(HomeFragment instance,
      StaffIdReferralManager staffIdReferralManager) {
    instance.staffIdReferralManager = staffIdReferralManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.staffIdReferralShopManager")
  public static void injectStaffIdReferralShopManager(HomeFragment instance,
      StaffIdReferralShopManager staffIdReferralShopManager) {
    instance.staffIdReferralShopManager = staffIdReferralShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.userManager")
  public static void injectUserManager(HomeFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * The factory is only stored; no view model is created at this point.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.home.HomeFragment.viewModelFactory")
  public static void injectViewModelFactory(HomeFragment instance,
      HomeViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each Provider is resolved once, and its result is assigned in a fixed order. The order is
   * androidInjector, then the four BaseDaggerFragment fields, then the two DaggerBaseFragment
   * fields, then HomeFragment's own 21 fields in constructor order. If a get() throws, the fields
   * already written keep their new values and the rest keep their old ones. For example, if
   * regionManager.get() throws, the first 13 fields, androidInjector through
   * navigationBarViewModel, are updated, while regionManager and the 14 after it are untouched.
   * Calling this twice on one fragment repeats every get() and overwrites every field.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    // The supertypes are declared in other packages, so their fields are set through setters that
    // live in those packages. This class could only assign those fields directly if they were
    // public.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    // These two run after the BaseDaggerFragment setters, so within one call the supertype fields
    // are filled in the order of the Providers in the constructor.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // From here on, every field belongs to HomeFragment and is set through this class's own
    // setters. They are called in constructor order, which differs from the order the setters are
    // declared in.
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectUserManager(instance, userManager.get());
    injectBeldeTroUnreadManager(instance, beldeTroUnreadManager.get());
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
    injectRegionManager(instance, regionManager.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinator.get());
    injectMemberCoordinator(instance, memberCoordinator.get());
    injectShareCoordinator(instance, shareCoordinator.get());
    injectViewModelFactory(instance, viewModelFactory.get());
    injectImageController(instance, imageController.get());
    injectFirebaseManager(instance, firebaseManager.get());
    injectMemberReferralCodeManager(instance, memberReferralCodeManager.get());
    injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManager.get());
    injectStaffIdReferralManager(instance, staffIdReferralManager.get());
    injectStaffIdReferralShopManager(instance, staffIdReferralShopManager.get());
    // codeManager and doctorCodeManager are separate Providers and separate fields. Each is
    // resolved independently, even though their setters are declared far apart.
    injectCodeManager(instance, codeManager.get());
    injectDoctorCodeManager(instance, doctorCodeManager.get());
    injectCountDownManager(instance, countDownManager.get());
    injectQuickDebugDialogManager(instance, quickDebugDialogManager.get());
  }
}
