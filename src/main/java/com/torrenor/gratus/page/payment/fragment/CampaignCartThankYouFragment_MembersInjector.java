/*
 * Fills the dependency fields of an already constructed CampaignCartThankYouFragment from 24
 * javax.inject Providers. The constructor and create only store the providers, and nothing is
 * resolved until injectMembers runs. That method calls get() on each provider once and passes each
 * result to a static setter. The first seven values go to setters on the DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment injectors. The other 17 are written by this class's
 * own public static inject methods straight into non-private fragment fields, and those setters
 * can also be called alone to set one field.
 */
package com.torrenor.gratus.page.payment.fragment;

import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FlashOfferCountDownManager;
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
import com.torrenor.gratus.page.payment.viewmodel.CampaignCartThankYouFragmentViewModel;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata lists no qualifiers, so every dependency is matched by its plain type. The
 * class is final and holds only final provider references with no per-fragment state, so one
 * instance can inject any number of fragments.
 */
@QualifierMetadata
@DaggerGenerated
public final class CampaignCartThankYouFragment_MembersInjector implements MembersInjector<CampaignCartThankYouFragment> {
  /**
   * Held as a Provider rather than a value so that lookup waits until injectMembers and runs again
   * on every call.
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
   * The view model object comes straight from this provider on each injectMembers call. Whether
   * two fragments share one instance depends on how that binding is scoped, not on this class.
   */
  private final Provider<CampaignCartThankYouFragmentViewModel> viewModelProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  /**
   * The field name differs from its type. The fragment field is countDownManager, and
   * injectCountDownManager and its signature string must keep matching that name.
   */
  private final Provider<FlashOfferCountDownManager> countDownManagerProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  /**
   * Stores each provider exactly as given, with no null check and no get() call. A null provider
   * only shows up later, as a NullPointerException inside injectMembers when its get() is reached.
   */
  public CampaignCartThankYouFragment_MembersInjector(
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
      Provider<CampaignCartThankYouFragmentViewModel> viewModelProvider,
      Provider<RxBus> rxBusProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<FlashOfferCountDownManager> countDownManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    // The order of these assignments has no effect. Only the order in injectMembers decides when
    // each value is resolved.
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
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.countDownManagerProvider = countDownManagerProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
  }

  /**
   * Static factory taking the same 24 parameters in the same order as the constructor. Every
   * parameter is a Provider of a distinct type, so passing them in the wrong order fails to
   * compile instead of silently swapping dependencies.
   */
  public static MembersInjector<CampaignCartThankYouFragment> create(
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
      Provider<CampaignCartThankYouFragmentViewModel> viewModelProvider,
      Provider<RxBus> rxBusProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<FlashOfferCountDownManager> countDownManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    // Same as calling the constructor directly. The MembersInjector return type lets callers
    // depend only on injectMembers.
    return new CampaignCartThankYouFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, userManagerProvider, imageControllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider, rxBusProvider, purchaseRepositoryProvider, shoppingCartCoordinatorProvider, shareCoordinatorProvider, deepLinkManagerProvider, countDownManagerProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider);
  }

  /**
   * Resolves and assigns every dependency in a fixed order: the seven base-class fields first,
   * then the 17 own fields. Each provider is asked once per call, so a second call on the same
   * fragment fetches fresh values and overwrites all 24 fields. If a get() throws, the fields
   * before it are already set and the rest keep their previous values. For example, a failure in
   * deepLinkManagerProvider, the 17th call, leaves 16 fields assigned and 7 untouched.
   */
  @Override
  public void injectMembers(CampaignCartThankYouFragment instance) {
    // Sets the DispatchingAndroidInjector that DaggerFragment returns from androidInjector(). That
    // injector is what lets fragments hosted inside this one be injected in turn.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // ApiHelper, GlobalStatusManager, LocaleManager and TrackingHelper are written through
    // BaseDaggerFragment_MembersInjector, and the next two through
    // DaggerBaseFragment_MembersInjector. A change to how those fields are set belongs in those
    // injectors' setters, not here.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on every setter is this class's own. Each writes one field with no check, so a
    // provider that returns null leaves that field null.
    injectUserManager(instance, userManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    // The view model is assigned like any other field. It is only ready for fragment code once
    // this method has run; with DaggerFragment that happens when its onAttach triggers injection.
    injectViewModel(instance, viewModelProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    // The value from countDownManagerProvider lands in the field named countDownManager, not in
    // one named after its type.
    injectCountDownManager(instance, countDownManagerProvider.get());
    injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
    injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
    injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
    injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
    injectCodeManager(instance, codeManagerProvider.get());
    // Last resolution in the sequence, so any failure earlier in this method leaves
    // doctorCodeManager unchanged.
    injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
  }

  /**
   * Public and static so one field can be set on its own, without building the whole injector. The
   * annotation names the exact field written; renaming that field in the fragment means changing
   * both this string and the assignment below.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment.userManager")
  public static void injectUserManager(CampaignCartThankYouFragment instance,
      UserManager userManager) {
    // A direct field write, so the fragment field must not be private. This class sits in the same
    // package as the fragment, which makes package access enough.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment.imageController")
  public static void injectImageController(CampaignCartThankYouFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(CampaignCartThankYouFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CampaignCartThankYouFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment.viewModel")
  public static void injectViewModel(CampaignCartThankYouFragment instance,
      CampaignCartThankYouFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same pattern as the other setters: a plain assignment that replaces whatever rxBus held
   * before.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment.rxBus")
  public static void injectRxBus(CampaignCartThankYouFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment.purchaseRepository")
  public static void injectPurchaseRepository(CampaignCartThankYouFragment instance,
      PurchaseRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(CampaignCartThankYouFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment.shareCoordinator")
  public static void injectShareCoordinator(CampaignCartThankYouFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment.deepLinkManager")
  public static void injectDeepLinkManager(CampaignCartThankYouFragment instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  /**
   * Signature string and assignment both use countDownManager. Keep them in step with the fragment
   * field if it is ever renamed.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment.countDownManager")
  public static void injectCountDownManager(CampaignCartThankYouFragment instance,
      FlashOfferCountDownManager countDownManager) {
    instance.countDownManager = countDownManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment.memberReferralCodeManager")
  public static void injectMemberReferralCodeManager(CampaignCartThankYouFragment instance,
      MemberReferralCodeManager memberReferralCodeManager) {
    instance.memberReferralCodeManager = memberReferralCodeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment.memberReferralCodeShopManager")
  public static void injectMemberReferralCodeShopManager(CampaignCartThankYouFragment instance,
      MemberReferralCodeShopManager memberReferralCodeShopManager) {
    instance.memberReferralCodeShopManager = memberReferralCodeShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment.staffIdReferralManager")
  public static void injectStaffIdReferralManager(CampaignCartThankYouFragment instance,
      StaffIdReferralManager staffIdReferralManager) {
    instance.staffIdReferralManager = staffIdReferralManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment.staffIdReferralShopManager")
  public static void injectStaffIdReferralShopManager(CampaignCartThankYouFragment instance,
      StaffIdReferralShopManager staffIdReferralShopManager) {
    instance.staffIdReferralShopManager = staffIdReferralShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment.codeManager")
  public static void injectCodeManager(CampaignCartThankYouFragment instance,
      CodeManager codeManager) {
    instance.codeManager = codeManager;
  }

  /**
   * Like every setter here, this does no validation and overwrites any existing value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment.doctorCodeManager")
  public static void injectDoctorCodeManager(CampaignCartThankYouFragment instance,
      DoctorCodeManager doctorCodeManager) {
    instance.doctorCodeManager = doctorCodeManager;
  }
}
