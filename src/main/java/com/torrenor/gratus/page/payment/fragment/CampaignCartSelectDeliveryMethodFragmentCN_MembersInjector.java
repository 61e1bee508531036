/*
 * Fills the dependency fields of a CampaignCartSelectDeliveryMethodFragmentCN from sixteen
 * Provider objects that the injector keeps for its whole life. create or the constructor only
 * stores the providers. Each later injectMembers call asks every provider for one value and writes
 * it into the fragment. It sets the seven fields declared on the fragment's supertypes first,
 * through those supertypes' own generated injectors, and then the nine fields of the fragment
 * itself, through the static inject methods at the end. The injector has no other state, so one
 * instance can inject any number of fragments.
 */
package com.torrenor.gratus.page.payment.fragment;

import android.view.LayoutInflater;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.payment.model.CampaignCartParams;
import com.torrenor.gratus.page.payment.viewmodel.CampaignCartSelectDeliveryMethodFragmentViewModelCN;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata with an empty argument list records that none of the injected fields carries a
 * qualifier annotation, so each field is matched to its binding by type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class CampaignCartSelectDeliveryMethodFragmentCN_MembersInjector
    implements MembersInjector<CampaignCartSelectDeliveryMethodFragmentCN> {
  /**
   * The injector keeps providers rather than values, so every injectMembers call fetches again.
   * Whether that returns a new object or a shared one depends on how each binding is scoped, not
   * on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<CampaignCartSelectDeliveryMethodFragmentViewModelCN> viewModelProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<CampaignCartParams> campaignCartParamsProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider fails
   * only later, with a NullPointerException, when injectMembers calls get on it. Each parameter
   * has a different Provider type argument, so passing two of them in the wrong order does not
   * compile.
   */
  public CampaignCartSelectDeliveryMethodFragmentCN_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CampaignCartSelectDeliveryMethodFragmentViewModelCN> viewModelProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<CampaignCartParams> campaignCartParamsProvider,
      Provider<RxBus> rxBusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.inflaterProvider = inflaterProvider;
    this.campaignCartParamsProvider = campaignCartParamsProvider;
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * This static factory forwards the sixteen providers in the same order to the constructor and
   * returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<CampaignCartSelectDeliveryMethodFragmentCN> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CampaignCartSelectDeliveryMethodFragmentViewModelCN> viewModelProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<CampaignCartParams> campaignCartParamsProvider,
      Provider<RxBus> rxBusProvider) {
    return new CampaignCartSelectDeliveryMethodFragmentCN_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, currencyManagerProvider, regionManagerProvider, userManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider, inflaterProvider, campaignCartParamsProvider, rxBusProvider);
  }

  /**
   * Each call takes exactly one value from every provider and assigns it. Calling this twice on
   * the same fragment overwrites all sixteen fields with fresh results from the providers.
   */
  @Override
  public void injectMembers(CampaignCartSelectDeliveryMethodFragmentCN instance) {
    // The androidInjector field belongs to the dagger.android DaggerFragment base, so it is set by
    // that library's generated injector. The next six fields are set by the injectors generated
    // for BaseDaggerFragment and DaggerBaseFragment, which live in the packages that declare those
    // fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on the fields belong to the fragment itself. Nothing in this method catches
    // exceptions, so if a provider throws, the fields above stay set and the ones below stay as
    // they were.
    injectCurrencyManager(instance, currencyManagerProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectInflater(instance, inflaterProvider.get());
    injectCampaignCartParams(instance, campaignCartParamsProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. The assignment is a plain write with
   * no null check, so whatever the provider returned, null included, lands in the field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartSelectDeliveryMethodFragmentCN.currencyManager")
  public static void injectCurrencyManager(CampaignCartSelectDeliveryMethodFragmentCN instance,
      CurrencyManager currencyManager) {
    instance.currencyManager = currencyManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartSelectDeliveryMethodFragmentCN.regionManager")
  public static void injectRegionManager(CampaignCartSelectDeliveryMethodFragmentCN instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartSelectDeliveryMethodFragmentCN.userManager")
  public static void injectUserManager(CampaignCartSelectDeliveryMethodFragmentCN instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartSelectDeliveryMethodFragmentCN.fragmentFlowManager")
  public static void injectFragmentFlowManager(CampaignCartSelectDeliveryMethodFragmentCN instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartSelectDeliveryMethodFragmentCN.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CampaignCartSelectDeliveryMethodFragmentCN instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartSelectDeliveryMethodFragmentCN.viewModel")
  public static void injectViewModel(CampaignCartSelectDeliveryMethodFragmentCN instance,
      CampaignCartSelectDeliveryMethodFragmentViewModelCN viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartSelectDeliveryMethodFragmentCN.inflater")
  public static void injectInflater(CampaignCartSelectDeliveryMethodFragmentCN instance,
      LayoutInflater inflater) {
    instance.inflater = inflater;
  }

  /**
   * Each of these static methods writes the fragment's field directly. That compiles only because
   * the fragment sits in this same package and the field is not private.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartSelectDeliveryMethodFragmentCN.campaignCartParams")
  public static void injectCampaignCartParams(CampaignCartSelectDeliveryMethodFragmentCN instance,
      CampaignCartParams campaignCartParams) {
    instance.campaignCartParams = campaignCartParams;
  }

  /**
   * Like every setter here, this replaces any earlier value without looking at it, so an RxBus
   * assigned to the fragment before injection is overwritten.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartSelectDeliveryMethodFragmentCN.rxBus")
  public static void injectRxBus(CampaignCartSelectDeliveryMethodFragmentCN instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
