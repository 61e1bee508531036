/*
 * Fills the dependency fields of a PaymentMethodsFragment for Dagger. The constructor and create
 * only store fifteen Providers, so nothing is fetched until injectMembers runs. injectMembers
 * calls each Provider's get once and hands each value to a setter. Values go first to the
 * superclass injectors for DaggerFragment, BaseDaggerFragment and DaggerBaseFragment. The rest go
 * to the static inject methods below, which write the fragment's own fields directly, so those
 * fields cannot be private.
 */
package com.torrenor.gratus.ui.paymentmethods;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.ShoppingCartParameterManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.common.webviewclient.CreditCardWebViewClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata records that none of the injected fields carries a qualifier, so
 * each one is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodsFragment_MembersInjector
    implements MembersInjector<PaymentMethodsFragment> {
  /**
   * Every field here is final and set once in the constructor, and injectMembers keeps no other
   * state, so one injector instance can fill any number of fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * This provider and the seven after it feed fields declared on PaymentMethodsFragment itself;
   * the seven above feed fields the fragment inherits from its superclasses.
   */
  private final Provider<PaymentMethodsController> controllerProvider;

  private final Provider<CreditCardWebViewClient> creditCardWebViewClientProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShoppingCartParameterManager> shoppingCartParameterManagerProvider;

  /**
   * Stores the providers without calling them, so building the injector never creates a
   * controller, a web view client or any other dependency.
   */
  public PaymentMethodsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<PaymentMethodsController> controllerProvider,
      Provider<CreditCardWebViewClient> creditCardWebViewClientProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShoppingCartParameterManager> shoppingCartParameterManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.controllerProvider = controllerProvider;
    this.creditCardWebViewClientProvider = creditCardWebViewClientProvider;
    this.disposablesProvider = disposablesProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.shoppingCartParameterManagerProvider = shoppingCartParameterManagerProvider;
  }

  /**
   * Static counterpart of the constructor; it takes the same fifteen providers in the same order
   * and passes them through unchanged.
   */
  public static MembersInjector<PaymentMethodsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<PaymentMethodsController> controllerProvider,
      Provider<CreditCardWebViewClient> creditCardWebViewClientProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShoppingCartParameterManager> shoppingCartParameterManagerProvider) {
    return new PaymentMethodsFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, controllerProvider, creditCardWebViewClientProvider, disposablesProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, shoppingCartCoordinatorProvider, viewModelFactoryProvider, shoppingCartParameterManagerProvider);
  }

  /**
   * Superclass members are set first, in the order DaggerFragment, BaseDaggerFragment,
   * DaggerBaseFragment, and the fragment's own fields last. There is no null check and no
   * rollback. If a provider's get throws, the fields set before it keep their new values and the
   * rest keep whatever they held.
   */
  @Override
  public void injectMembers(PaymentMethodsFragment instance) {
    // Count check: one value here, four for BaseDaggerFragment and two for DaggerBaseFragment,
    // plus eight local fields, make the fifteen providers this class holds.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on the values go through this class's own static setters rather than through a
    // superclass injector.
    injectController(instance, controllerProvider.get());
    injectCreditCardWebViewClient(instance, creditCardWebViewClientProvider.get());
    // Each call to injectMembers asks the provider again, so whether two fragments share one
    // CompositeDisposable depends on how that type is bound, not on this class.
    injectDisposables(instance, disposablesProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectShoppingCartParameterManager(instance, shoppingCartParameterManagerProvider.get());
  }

  /**
   * The annotation names the target field as a fully qualified string, and the assignment below
   * must write that same field. The method is public and static, so other code can set this one
   * field without running the full injection.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentmethods.PaymentMethodsFragment.controller")
  public static void injectController(PaymentMethodsFragment instance,
      PaymentMethodsController controller) {
    // Plain field write: it replaces any earlier value and stores null unchanged if null is
    // passed.
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentmethods.PaymentMethodsFragment.creditCardWebViewClient")
  public static void injectCreditCardWebViewClient(PaymentMethodsFragment instance,
      CreditCardWebViewClient creditCardWebViewClient) {
    // The client comes from PaymentMethodsModule_ProvideCreditCardWebViewClientFactory when the
    // graph routes this binding there, and that path has already rejected a null value.
    instance.creditCardWebViewClient = creditCardWebViewClient;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentmethods.PaymentMethodsFragment.disposables")
  public static void injectDisposables(PaymentMethodsFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentmethods.PaymentMethodsFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(PaymentMethodsFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    // Like the other own-field setters, this one runs after all superclass members are in place
    // when called from injectMembers.
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentmethods.PaymentMethodsFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(PaymentMethodsFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentmethods.PaymentMethodsFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(PaymentMethodsFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentmethods.PaymentMethodsFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentMethodsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stored as the ViewModelProvider.Factory interface, so the fragment can obtain view models
    // through whatever factory the graph binds.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentmethods.PaymentMethodsFragment.shoppingCartParameterManager")
  public static void injectShoppingCartParameterManager(PaymentMethodsFragment instance,
      ShoppingCartParameterManager shoppingCartParameterManager) {
    // Last write of injectMembers; once it returns, all fifteen dependencies have been assigned.
    instance.shoppingCartParameterManager = shoppingCartParameterManager;
  }
}
