/*
 * Fills the injectable fields of a ProductCartFragmentCN from sixteen Dagger providers. The
 * constructor and create only keep the providers, and injectMembers later calls get on each one.
 * Seven values go to inherited fields through the DaggerFragment, BaseDaggerFragment and
 * DaggerBaseFragment members injectors. The remaining nine go to fields this fragment declares,
 * through the static inject methods below. The injector's only state is its final provider
 * references, so it can inject any number of fragments in turn.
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
import com.torrenor.gratus.page.payment.viewmodel.ProductCartFragmentViewModelCN;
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
public final class ProductCartFragmentCN_MembersInjector implements MembersInjector<ProductCartFragmentCN> {
  /**
   * Feeds DaggerFragment_MembersInjector.injectAndroidInjector, which is the first setter called.
   * get runs once per injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the next three back BaseDaggerFragment_MembersInjector setters.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * This provider and the next one back DaggerBaseFragment_MembersInjector setters, completing the
   * inherited fields.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * From here on, each provider maps to one static inject method of this class. Their order is the
   * order in which injectMembers assigns the fragment's own fields.
   */
  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * productCartParams is assigned after navigationBarViewModel and just before viewModel, so any
   * code run during injection cannot rely on it being set earlier.
   */
  private final Provider<ProductCartParams> productCartParamsProvider;

  private final Provider<ProductCartFragmentViewModelCN> viewModelProvider;

  /**
   * Keeps the providers without asking any of them for a value. Parameters are positional and must
   * line up with the order create forwards them in.
   */
  public ProductCartFragmentCN_MembersInjector(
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
      Provider<ImageController> imageControllerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ProductCartParams> productCartParamsProvider,
      Provider<ProductCartFragmentViewModelCN> viewModelProvider) {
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
    this.imageControllerProvider = imageControllerProvider;
    this.rxBusProvider = rxBusProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.productCartParamsProvider = productCartParamsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory that forwards the sixteen providers to the constructor in the same order.
   */
  public static MembersInjector<ProductCartFragmentCN> create(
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
      Provider<ImageController> imageControllerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ProductCartParams> productCartParamsProvider,
      Provider<ProductCartFragmentViewModelCN> viewModelProvider) {
    return new ProductCartFragmentCN_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, currencyManagerProvider, regionManagerProvider, userManagerProvider, imageControllerProvider, rxBusProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, productCartParamsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ProductCartFragmentCN instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own fields begin here. Region is set before user, and viewModel comes last.
    injectCurrencyManager(instance, currencyManagerProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectProductCartParams(instance, productCartParamsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartFragmentCN.currencyManager")
  public static void injectCurrencyManager(ProductCartFragmentCN instance,
      CurrencyManager currencyManager) {
    instance.currencyManager = currencyManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartFragmentCN.regionManager")
  public static void injectRegionManager(ProductCartFragmentCN instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartFragmentCN.userManager")
  public static void injectUserManager(ProductCartFragmentCN instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartFragmentCN.imageController")
  public static void injectImageController(ProductCartFragmentCN instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartFragmentCN.rxBus")
  public static void injectRxBus(ProductCartFragmentCN instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartFragmentCN.fragmentFlowManager")
  public static void injectFragmentFlowManager(ProductCartFragmentCN instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartFragmentCN.navigationBarViewModel")
  public static void injectNavigationBarViewModel(ProductCartFragmentCN instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartFragmentCN.productCartParams")
  public static void injectProductCartParams(ProductCartFragmentCN instance,
      ProductCartParams productCartParams) {
    instance.productCartParams = productCartParams;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.ProductCartFragmentCN.viewModel")
  public static void injectViewModel(ProductCartFragmentCN instance,
      ProductCartFragmentViewModelCN viewModel) {
    // Final assignment of injection. A null view model is stored as given, because the setter has
    // no check.
    instance.viewModel = viewModel;
  }
}
