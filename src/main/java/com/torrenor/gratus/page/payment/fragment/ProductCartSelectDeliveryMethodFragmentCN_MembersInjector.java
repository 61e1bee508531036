/*
 * Fills the dependency fields of a delivery-method cart fragment from fifteen providers that are
 * captured once at construction. Each injectMembers call asks every provider for a value and
 * writes it into the fragment, working up the class chain first: the android injector, then four
 * base-fragment services, then the analytics and preferences services, and last the eight fields
 * the fragment declares itself. Each public static inject helper sets exactly one field and can be
 * called without an injector instance.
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
import com.torrenor.gratus.page.payment.model.ProductCartParams;
import com.torrenor.gratus.page.payment.viewmodel.ProductCartSelectDeliveryMethodFragmentViewModelCN;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved values, so nothing is looked up until injectMembers runs,
 * and every call to it makes a fresh get() on each provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class ProductCartSelectDeliveryMethodFragmentCN_MembersInjector implements MembersInjector<ProductCartSelectDeliveryMethodFragmentCN> {
  /**
   * Supplies the dispatching injector stored in the library's DaggerFragment layer, which that
   * class hands out when child components ask the fragment for an injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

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

  /**
   * Whether each get() here yields a shared or a new view model depends on how the binding is
   * scoped in the graph, not on this class.
   */
  private final Provider<ProductCartSelectDeliveryMethodFragmentViewModelCN> viewModelProvider;

  /**
   * The LayoutInflater is bound in the graph like the managers above and reaches the fragment
   * through the inflater field.
   */
  private final Provider<LayoutInflater> inflaterProvider;

  /**
   * The payment-method injector has a provider of this same type, so both screens receive whatever
   * that one binding yields.
   */
  private final Provider<ProductCartParams> productCartParamsProvider;

  /**
   * Stores each provider without calling it or checking it for null; a null provider fails only
   * later, with a NullPointerException, when injectMembers calls get() on it.
   */
  public ProductCartSelectDeliveryMethodFragmentCN_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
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
      Provider<ProductCartSelectDeliveryMethodFragmentViewModelCN> viewModelProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<ProductCartParams> productCartParamsProvider) {
    this.androidInjector = androidInjector;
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
    this.productCartParamsProvider = productCartParamsProvider;
  }

  /**
   * Static factory taking the same fifteen providers in the same order; it does nothing beyond
   * calling the constructor.
   */
  public static MembersInjector<ProductCartSelectDeliveryMethodFragmentCN> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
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
      Provider<ProductCartSelectDeliveryMethodFragmentViewModelCN> viewModelProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<ProductCartParams> productCartParamsProvider) {
    return new ProductCartSelectDeliveryMethodFragmentCN_MembersInjector(androidInjector, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, currencyManagerProvider, regionManagerProvider, userManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider, inflaterProvider, productCartParamsProvider);
  }

  /**
   * Resolves and assigns all fifteen dependencies in superclass-first order; every call overwrites
   * whatever the fields held, so injecting the same fragment twice replaces the earlier values.
   */
  @Override
  public void injectMembers(ProductCartSelectDeliveryMethodFragmentCN instance) {
    // The androidInjector field belongs to DaggerFragment, so that class's own injector helper
    // sets it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    // These four fields sit in the BaseDaggerFragment layer and are set through that class's
    // injector helpers rather than directly.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // The analytics and preferences fields sit in the DaggerBaseFragment layer and are set the
    // same way.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on the fields are declared on the fragment itself and are written by this class's
    // own helpers.
    injectCurrencyManager(instance, currencyManagerProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectInflater(instance, inflaterProvider.get());
    // Nothing in this method reads a field back, so the order only follows the class chain and no
    // step depends on an earlier one.
    injectProductCartParams(instance, productCartParamsProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes; because it assigns the field directly
   * from this class, that field cannot be private.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartSelectDeliveryMethodFragmentCN.currencyManager")
  public static void injectCurrencyManager(
      ProductCartSelectDeliveryMethodFragmentCN instance, CurrencyManager currencyManager) {
    // Plain assignment with no null check, so a null from the provider leaves the field null.
    instance.currencyManager = currencyManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartSelectDeliveryMethodFragmentCN.regionManager")
  public static void injectRegionManager(
      ProductCartSelectDeliveryMethodFragmentCN instance, RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartSelectDeliveryMethodFragmentCN.userManager")
  public static void injectUserManager(
      ProductCartSelectDeliveryMethodFragmentCN instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartSelectDeliveryMethodFragmentCN.fragmentFlowManager")
  public static void injectFragmentFlowManager(
      ProductCartSelectDeliveryMethodFragmentCN instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartSelectDeliveryMethodFragmentCN.navigationBarViewModel")
  public static void injectNavigationBarViewModel(
      ProductCartSelectDeliveryMethodFragmentCN instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * The parameter type ties this helper to the delivery-method view model; changing the fragment's
   * field type means changing this signature and the matching provider together.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartSelectDeliveryMethodFragmentCN.viewModel")
  public static void injectViewModel(ProductCartSelectDeliveryMethodFragmentCN instance,
      ProductCartSelectDeliveryMethodFragmentViewModelCN viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartSelectDeliveryMethodFragmentCN.inflater")
  public static void injectInflater(ProductCartSelectDeliveryMethodFragmentCN instance,
      LayoutInflater inflater) {
    instance.inflater = inflater;
  }

  /**
   * Writes the same kind of parameters object that the payment-method injector writes into its own
   * fragment.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartSelectDeliveryMethodFragmentCN.productCartParams")
  public static void injectProductCartParams(ProductCartSelectDeliveryMethodFragmentCN instance,
      ProductCartParams productCartParams) {
    instance.productCartParams = productCartParams;
  }
}
