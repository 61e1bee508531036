/*
 * Fills the dependency fields of CampaignCartConfirmFragmentCN through Dagger's MembersInjector
 * contract. The constructor, or the static create factory, stores nineteen Provider handles
 * without resolving any of them. Each call to injectMembers then calls get on every provider and
 * hands the results on. The first seven go to inherited fields through the superclass injectors,
 * and the remaining twelve go through this class's static inject methods, each of which writes one
 * field of the fragment directly. Because those writes are plain field assignments from this
 * package, the target fields must stay non-private.
 */
package com.torrenor.gratus.page.payment.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.TreatmentCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.payment.model.CampaignCartParams;
import com.torrenor.gratus.page.payment.viewmodel.CampaignCartConfirmFragmentViewModelCN;
import com.torrenor.gratus.payment.AliPayManager;
import com.torrenor.gratus.payment.WeChatPayManager;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds only final provider references and no fragment state, so one injector can fill any number
 * of fragment instances; each injection calls every provider again rather than reusing values from
 * an earlier call.
 */
@QualifierMetadata
@DaggerGenerated
public final class CampaignCartConfirmFragmentCN_MembersInjector implements MembersInjector<CampaignCartConfirmFragmentCN> {
  /**
   * Feeds the AndroidInjector field of the dagger-android support fragment base class; although
   * its name lacks the Provider suffix, it is a provider like the rest and is resolved only inside
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;

  /**
   * This provider and the five after it fill fields declared in the fragment's superclasses rather
   * than in CampaignCartConfirmFragmentCN, so their targets live in the base classes.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * From this provider on, each one fills a field declared on the fragment itself through one of
   * the static inject methods of this class.
   */
  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The AliPay and WeChat Pay managers are both injected on every call to injectMembers; nothing
   * here chooses between them.
   */
  private final Provider<AliPayManager> aliPayManagerProvider;

  private final Provider<WeChatPayManager> weChatPayManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * The view model comes in by plain field injection like the managers above; this injector does
   * not tie it to any lifecycle owner.
   */
  private final Provider<CampaignCartConfirmFragmentViewModelCN> viewModelProvider;

  private final Provider<TreatmentCoordinator> treatmentCoordinatorProvider;

  private final Provider<CampaignCartParams> campaignCartParamsProvider;

