/*
 * Fills the injectable fields of a ProductCartConfirmFragmentCN with values from eighteen Dagger
 * providers. The constructor and the static create factory only store one Provider per dependency.
 * injectMembers then calls get on each provider in a fixed order and passes the result to a
 * setter. Seven fields belong to base fragment classes and go through
 * DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * DaggerBaseFragment_MembersInjector. The other eleven are declared by this fragment and go
 * through the static inject methods below. Apart from its final provider references the injector
 * holds no state, so one instance can inject any number of fragments.
 */
package com.torrenor.gratus.page.payment.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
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
import com.torrenor.gratus.page.payment.model.ProductCartParams;
import com.torrenor.gratus.page.payment.viewmodel.ProductCartConfirmFragmentViewModelCN;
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

@DaggerGenerated
@QualifierMetadata
public final class ProductCartConfirmFragmentCN_MembersInjector implements MembersInjector<ProductCartConfirmFragmentCN> {
  /**
   * Passed to DaggerFragment_MembersInjector.injectAndroidInjector, which is the first setter
   * injectMembers runs. get is called again on every injectMembers call and is never cached here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the next three feed setters that live in BaseDaggerFragment_MembersInjector,
   * not in this class.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * This provider and the next one feed DaggerBaseFragment_MembersInjector setters. That ends the
   * inherited fields.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Each provider from here down to viewModelProvider backs exactly one static inject method of
   * this class, which writes a field declared on ProductCartConfirmFragmentCN.
   */
  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AliPayManager> aliPayManagerProvider;

  private final Provider<WeChatPayManager> weChatPayManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ProductCartParams> productCartParamsProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Used last in injectMembers, so the view model is assigned only after every other field of the
   * fragment has been set.
   */
  private final Provider<ProductCartConfirmFragmentViewModelCN> viewModelProvider;

  /**
   * Only stores the providers and calls get on none of them, so no dependency is obtained until
   * injectMembers runs. Parameters are positional and must match the order create forwards them
   * in.
   */
  public ProductCartConfirmFragmentCN_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AliPayManager> aliPayManagerProvider,
      Provider<WeChatPayManager> weChatPayManagerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ProductCartParams> productCartParamsProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ProductCartConfirmFragmentViewModelCN> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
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
    this.productCartParamsProvider = productCartParamsProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory that forwards the eighteen providers to the constructor unchanged and in the
   * same order.
   */
  public static MembersInjector<ProductCartConfirmFragmentCN> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AliPayManager> aliPayManagerProvider,
      Provider<WeChatPayManager> weChatPayManagerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ProductCartParams> productCartParamsProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ProductCartConfirmFragmentViewModelCN> viewModelProvider) {
    return new ProductCartConfirmFragmentCN_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, currencyManagerProvider, userManagerProvider, aliPayManagerProvider, weChatPayManagerProvider, rxBusProvider, productCartParamsProvider, regionManagerProvider, imageControllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ProductCartConfirmFragmentCN instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own fields start here. Their order follows the provider list, with currency
    // and user before the two payment managers.
    injectCurrencyManager(instance, currencyManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAliPayManager(instance, aliPayManagerProvider.get());
    injectWeChatPayManager(instance, weChatPayManagerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectProductCartParams(instance, productCartParamsProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartConfirmFragmentCN.currencyManager")
  public static void injectCurrencyManager(ProductCartConfirmFragmentCN instance,
      CurrencyManager currencyManager) {
    instance.currencyManager = currencyManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartConfirmFragmentCN.userManager")
  public static void injectUserManager(ProductCartConfirmFragmentCN instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartConfirmFragmentCN.aliPayManager")
  public static void injectAliPayManager(ProductCartConfirmFragmentCN instance,
      AliPayManager aliPayManager) {
    instance.aliPayManager = aliPayManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartConfirmFragmentCN.weChatPayManager")
  public static void injectWeChatPayManager(ProductCartConfirmFragmentCN instance,
      WeChatPayManager weChatPayManager) {
    instance.weChatPayManager = weChatPayManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartConfirmFragmentCN.rxBus")
  public static void injectRxBus(ProductCartConfirmFragmentCN instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartConfirmFragmentCN.productCartParams")
  public static void injectProductCartParams(ProductCartConfirmFragmentCN instance,
      ProductCartParams productCartParams) {
    instance.productCartParams = productCartParams;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartConfirmFragmentCN.regionManager")
  public static void injectRegionManager(ProductCartConfirmFragmentCN instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartConfirmFragmentCN.imageController")
  public static void injectImageController(ProductCartConfirmFragmentCN instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartConfirmFragmentCN.fragmentFlowManager")
  public static void injectFragmentFlowManager(ProductCartConfirmFragmentCN instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartConfirmFragmentCN.navigationBarViewModel")
  public static void injectNavigationBarViewModel(ProductCartConfirmFragmentCN instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartConfirmFragmentCN.viewModel")
  public static void injectViewModel(ProductCartConfirmFragmentCN instance,
      ProductCartConfirmFragmentViewModelCN viewModel) {
    // Last assignment. Any value passed here, null included, is stored as given, because the
    // setter performs no check.
    instance.viewModel = viewModel;
  }
}
