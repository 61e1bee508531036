/*
 * Fills the dependency fields of a payment-method cart fragment from fourteen providers captured
 * at construction. injectMembers asks each provider for a value and assigns it, starting with the
 * android injector, then four base-fragment services, then analytics and preferences, and ending
 * with the seven fields the fragment declares. Next to the delivery-method injector it carries a
 * WeChatManager provider and has no UserManager or LayoutInflater provider. Each static helper
 * writes one field and can be used on its own.
 */
package com.torrenor.gratus.page.payment.fragment;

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
import com.torrenor.gratus.page.payment.model.ProductCartParams;
import com.torrenor.gratus.page.payment.viewmodel.ProductCartSelectPaymentMethodViewModelCN;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Keeps providers, not instances, so each injectMembers call resolves every dependency again
 * through get().
 */
@QualifierMetadata
@DaggerGenerated
public final class ProductCartSelectPaymentMethodCN_MembersInjector implements MembersInjector<ProductCartSelectPaymentMethodCN> {
  /**
   * Feeds the DaggerFragment layer's injector, which the fragment offers to any child that asks to
   * be injected.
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

  /**
   * The only provider here that the delivery-method injector lacks; it reaches the fragment's
   * weChatManager field.
   */
  private final Provider<WeChatManager> weChatManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Typed to the payment-method view model, so this injector cannot be reused for the
   * delivery-method screen without changing this type.
   */
  private final Provider<ProductCartSelectPaymentMethodViewModelCN> viewModelProvider;

  /**
   * Shares its type with the delivery-method injector's provider, so both fragments get cart
   * parameters from the same binding.
   */
  private final Provider<ProductCartParams> productCartParamsProvider;

  /**
   * Only stores the fourteen providers; none is called or checked here, so a null one surfaces as
   * a NullPointerException during injectMembers.
   */
  public ProductCartSelectPaymentMethodCN_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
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
      Provider<ProductCartSelectPaymentMethodViewModelCN> viewModelProvider,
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
    this.weChatManagerProvider = weChatManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.productCartParamsProvider = productCartParamsProvider;
  }

  /**
   * Same fourteen parameters in the same order as the constructor, which it calls directly.
   */
  public static MembersInjector<ProductCartSelectPaymentMethodCN> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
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
      Provider<ProductCartSelectPaymentMethodViewModelCN> viewModelProvider,
      Provider<ProductCartParams> productCartParamsProvider) {
    return new ProductCartSelectPaymentMethodCN_MembersInjector(androidInjector, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, currencyManagerProvider, regionManagerProvider, weChatManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider, productCartParamsProvider);
  }

  /**
   * Writes every field in superclass-first order and overwrites previous values, so a second call
   * on one fragment replaces all fourteen.
   */
  @Override
  public void injectMembers(ProductCartSelectPaymentMethodCN instance) {
    // DaggerFragment's own helper sets its androidInjector field, since that field is declared in
    // the library class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    // The next four fields are declared on BaseDaggerFragment and are set through its helpers.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // Analytics and preferences live one level lower, on DaggerBaseFragment.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The remaining seven fields are declared on this fragment and use the helpers below.
    injectCurrencyManager(instance, currencyManagerProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectWeChatManager(instance, weChatManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // No step reads an earlier field, so the order follows only the class chain.
    injectProductCartParams(instance, productCartParamsProvider.get());
  }

  /**
   * The annotation records the target field; the direct write from this class requires that field
   * to be visible within the package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartSelectPaymentMethodCN.currencyManager")
  public static void injectCurrencyManager(ProductCartSelectPaymentMethodCN instance,
      CurrencyManager currencyManager) {
    // Stores the value as given, with no null check.
    instance.currencyManager = currencyManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartSelectPaymentMethodCN.regionManager")
  public static void injectRegionManager(ProductCartSelectPaymentMethodCN instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  /**
   * Sets the WeChat manager the same way as the other fields; nothing here calls into it.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartSelectPaymentMethodCN.weChatManager")
  public static void injectWeChatManager(ProductCartSelectPaymentMethodCN instance,
      WeChatManager weChatManager) {
    instance.weChatManager = weChatManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartSelectPaymentMethodCN.fragmentFlowManager")
  public static void injectFragmentFlowManager(ProductCartSelectPaymentMethodCN instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartSelectPaymentMethodCN.navigationBarViewModel")
  public static void injectNavigationBarViewModel(ProductCartSelectPaymentMethodCN instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartSelectPaymentMethodCN.viewModel")
  public static void injectViewModel(ProductCartSelectPaymentMethodCN instance,
      ProductCartSelectPaymentMethodViewModelCN viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes the shared cart parameters object into this fragment's productCartParams field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartSelectPaymentMethodCN.productCartParams")
  public static void injectProductCartParams(ProductCartSelectPaymentMethodCN instance,
      ProductCartParams productCartParams) {
    instance.productCartParams = productCartParams;
  }
}
