/*
 * Fills the dependency fields of CampaignCartFragmentCN through Dagger's MembersInjector contract.
 * The constructor, or the static create factory, stores twenty Provider handles without resolving
 * them, and each injectMembers call then calls get on every provider in turn. Seven results go to
 * inherited fields through the injectors of the dagger-android support fragment and the two base
 * fragment classes. The other thirteen go through this class's static inject methods, each writing
 * one fragment field directly. Those plain assignments from this package require the target fields
 * to stay non-private.
 */
package com.torrenor.gratus.page.payment.fragment;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.TreatmentCoordinator;
import com.torrenor.gratus.core.AccessLogManager;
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
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.payment.model.CampaignCartParams;
import com.torrenor.gratus.page.payment.viewmodel.CampaignCartFragmentViewModelCN;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Keeps only final providers, so a single injector can be reused across fragment instances, and
 * each injection asks every provider again instead of keeping results from an earlier one.
 */
@QualifierMetadata
@DaggerGenerated
public final class CampaignCartFragmentCN_MembersInjector implements MembersInjector<CampaignCartFragmentCN> {
  /**
   * Provider for the AndroidInjector field of the dagger-android support fragment base; it has no
   * Provider suffix in its name, yet it is called like all the others, only inside injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;

  /**
   * Together with the next five providers, this one feeds inherited base-class fields; none of
   * these six targets is declared on CampaignCartFragmentCN itself.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Every provider from here on fills a field declared on the fragment itself, set through this
   * class's static inject methods.
   */
  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<CampaignCartFragmentViewModelCN> viewModelProvider;

