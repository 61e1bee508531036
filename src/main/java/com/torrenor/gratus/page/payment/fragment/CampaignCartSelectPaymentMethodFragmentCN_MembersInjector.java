/*
 * Sets the fourteen injected fields of a CampaignCartSelectPaymentMethodFragmentCN from Provider
 * objects supplied once, at construction. injectMembers reads each provider in turn. It hands the
 * first seven values to the generated injectors of DaggerFragment, BaseDaggerFragment and
 * DaggerBaseFragment for the fields those supertypes declare. It writes the other seven, among
 * them a WeChatManager and a Gson, straight into the fragment through the static methods at the
 * end.
 */
package com.torrenor.gratus.page.payment.fragment;

import com.google.gson.Gson;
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
import com.torrenor.gratus.core.WeChatManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.payment.viewmodel.CampaignCartSelectPaymentMethodViewModelCN;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CampaignCartSelectPaymentMethodFragmentCN_MembersInjector
    implements MembersInjector<CampaignCartSelectPaymentMethodFragmentCN> {
  /**
   * Each provider is called once per injectMembers call and never during construction, so building
   * this injector creates none of the dependencies.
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

  private final Provider<WeChatManager> weChatManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<CampaignCartSelectPaymentMethodViewModelCN> viewModelProvider;

  /**
   * The Gson instance comes from the dependency graph, so the fragment's gson field carries
   * whatever configuration that binding applies.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * The constructor only keeps references and checks nothing. A null provider passed here goes
   * unnoticed until the first injectMembers call, when calling get on it throws a
   * NullPointerException.
   */
  public CampaignCartSelectPaymentMethodFragmentCN_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<WeChatManager> weChatManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CampaignCartSelectPaymentMethodViewModelCN> viewModelProvider,
      Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.weChatManagerProvider = weChatManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * This factory returns a new injector on every call. The fourteen Provider type arguments all
   * differ, so the compiler rejects arguments passed in a swapped order.
   */
  public static MembersInjector<CampaignCartSelectPaymentMethodFragmentCN> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<WeChatManager> weChatManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CampaignCartSelectPaymentMethodViewModelCN> viewModelProvider,
      Provider<Gson> gsonProvider) {
    return new CampaignCartSelectPaymentMethodFragmentCN_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, currencyManagerProvider, regionManagerProvider, weChatManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider, gsonProvider);
  }

  /**
   * Supertype fields are written before the fragment's own. The steps run in sequence and nothing
   * catches exceptions, so a failing get stops injection partway, with earlier fields already
   * assigned and later ones untouched.
   */
  @Override
  public void injectMembers(CampaignCartSelectPaymentMethodFragmentCN instance) {
    // The androidInjector field belongs to the dagger.android DaggerFragment base, so that
    // library's generated helper assigns it. The following six values go to the helpers generated
    // for the two project base classes.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // These seven assignments target fields declared on the fragment class itself, through the
    // static setters below.
    injectCurrencyManager(instance, currencyManagerProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectWeChatManager(instance, weChatManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * These setters are public and static, so code that holds a single value can set that one field
   * without building an injector. Each does a plain write with no null check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartSelectPaymentMethodFragmentCN.currencyManager")
  public static void injectCurrencyManager(
      CampaignCartSelectPaymentMethodFragmentCN instance, CurrencyManager currencyManager) {
    instance.currencyManager = currencyManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartSelectPaymentMethodFragmentCN.regionManager")
  public static void injectRegionManager(CampaignCartSelectPaymentMethodFragmentCN instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  /**
   * The WeChatManager is obtained like any other binding, and this setter stores whatever the
   * provider returned.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartSelectPaymentMethodFragmentCN.weChatManager")
  public static void injectWeChatManager(CampaignCartSelectPaymentMethodFragmentCN instance,
      WeChatManager weChatManager) {
    instance.weChatManager = weChatManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartSelectPaymentMethodFragmentCN.fragmentFlowManager")
  public static void injectFragmentFlowManager(CampaignCartSelectPaymentMethodFragmentCN instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartSelectPaymentMethodFragmentCN.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CampaignCartSelectPaymentMethodFragmentCN instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartSelectPaymentMethodFragmentCN.viewModel")
  public static void injectViewModel(CampaignCartSelectPaymentMethodFragmentCN instance,
      CampaignCartSelectPaymentMethodViewModelCN viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * As with the other setters, an existing value in the gson field is overwritten, not merged or
   * checked.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.CampaignCartSelectPaymentMethodFragmentCN.gson")
  public static void injectGson(CampaignCartSelectPaymentMethodFragmentCN instance, Gson gson) {
    instance.gson = gson;
  }
}
