/*
 * Fills the injectable fields of a PaymentFailureFragment for Dagger. Fifteen Providers are
 * captured once, through the constructor or the static create method. Each call to injectMembers
 * asks every Provider for a value and writes it into the fragment. The fields handled by the
 * injectors of DaggerFragment, BaseDaggerFragment and DaggerBaseFragment are written first, then
 * the fragment's own eight. The public static inject methods do the writes for those eight, so
 * other code can set a single field the same way without building a whole injector.
 */
package com.torrenor.gratus.ui.paymentfailure;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.ShoppingCartGuidManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds no state but its final Provider references, so one injector can be reused for any number
 * of fragment instances, and nothing here caches the values the Providers return.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentFailureFragment_MembersInjector implements MembersInjector<PaymentFailureFragment> {
  // Supplies the DispatchingAndroidInjector that DaggerFragment_MembersInjector stores on the
  // fragment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Together with the next three Providers, feeds the fields set through
  // BaseDaggerFragment_MembersInjector.
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  // This and the SharedPreferencesManager Provider feed the fields set through
  // DaggerBaseFragment_MembersInjector.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // From here to the end of the list, the Providers feed fields declared on PaymentFailureFragment
  // itself, each written by one of the static inject methods below.
  private final Provider<PaymentFailureController> controllerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<PaymentFailureViewModelFactory> viewModelFactoryProvider;

  // Only stores the Providers and calls none of them, so building the injector creates no
  // dependency until injectMembers runs.
  public PaymentFailureFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<PaymentFailureController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<PaymentFailureViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.controllerProvider = controllerProvider;
    this.disposablesProvider = disposablesProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.shoppingCartGuidManagerProvider = shoppingCartGuidManagerProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Equivalent to the constructor, with the arguments passed in the same order. Each Provider has
  // a different type argument, so swapping any two of them would not compile.
  public static MembersInjector<PaymentFailureFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<PaymentFailureController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<PaymentFailureViewModelFactory> viewModelFactoryProvider) {
    return new PaymentFailureFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, controllerProvider, disposablesProvider, fragmentFlowManagerProvider, shoppingCartGuidManagerProvider, shoppingCartCoordinatorProvider, navigationBarViewModelProvider, regionManagerProvider, viewModelFactoryProvider);
  }

  // Calls get() exactly once on each of the fifteen Providers per call, in the order written, and
  // assigns the result. Calling it twice on the same fragment requests every dependency again and
  // overwrites the earlier values. Whether a second get() returns the same object is decided by
  // each Provider, not here.
  @Override
  public void injectMembers(PaymentFailureFragment instance) {
    // The fields handled by the other injectors are written first, from DaggerFragment down
    // through BaseDaggerFragment and DaggerBaseFragment. Each step is a plain assignment, so the
    // order only decides when each Provider is invoked.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // No value is checked for null; whatever a Provider returns, null included, is stored as it
    // is.
    injectController(instance, controllerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectShoppingCartGuidManager(instance, shoppingCartGuidManagerProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation names the target field by its fully qualified name. The method assigns the
  // field directly from another class, so the controller field cannot be private.
  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentfailure.PaymentFailureFragment.controller")
  public static void injectController(PaymentFailureFragment instance,
      PaymentFailureController controller) {
    instance.controller = controller;
  }

  // The fragment receives whichever CompositeDisposable the Provider hands over. Whether that
  // container is shared or fresh is set by the Provider's binding, not by this method.
  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentfailure.PaymentFailureFragment.disposables")
  public static void injectDisposables(PaymentFailureFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentfailure.PaymentFailureFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(PaymentFailureFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentfailure.PaymentFailureFragment.shoppingCartGuidManager")
  public static void injectShoppingCartGuidManager(PaymentFailureFragment instance,
      ShoppingCartGuidManager shoppingCartGuidManager) {
    instance.shoppingCartGuidManager = shoppingCartGuidManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentfailure.PaymentFailureFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(PaymentFailureFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentfailure.PaymentFailureFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(PaymentFailureFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentfailure.PaymentFailureFragment.regionManager")
  public static void injectRegionManager(PaymentFailureFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  // This field is written last in injectMembers, so once that method returns, every field listed
  // in this class holds the value its Provider gave.
  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentfailure.PaymentFailureFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentFailureFragment instance,
      PaymentFailureViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