  /**
   * Unlike the CampaignCartConfirmFragmentCN injector, this one also supplies an
   * AfterLoginViewModel, an AccessLogManager and a Gson instance, and it supplies no AliPay or
   * WeChat Pay manager.
   */
  private final Provider<AfterLoginViewModel> afterLoginViewModelProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  /**
   * The Gson instance comes from the provider rather than being built in the fragment, so its
   * configuration is set by whatever binds Gson.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<TreatmentCoordinator> treatmentCoordinatorProvider;

  private final Provider<CampaignCartParams> campaignCartParamsProvider;

  /**
   * Stores the twenty providers and calls none of them, so no dependency is created until
   * injectMembers runs; create forwards its arguments here in exactly this order.
   */
  public CampaignCartFragmentCN_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ImageController> imageControllerProvider, Provider<RxBus> rxBusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CampaignCartFragmentViewModelCN> viewModelProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<Gson> gsonProvider, Provider<TreatmentCoordinator> treatmentCoordinatorProvider,
      Provider<CampaignCartParams> campaignCartParamsProvider) {
    this.dispatchingAndroidInjector = dispatchingAndroidInjector;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.rxBusProvider = rxBusProvider;
    this.userManagerProvider = userManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.afterLoginViewModelProvider = afterLoginViewModelProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.gsonProvider = gsonProvider;
    this.treatmentCoordinatorProvider = treatmentCoordinatorProvider;
    this.campaignCartParamsProvider = campaignCartParamsProvider;
  }

  /**
   * Static factory with the constructor's twenty parameters, passed through unchanged and in the
   * same order; callers receive only the MembersInjector interface.
   */
  public static MembersInjector<CampaignCartFragmentCN> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ImageController> imageControllerProvider, Provider<RxBus> rxBusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CampaignCartFragmentViewModelCN> viewModelProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<Gson> gsonProvider, Provider<TreatmentCoordinator> treatmentCoordinatorProvider,
      Provider<CampaignCartParams> campaignCartParamsProvider) {
    return new CampaignCartFragmentCN_MembersInjector(dispatchingAndroidInjector, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, currencyManagerProvider, regionManagerProvider, imageControllerProvider, rxBusProvider, userManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider, afterLoginViewModelProvider, accessLogManagerProvider, gsonProvider, treatmentCoordinatorProvider, campaignCartParamsProvider);
  }

  /**
   * Fixed order: the dagger-android base field first, four fields through BaseDaggerFragment's
   * injector, two through DaggerBaseFragment's, then the fragment's own thirteen. All get calls
   * happen here, so a provider that throws partway leaves the fields before it assigned and those
   * after it unset.
   */
  @Override
  public void injectMembers(CampaignCartFragmentCN instance) {
    // Hands the fragment the dispatching injector that its dagger-android support base uses for
    // child fragments.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector.get());
    // BaseDaggerFragment, from the core package, owns these four fields; it is a different class
    // from DaggerBaseFragment in the page package despite the near-identical name.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These two fields belong to DaggerBaseFragment, so they are set through its injector and not
    // through BaseDaggerFragment's.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own fields begin here; each write touches only one field, so these thirteen
    // steps do not depend on one another's order.
    injectCurrencyManager(instance, currencyManagerProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAfterLoginViewModel(instance, afterLoginViewModelProvider.get());
    injectAccessLogManager(instance, accessLogManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectTreatmentCoordinator(instance, treatmentCoordinatorProvider.get());
    // Last step, so all nineteen other fields are already in place when campaignCartParams is
    // written.
    injectCampaignCartParams(instance, campaignCartParamsProvider.get());
  }

  /**
   * Assigns the field directly without checking the value, so a null from the provider is stored
   * unchanged. The annotation string names the field in package, class and field form, and because
   * the write is direct, that field cannot be private.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartFragmentCN.currencyManager")
  public static void injectCurrencyManager(CampaignCartFragmentCN instance,
      CurrencyManager currencyManager) {
    instance.currencyManager = currencyManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartFragmentCN.regionManager")
  public static void injectRegionManager(CampaignCartFragmentCN instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartFragmentCN.imageController")
  public static void injectImageController(CampaignCartFragmentCN instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartFragmentCN.rxBus")
  public static void injectRxBus(CampaignCartFragmentCN instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Public and static, so a test or another injector can set just this field without creating the
   * injector or its twenty providers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartFragmentCN.userManager")
  public static void injectUserManager(CampaignCartFragmentCN instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartFragmentCN.fragmentFlowManager")
  public static void injectFragmentFlowManager(CampaignCartFragmentCN instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartFragmentCN.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CampaignCartFragmentCN instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Writes viewModel with type CampaignCartFragmentViewModelCN, while the
   * CampaignCartConfirmFragmentCN injector's method of the same name writes a
   * CampaignCartConfirmFragmentViewModelCN.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartFragmentCN.viewModel")
  public static void injectViewModel(CampaignCartFragmentCN instance,
      CampaignCartFragmentViewModelCN viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Sets a view model of the AfterLoginViewModel type from the common package; the
   * CampaignCartConfirmFragmentCN injector sets no such field on its fragment.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartFragmentCN.afterLoginViewModel")
  public static void injectAfterLoginViewModel(CampaignCartFragmentCN instance,
      AfterLoginViewModel afterLoginViewModel) {
    instance.afterLoginViewModel = afterLoginViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartFragmentCN.accessLogManager")
  public static void injectAccessLogManager(CampaignCartFragmentCN instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }

  /**
   * Stores the Gson the provider returned; this injector does no configuration of it.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartFragmentCN.gson")
  public static void injectGson(CampaignCartFragmentCN instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartFragmentCN.treatmentCoordinator")
  public static void injectTreatmentCoordinator(CampaignCartFragmentCN instance,
      TreatmentCoordinator treatmentCoordinator) {
    instance.treatmentCoordinator = treatmentCoordinator;
  }

  /**
   * Writes the same CampaignCartParams type as the CampaignCartConfirmFragmentCN injector; whether
   * both fragments end up holding the same object depends on the providers each injector got.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartFragmentCN.campaignCartParams")
  public static void injectCampaignCartParams(CampaignCartFragmentCN instance,
      CampaignCartParams campaignCartParams) {
    instance.campaignCartParams = campaignCartParams;
  }
}
