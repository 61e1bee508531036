/*
 * Fills all sixteen dependency fields of a TwoStepCartFragment from providers stored at
 * construction. injectMembers calls get() once per provider and assigns the results in constructor
 * order: one field through the DaggerFragment injector, four through BaseDaggerFragment, two
 * (analytics and shared preferences) through DaggerBaseFragment, and nine through the static
 * inject methods of this class. Unlike the treatment suggestion injector, this one sets the
 * ViewModelProvider.Factory as a field of TwoStepCartFragment itself, and sets it last.
 */
package com.torrenor.gratus.ui.twostepcart;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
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
import com.torrenor.gratus.page.common.webviewclient.CreditCardWebViewClient;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * No qualifier is recorded for any injected field, so each dependency is matched by its type
 * alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class TwoStepCartFragment_MembersInjector implements MembersInjector<TwoStepCartFragment> {
  /**
   * The DispatchingAndroidInjector used by dagger.android's DaggerFragment; it is the first field
   * written in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * AnalyticsManager and SharedPreferencesManager are not assigned by this class; their values are
   * passed to the DaggerBaseFragment injector.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Supplies the TwoStepCartController, which is the first of this fragment's own fields to be
   * set.
   */
  private final Provider<TwoStepCartController> controllerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  /**
   * Its get() is called while the fragment is still being injected. Whatever builds the client
   * therefore runs when the controller, managers, navigation view model and coordinator are
   * already set, but before rxBus and viewModelFactory are.
   */
  private final Provider<CreditCardWebViewClient> creditCardWebViewClientProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Sixteen providers of distinct types, so a swapped argument fails to compile. None is checked
   * for null here, so a null provider fails only when injectMembers calls get() on it.
   */
  public TwoStepCartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TwoStepCartController> controllerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<CreditCardWebViewClient> creditCardWebViewClientProvider, Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.controllerProvider = controllerProvider;
    this.userManagerProvider = userManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.creditCardWebViewClientProvider = creditCardWebViewClientProvider;
    this.rxBusProvider = rxBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static alternative to the constructor; it returns the new injector typed as MembersInjector.
   */
  public static MembersInjector<TwoStepCartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TwoStepCartController> controllerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<CreditCardWebViewClient> creditCardWebViewClientProvider, Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TwoStepCartFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, controllerProvider, userManagerProvider, currencyManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, shoppingCartCoordinatorProvider, creditCardWebViewClientProvider, rxBusProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the fragment's field directly, so that field has to be accessible from this package;
   * the annotation names the exact field being filled.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.twostepcart.TwoStepCartFragment.controller")
  public static void injectController(TwoStepCartFragment instance, TwoStepCartController controller) {
    instance.controller = controller;
  }

  /**
   * No check is made on the argument, so passing null leaves the web view client field null.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.twostepcart.TwoStepCartFragment.creditCardWebViewClient")
  public static void injectCreditCardWebViewClient(TwoStepCartFragment instance,
      CreditCardWebViewClient creditCardWebViewClient) {
    instance.creditCardWebViewClient = creditCardWebViewClient;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.twostepcart.TwoStepCartFragment.currencyManager")
  public static void injectCurrencyManager(TwoStepCartFragment instance,
      CurrencyManager currencyManager) {
    instance.currencyManager = currencyManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.twostepcart.TwoStepCartFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(TwoStepCartFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.twostepcart.TwoStepCartFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(TwoStepCartFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.twostepcart.TwoStepCartFragment.rxBus")
  public static void injectRxBus(TwoStepCartFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.twostepcart.TwoStepCartFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(TwoStepCartFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.twostepcart.TwoStepCartFragment.userManager")
  public static void injectUserManager(TwoStepCartFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * TwoStepCartFragment declares its own viewModelFactory field, so it is filled here rather than
   * through another class's injector.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.twostepcart.TwoStepCartFragment.viewModelFactory")
  public static void injectViewModelFactory(TwoStepCartFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The order is fixed: the one DaggerFragment field, four BaseDaggerFragment fields, two
   * DaggerBaseFragment fields, then nine of the fragment's own. An exception from any get() skips
   * the rest, leaving the later fields null or at their earlier values.
   */
  @Override
  public void injectMembers(TwoStepCartFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // The two DaggerBaseFragment fields come after the BaseDaggerFragment ones because they follow
    // the constructor's provider order.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here the calls follow constructor order, not the alphabetical order in which the inject
    // methods are declared above.
    injectController(instance, controllerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectCurrencyManager(instance, currencyManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    // Requested after the coordinator and before RxBus, so any work done by the client's provider
    // cannot rely on the last two fields being set.
    injectCreditCardWebViewClient(instance, creditCardWebViewClientProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    // Written last, so the view model factory is not available to anything that runs during the
    // earlier get() calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
