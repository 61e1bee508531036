/*
 * Fills the dependency fields of a ProductCartThankYouFragment that already exists, rather than
 * passing them through a constructor. Twenty-three Provider objects are captured once, through
 * create or the constructor, and kept for the injector's lifetime. Each injectMembers call asks
 * every provider for a value with get() and writes that value into the fragment. The first seven
 * values go through static helpers of DaggerFragment_MembersInjector,
 * BaseDaggerFragment_MembersInjector and DaggerBaseFragment_MembersInjector. The other sixteen go
 * through this class's own static setters, which assign one field each, so the values are in place
 * only once injectMembers has returned.
 */
package com.torrenor.gratus.page.payment.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.payment.viewmodel.ProductCartThankYouFragmentViewModel;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds one final Provider per injected field and no other state, so one injector can be applied
 * to many fragment instances. Each call draws values from get() again, so whether two fragments
 * share an object depends on how that provider was bound.
 */
@DaggerGenerated
@QualifierMetadata
public final class ProductCartThankYouFragment_MembersInjector implements MembersInjector<ProductCartThankYouFragment> {
  /**
   * Its value is passed on rather than set by this class: it goes to
   * DaggerFragment_MembersInjector.injectAndroidInjector. The next six providers likewise feed the
   * two other shared injector helpers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Supplies the fragment's viewModel field and is asked once per injectMembers call, so a
   * provider that builds a new ProductCartThankYouFragmentViewModel on each get() gives each
   * fragment instance its own.
   */
  private final Provider<ProductCartThankYouFragmentViewModel> viewModelProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  /**
   * Takes the providers by position, in the same order as the fields and as create. Every
   * parameter has a distinct Provider type, so a reordered argument list fails to compile rather
   * than wiring the wrong dependency.
   */
  public ProductCartThankYouFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ProductCartThankYouFragmentViewModel> viewModelProvider,
      Provider<RxBus> rxBusProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    // Only stores the providers and calls no get() here, so building the injector resolves no
    // dependency and cannot fail on one.
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.rxBusProvider = rxBusProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
  }

  /**
   * Static factory with the same 23 parameters as the constructor, forwarded unchanged. The result
   * is typed as the MembersInjector interface, so callers do not depend on this concrete class.
   */
  public static MembersInjector<ProductCartThankYouFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ProductCartThankYouFragmentViewModel> viewModelProvider,
      Provider<RxBus> rxBusProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    return new ProductCartThankYouFragment_MembersInjector(
        androidInjectorProvider,
        apiHelperProvider,
        globalStatusManagerProvider,
        localeManagerProvider,
        trackingHelperProvider,
        analyticsManagerProvider,
        sharedPreferencesManagerProvider,
        userManagerProvider,
        imageControllerProvider,
        fragmentFlowManagerProvider,
        navigationBarViewModelProvider,
        viewModelProvider,
        rxBusProvider,
        accessLogManagerProvider,
        shoppingCartCoordinatorProvider,
        deepLinkManagerProvider,
        shareCoordinatorProvider,
        memberReferralCodeManagerProvider,
        memberReferralCodeShopManagerProvider,
        staffIdReferralManagerProvider,
        staffIdReferralShopManagerProvider,
        codeManagerProvider,
        doctorCodeManagerProvider);
  }

  /**
   * Writes all 23 dependencies into instance, one get() per field, in a fixed order: the seven
   * shared fields first, then this fragment's sixteen own fields. Neither instance nor any
   * returned value is null-checked here, so a null value is simply stored. If any get() throws,
   * the method stops at that point, and fields set by earlier lines keep their new values while
   * the rest stay untouched.
   */
  @Override
  public void injectMembers(ProductCartThankYouFragment instance) {
    // Each shared helper receives the fragment through its own parameter type, so
    // ProductCartThankYouFragment must be assignable to those types for these calls to compile.
    // The calls through injectSharedPreferencesManager cover the fields that this class has no
    // setter for.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, each call uses one of this class's own static setters. The calls follow the
    // providers' declaration order and make up the sixteen own fields.
    injectUserManager(instance, userManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectAccessLogManager(instance, accessLogManagerProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
    injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
    injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
    injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
    injectCodeManager(instance, codeManagerProvider.get());
    // Last assignment. After it, every field holds the result of this call's get() on the matching
    // provider.
    injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
  }

  /**
   * Assigns the field directly, with no check, so the fragment's userManager field must be
   * reachable from this package. The annotation string names that field by its fully qualified
   * name. Being public and static, the setter can be called without an injector instance to set
   * just this one field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragment.userManager")
  public static void injectUserManager(ProductCartThankYouFragment instance, UserManager userManager) {
    // Plain field write: whatever get() returned, null included, becomes the field's value.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragment.imageController")
  public static void injectImageController(ProductCartThankYouFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(ProductCartThankYouFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(ProductCartThankYouFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    // The navigation bar view model comes from its own provider, separate from the page's
    // viewModel field, so the two are never the same reference unless both bindings supply the
    // same object.
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragment.viewModel")
  public static void injectViewModel(ProductCartThankYouFragment instance,
      ProductCartThankYouFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragment.rxBus")
  public static void injectRxBus(ProductCartThankYouFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragment.accessLogManager")
  public static void injectAccessLogManager(ProductCartThankYouFragment instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(ProductCartThankYouFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragment.deepLinkManager")
  public static void injectDeepLinkManager(ProductCartThankYouFragment instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragment.shareCoordinator")
  public static void injectShareCoordinator(ProductCartThankYouFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  /**
   * The referral setters come in plain and Shop pairs. Each setter writes its own field, so
   * filling one member of a pair never fills the other.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragment.memberReferralCodeManager")
  public static void injectMemberReferralCodeManager(ProductCartThankYouFragment instance,
      MemberReferralCodeManager memberReferralCodeManager) {
    instance.memberReferralCodeManager = memberReferralCodeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragment.memberReferralCodeShopManager")
  public static void injectMemberReferralCodeShopManager(
      ProductCartThankYouFragment instance,
      MemberReferralCodeShopManager memberReferralCodeShopManager) {
    instance.memberReferralCodeShopManager = memberReferralCodeShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragment.staffIdReferralManager")
  public static void injectStaffIdReferralManager(ProductCartThankYouFragment instance,
      StaffIdReferralManager staffIdReferralManager) {
    instance.staffIdReferralManager = staffIdReferralManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragment.staffIdReferralShopManager")
  public static void injectStaffIdReferralShopManager(ProductCartThankYouFragment instance,
      StaffIdReferralShopManager staffIdReferralShopManager) {
    instance.staffIdReferralShopManager = staffIdReferralShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragment.codeManager")
  public static void injectCodeManager(ProductCartThankYouFragment instance,
      CodeManager codeManager) {
    instance.codeManager = codeManager;
  }

  /**
   * Final setter. Like the others, it overwrites any value the field already holds, so running
   * injectMembers twice on one fragment replaces every field with the second round of provider
   * values.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragment.doctorCodeManager")
  public static void injectDoctorCodeManager(ProductCartThankYouFragment instance,
      DoctorCodeManager doctorCodeManager) {
    instance.doctorCodeManager = doctorCodeManager;
  }
}
