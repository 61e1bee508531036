/*
 * Fills the dependency fields of a TreatmentCartSelectPaymentMethodFragmentCN from fourteen
 * providers received at construction. No dependency is looked up until injectMembers runs, and it
 * then calls get on each provider once and writes the result into the fragment. Seven values, the
 * android injector and the base fragment services, go through the DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment helper injectors. The remaining seven, currency,
 * region, WeChat, flow, navigation bar, view model and Gson, go through this class's static
 * setters, and any setter may also be called on its own to set one field.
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
import com.torrenor.gratus.page.payment.viewmodel.TreatmentCartSelectPaymentMethodViewModelCN;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds only final provider references and no per-fragment state, so the same injector can serve
 * any number of fragment instances.
 */
@QualifierMetadata
@DaggerGenerated
public final class TreatmentCartSelectPaymentMethodFragmentCN_MembersInjector implements MembersInjector<TreatmentCartSelectPaymentMethodFragmentCN> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Feeds the currencyManager field. Like every provider here, it is called only inside
   * injectMembers, once per injection.
   */
  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<WeChatManager> weChatManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<TreatmentCartSelectPaymentMethodViewModelCN> viewModelProvider;

  /**
   * Supplies the Gson instance, which injectMembers writes last, so a failure in any earlier
   * provider leaves gson unset.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Assigns the fourteen providers without calling or null-checking them. A missing provider shows
   * up as a NullPointerException on the matching get call inside injectMembers, not here.
   */
  public TreatmentCartSelectPaymentMethodFragmentCN_MembersInjector(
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
      Provider<TreatmentCartSelectPaymentMethodViewModelCN> viewModelProvider,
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
   * Passes its arguments to the constructor in the same order. Because every Provider has a
   * different type argument, a reordering here fails to compile.
   */
  public static MembersInjector<TreatmentCartSelectPaymentMethodFragmentCN> create(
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
      Provider<TreatmentCartSelectPaymentMethodViewModelCN> viewModelProvider,
      Provider<Gson> gsonProvider) {
    return new TreatmentCartSelectPaymentMethodFragmentCN_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, currencyManagerProvider, regionManagerProvider, weChatManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider, gsonProvider);
  }

  /**
   * Repeated calls are allowed and overwrite each field with a fresh get result. Whether the
   * fragment then holds the same objects as before depends on each provider's scoping.
   */
  @Override
  public void injectMembers(TreatmentCartSelectPaymentMethodFragmentCN instance) {
    // Helper-injected values are written first. The android injector comes first, then ApiHelper,
    // GlobalStatusManager, LocaleManager and TrackingHelper through BaseDaggerFragment's helper,
    // then AnalyticsManager and SharedPreferencesManager through DaggerBaseFragment's.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own fields follow in the order currency, region, WeChat, flow, navigation
    // bar, view model, Gson. This differs from the alphabetical order of the setters below, and
    // only this sequence decides which fields are already set if a provider throws partway.
    injectCurrencyManager(instance, currencyManagerProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectWeChatManager(instance, weChatManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes currencyManager directly, which requires that field to be reachable from this package.
   * The annotation names the exact field the setter targets.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartSelectPaymentMethodFragmentCN.currencyManager")
  public static void injectCurrencyManager(TreatmentCartSelectPaymentMethodFragmentCN instance,
      CurrencyManager currencyManager) {
    instance.currencyManager = currencyManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartSelectPaymentMethodFragmentCN.fragmentFlowManager")
  public static void injectFragmentFlowManager(TreatmentCartSelectPaymentMethodFragmentCN instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Stores the provided Gson on the fragment as is. There is no check, so a null from gsonProvider
   * ends up in the field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartSelectPaymentMethodFragmentCN.gson")
  public static void injectGson(TreatmentCartSelectPaymentMethodFragmentCN instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartSelectPaymentMethodFragmentCN.navigationBarViewModel")
  public static void injectNavigationBarViewModel(
      TreatmentCartSelectPaymentMethodFragmentCN instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartSelectPaymentMethodFragmentCN.regionManager")
  public static void injectRegionManager(TreatmentCartSelectPaymentMethodFragmentCN instance,
      RegionManager regionManager) {
    // Like the other setters, overwrites any value already in regionManager, including one set by
    // an earlier injection.
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartSelectPaymentMethodFragmentCN.viewModel")
  public static void injectViewModel(TreatmentCartSelectPaymentMethodFragmentCN instance,
      TreatmentCartSelectPaymentMethodViewModelCN viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Comes last among the setters here but is not the last field injected. injectMembers calls it
   * third among the fragment's own fields, before fragmentFlowManager.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartSelectPaymentMethodFragmentCN.weChatManager")
  public static void injectWeChatManager(TreatmentCartSelectPaymentMethodFragmentCN instance,
      WeChatManager weChatManager) {
    instance.weChatManager = weChatManager;
  }
}
