/*
 * Injects a PaymentSelectAddressFragmentCN with fifteen dependencies, the largest set of the three
 * injectors. Seven inherited fields come first through the DaggerFragment, BaseDaggerFragment and
 * DaggerBaseFragment injectors. Eight fields declared by the fragment follow, among them a
 * CurrencyManager, a UserManager and an Android LayoutInflater. Providers are stored at
 * construction and resolved only inside injectMembers, one get() per provider for each fragment
 * injected. Each own field has a static setter that assigns it directly and can be used on its
 * own.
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
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.payment.model.CampaignCartParams;
import com.torrenor.gratus.page.payment.model.ProductCartParams;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PaymentSelectAddressFragmentCN_MembersInjector implements MembersInjector<PaymentSelectAddressFragmentCN> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  /**
   * The first of eight providers for fields declared by PaymentSelectAddressFragmentCN itself. The
   * seven above serve base-class fields and carry no Provider suffix.
   */
  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * The LayoutInflater arrives through a provider like any other dependency. This class does
   * nothing to tie it to the fragment's own context; it stores whatever the provider returns.
   */
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ProductCartParams> productCartParamsProvider;

  private final Provider<CampaignCartParams> campaignCartParamsProvider;

  /**
   * Copies fifteen providers into fields without calling get(), so no dependency is built yet. The
   * parameter order here, create's order and the order callers pass them in must all agree. A null
   * provider is not caught until injectMembers calls get() on it.
   */
  public PaymentSelectAddressFragmentCN_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<UserManager> userManagerProvider, Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ProductCartParams> productCartParamsProvider,
      Provider<CampaignCartParams> campaignCartParamsProvider) {
    this.androidInjector = androidInjectorProvider;
    this.apiHelper = apiHelperProvider;
    this.globalStatusManager = globalStatusManagerProvider;
    this.localeManager = localeManagerProvider;
    this.trackingHelper = trackingHelperProvider;
    this.analyticsManager = analyticsManagerProvider;
    this.sharedPreferencesManager = sharedPreferencesManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.rxBusProvider = rxBusProvider;
    this.userManagerProvider = userManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.inflaterProvider = inflaterProvider;
    this.productCartParamsProvider = productCartParamsProvider;
    this.campaignCartParamsProvider = campaignCartParamsProvider;
  }

  /**
   * Static entry point with the constructor's fifteen parameters in the same order. It only
   * forwards them, so a new dependency needs this signature, its argument list and the constructor
   * updated together.
   */
  public static MembersInjector<PaymentSelectAddressFragmentCN> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<UserManager> userManagerProvider, Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ProductCartParams> productCartParamsProvider,
      Provider<CampaignCartParams> campaignCartParamsProvider) {
    return new PaymentSelectAddressFragmentCN_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, currencyManagerProvider, rxBusProvider, userManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, inflaterProvider, productCartParamsProvider, campaignCartParamsProvider);
  }

  @Override
  public void injectMembers(PaymentSelectAddressFragmentCN instance) {
    // Inherited fields go first, beginning with the DaggerFragment base, so everything the base
    // classes hold is present before the fragment's own fields are filled.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // Own fields, eight in all, written by the static setters below. Each is an independent
    // assignment, so the order among them does not change the result.
    injectCurrencyManager(instance, currencyManagerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectInflater(instance, inflaterProvider.get());
    injectProductCartParams(instance, productCartParamsProvider.get());
    injectCampaignCartParams(instance, campaignCartParamsProvider.get());
  }

  /**
   * Assigns the field directly, which requires currencyManager to be visible within the package; a
   * private field would fail to compile here. The annotation names the field by its fully
   * qualified path and must track renames.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.PaymentSelectAddressFragmentCN.currencyManager")
  public static void injectCurrencyManager(PaymentSelectAddressFragmentCN instance,
      CurrencyManager currencyManager) {
    instance.currencyManager = currencyManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.PaymentSelectAddressFragmentCN.rxBus")
  public static void injectRxBus(PaymentSelectAddressFragmentCN instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.PaymentSelectAddressFragmentCN.userManager")
  public static void injectUserManager(PaymentSelectAddressFragmentCN instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.PaymentSelectAddressFragmentCN.fragmentFlowManager")
  public static void injectFragmentFlowManager(PaymentSelectAddressFragmentCN instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.PaymentSelectAddressFragmentCN.navigationBarViewModel")
  public static void injectNavigationBarViewModel(PaymentSelectAddressFragmentCN instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Stores the given inflater as is. Whether it matches the fragment's own layout context depends
   * entirely on the provider passed to this injector.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.PaymentSelectAddressFragmentCN.inflater")
  public static void injectInflater(PaymentSelectAddressFragmentCN instance,
      LayoutInflater inflater) {
    instance.inflater = inflater;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.PaymentSelectAddressFragmentCN.productCartParams")
  public static void injectProductCartParams(PaymentSelectAddressFragmentCN instance,
      ProductCartParams productCartParams) {
    instance.productCartParams = productCartParams;
  }

  /**
   * Last field set by injectMembers. Once this returns, all fifteen fields have received a value
   * from their providers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.PaymentSelectAddressFragmentCN.campaignCartParams")
  public static void injectCampaignCartParams(PaymentSelectAddressFragmentCN instance,
      CampaignCartParams campaignCartParams) {
    instance.campaignCartParams = campaignCartParams;
  }
}
