/*
 * Fills the injectable fields of a CartFragment from twenty providers. Nine of them feed fields
 * declared on the fragment's ancestors, written through DaggerFragment_MembersInjector,
 * BaseDaggerFragment_MembersInjector and GratusFragment_MembersInjector. The other eleven feed
 * CartFragment's own fields through the static inject methods here. The constructor and create
 * only store providers, so no dependency is resolved until injectMembers runs, and each run calls
 * get once on every provider in a fixed order. Each static inject method assigns exactly one
 * field, so a component holding an instance and a value can call one directly.
 */
package com.torrenor.gratus.ui.cart;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.SeedCoordinator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.coordinator.TreatmentCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Keeps one provider per injected field; a provider whose binding is unscoped hands out a fresh
 * object on each get, so two fragments share an object only if that binding is scoped.
 */
@DaggerGenerated
@QualifierMetadata
public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  /**
   * Feeds the DaggerFragment ancestor field that the fragment returns when a child fragment or
   * dialog asks it for an injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Generic ViewModelProvider.Factory for the GratusFragment ancestor; it comes from a different
   * provider than cartViewModelFactoryProvider, so the two need not be the same object.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CartController> controllerProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<SeedCoordinator> seedCoordinatorProvider;

  private final Provider<TreatmentCoordinator> treatmentCoordinatorProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CartViewModelFactory> cartViewModelFactoryProvider;

  /**
   * Stores the twenty providers without calling get, so building the injector resolves no
   * dependency and cannot fail because of one.
   */
  public CartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CartController> controllerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<SeedCoordinator> seedCoordinatorProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CartViewModelFactory> cartViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.disposablesProvider = disposablesProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.controllerProvider = controllerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.seedCoordinatorProvider = seedCoordinatorProvider;
    this.treatmentCoordinatorProvider = treatmentCoordinatorProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.userManagerProvider = userManagerProvider;
    this.cartViewModelFactoryProvider = cartViewModelFactoryProvider;
  }

  /**
   * Forwards straight to the constructor; each call yields a separate injector over the same
   * providers, with no caching here.
   */
  public static MembersInjector<CartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CartController> controllerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<SeedCoordinator> seedCoordinatorProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CartViewModelFactory> cartViewModelFactoryProvider) {
    return new CartFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, analyticsManagerProvider, controllerProvider, currencyManagerProvider, fragmentFlowManagerProvider, deepLinkManagerProvider, navigationBarViewModelProvider, seedCoordinatorProvider, treatmentCoordinatorProvider, shoppingCartCoordinatorProvider, userManagerProvider, cartViewModelFactoryProvider);
  }

  /**
   * Each static inject method writes its field directly, so the field on CartFragment must stay
   * reachable from this package. The InjectedFieldSignature string names that field and has to
   * follow it if the field is renamed.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.cart.CartFragment.analyticsManager")
  public static void injectAnalyticsManager(CartFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Sets the cart-specific factory, which is separate from the viewModelFactory that injectMembers
   * writes through GratusFragment_MembersInjector.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.cart.CartFragment.cartViewModelFactory")
  public static void injectCartViewModelFactory(CartFragment instance,
      CartViewModelFactory cartViewModelFactory) {
    instance.cartViewModelFactory = cartViewModelFactory;
  }

  /**
   * Stores the value as given, without a null check; when the provider is backed by
   * CartModule_ProvideCartControllerFactory, a null controller is rejected before it reaches this
   * method.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.cart.CartFragment.controller")
  public static void injectController(CartFragment instance, CartController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.cart.CartFragment.currencyManager")
  public static void injectCurrencyManager(CartFragment instance,
      CurrencyManager currencyManager) {
    instance.currencyManager = currencyManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.cart.CartFragment.deepLinkManager")
  public static void injectDeepLinkManager(CartFragment instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.cart.CartFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(CartFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.cart.CartFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CartFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.cart.CartFragment.seedCoordinator")
  public static void injectSeedCoordinator(CartFragment instance, SeedCoordinator seedCoordinator) {
    instance.seedCoordinator = seedCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.cart.CartFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(CartFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.cart.CartFragment.treatmentCoordinator")
  public static void injectTreatmentCoordinator(CartFragment instance,
      TreatmentCoordinator treatmentCoordinator) {
    instance.treatmentCoordinator = treatmentCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.cart.CartFragment.userManager")
  public static void injectUserManager(CartFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Writes ancestor fields first, from DaggerFragment through BaseDaggerFragment to
   * GratusFragment, then CartFragment's own fields. The fragment must be injected before it reads
   * any of them. If a get throws, the sequence stops and every field after that point stays unset.
   */
  @Override
  public void injectMembers(CartFragment instance) {
    // Ancestor field on DaggerFragment; each injection fetches it anew from its provider.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // BaseDaggerFragment fields, four in a row, each resolved from its own provider at this
    // moment.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // GratusFragment fields; a fragment injected twice gets whatever CompositeDisposable the
    // provider returns the second time, unless that binding is scoped.
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // CartFragment's own fields follow, in the constructor's parameter order rather than the
    // alphabetical order of the static methods; each assignment is independent, so this order
    // matters only for which fields stay unset if a provider throws.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectController(instance, controllerProvider.get());
    injectCurrencyManager(instance, currencyManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectSeedCoordinator(instance, seedCoordinatorProvider.get());
    injectTreatmentCoordinator(instance, treatmentCoordinatorProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    // When backed by CartViewModelFactory_Factory, this single get resolves seventeen more
    // providers, one of them for CartProcessorHolder.
    injectCartViewModelFactory(instance, cartViewModelFactoryProvider.get());
  }
}