  /**
   * Only stores the nineteen providers and calls none of them, so building the injector creates no
   * dependency and cannot fail on one; the create factory passes its arguments here in the same
   * order.
   */
  public CampaignCartConfirmFragmentCN_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AliPayManager> aliPayManagerProvider,
      Provider<WeChatPayManager> weChatPayManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CampaignCartConfirmFragmentViewModelCN> viewModelProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider,
      Provider<CampaignCartParams> campaignCartParamsProvider) {
    this.dispatchingAndroidInjector = dispatchingAndroidInjector;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.aliPayManagerProvider = aliPayManagerProvider;
    this.weChatPayManagerProvider = weChatPayManagerProvider;
    this.rxBusProvider = rxBusProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.treatmentCoordinatorProvider = treatmentCoordinatorProvider;
    this.campaignCartParamsProvider = campaignCartParamsProvider;
  }

  /**
   * Static factory taking the same nineteen providers as the constructor and forwarding them
   * unchanged and in order; callers see only the MembersInjector interface.
   */
  public static MembersInjector<CampaignCartConfirmFragmentCN> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AliPayManager> aliPayManagerProvider,
      Provider<WeChatPayManager> weChatPayManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CampaignCartConfirmFragmentViewModelCN> viewModelProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider,
      Provider<CampaignCartParams> campaignCartParamsProvider) {
    return new CampaignCartConfirmFragmentCN_MembersInjector(dispatchingAndroidInjector, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, currencyManagerProvider, userManagerProvider, aliPayManagerProvider, weChatPayManagerProvider, rxBusProvider, regionManagerProvider, imageControllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider, treatmentCoordinatorProvider, campaignCartParamsProvider);
  }

  /**
   * Works in a fixed order: the dagger-android base field, then four fields through
   * BaseDaggerFragment's injector and two through DaggerBaseFragment's, then the fragment's own
   * twelve. Every get call happens at this point, so if one provider throws, the fields before it
   * stay set and those after it stay untouched.
   */
  @Override
  public void injectMembers(CampaignCartConfirmFragmentCN instance) {
    // Sets the dispatching injector that the dagger-android support fragment returns when it
    // injects its child fragments.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector.get());
    // BaseDaggerFragment in the core package and DaggerBaseFragment in the page package are two
    // separate classes whose names differ only in word order; these four fields belong to the
    // first.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // Analytics and shared preferences belong to the second base class, DaggerBaseFragment, so
    // they go through its injector rather than BaseDaggerFragment's.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own fields start here; each assignment is independent of the others, so their
    // relative order carries no meaning for these writes.
    injectCurrencyManager(instance, currencyManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAliPayManager(instance, aliPayManagerProvider.get());
    injectWeChatPayManager(instance, weChatPayManagerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectTreatmentCoordinator(instance, treatmentCoordinatorProvider.get());
    // Called last, so when it runs all eighteen other fields of the fragment have already been
    // assigned.
    injectCampaignCartParams(instance, campaignCartParamsProvider.get());
  }

  /**
   * Writes the field directly with no check on the value, so a null from a provider is stored as
   * is. The annotation names the target field as package, class and field, and the direct write
   * means that field cannot be private.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartConfirmFragmentCN.currencyManager")
  public static void injectCurrencyManager(CampaignCartConfirmFragmentCN instance,
      CurrencyManager currencyManager) {
    instance.currencyManager = currencyManager;
  }

  /**
   * Public and static, so another injector or a test can set this single field without building
   * the whole injector and its nineteen providers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartConfirmFragmentCN.userManager")
  public static void injectUserManager(CampaignCartConfirmFragmentCN instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartConfirmFragmentCN.aliPayManager")
  public static void injectAliPayManager(CampaignCartConfirmFragmentCN instance,
      AliPayManager aliPayManager) {
    instance.aliPayManager = aliPayManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartConfirmFragmentCN.weChatPayManager")
  public static void injectWeChatPayManager(CampaignCartConfirmFragmentCN instance,
      WeChatPayManager weChatPayManager) {
    instance.weChatPayManager = weChatPayManager;
  }

  /**
   * Sets the RxBus the provider returned; whether two fragments receive the same object depends on
   * that provider, not on this method.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartConfirmFragmentCN.rxBus")
  public static void injectRxBus(CampaignCartConfirmFragmentCN instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartConfirmFragmentCN.regionManager")
  public static void injectRegionManager(CampaignCartConfirmFragmentCN instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartConfirmFragmentCN.imageController")
  public static void injectImageController(CampaignCartConfirmFragmentCN instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartConfirmFragmentCN.fragmentFlowManager")
  public static void injectFragmentFlowManager(CampaignCartConfirmFragmentCN instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartConfirmFragmentCN.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CampaignCartConfirmFragmentCN instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Writes a field named viewModel of type CampaignCartConfirmFragmentViewModelCN; the
   * CampaignCartFragmentCN injector writes a field of the same name but with its own view model
   * type.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartConfirmFragmentCN.viewModel")
  public static void injectViewModel(CampaignCartConfirmFragmentCN instance,
      CampaignCartConfirmFragmentViewModelCN viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartConfirmFragmentCN.treatmentCoordinator")
  public static void injectTreatmentCoordinator(CampaignCartConfirmFragmentCN instance,
      TreatmentCoordinator treatmentCoordinator) {
    instance.treatmentCoordinator = treatmentCoordinator;
  }

  /**
   * Writes the same CampaignCartParams type that the CampaignCartFragmentCN injector writes into
   * its fragment; whether both fragments receive the same object is up to the provider each
   * injector was built with.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartConfirmFragmentCN.campaignCartParams")
  public static void injectCampaignCartParams(CampaignCartConfirmFragmentCN instance,
      CampaignCartParams campaignCartParams) {
    instance.campaignCartParams = campaignCartParams;
  }
}
