/*
 * Fills the dependency fields of an already created DeliveryMethodsFragment from sixteen
 * javax.inject Providers. The constructor or create stores the providers. injectMembers later
 * calls get() on each one and passes the value to a setter. The first seven values go to fields
 * declared on the fragment's supertypes, through the injectors of DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment. The other nine go to the fragment's own fields
 * through this class's static inject methods. Supertype fields are always written before the
 * fragment's own fields.
 */
package com.torrenor.gratus.ui.deliverymethods;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.SubscriptionRepository;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.coordinator.SubscriptionCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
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
 * Keeps only the providers and no per-fragment state, so one injector can be called on many
 * fragment instances. Each call asks the providers again.
 */
@DaggerGenerated
@QualifierMetadata
public final class DeliveryMethodsFragment_MembersInjector
    implements MembersInjector<DeliveryMethodsFragment> {
  /**
   * Source of the dagger.android injector field on the DaggerFragment supertype. injectMembers
   * writes it before any other field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  /**
   * This and the next five providers serve fields declared on supertypes, not on
   * DeliveryMethodsFragment. They are written through the supertypes' own injector classes.
   */
  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  /**
   * From here on, each provider matches a field declared on DeliveryMethodsFragment itself,
   * written by the static inject method of the same name below.
   */
  private final Provider<DeliveryMethodsController> controller;

  private final Provider<CompositeDisposable> disposables;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  private final Provider<NavigationBarViewModel> navigationBarViewModel;

  private final Provider<PurchaseRepository> purchaseRepository;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinator;

  private final Provider<SubscriptionCoordinator> subscriptionCoordinator;

  private final Provider<SubscriptionRepository> subscriptionRepository;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  /**
   * Only stores the providers. No get() happens here, so building the injector creates none of the
   * dependencies.
   */
  public DeliveryMethodsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<DeliveryMethodsController> controller,
      Provider<CompositeDisposable> disposables,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<PurchaseRepository> purchaseRepository,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinator,
      Provider<SubscriptionCoordinator> subscriptionCoordinator,
      Provider<SubscriptionRepository> subscriptionRepository,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.androidInjector = androidInjector;
    this.apiHelper = apiHelper;
    this.globalStatusManager = globalStatusManager;
    this.localeManager = localeManager;
    this.trackingHelper = trackingHelper;
    this.analyticsManager = analyticsManager;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.controller = controller;
    this.disposables = disposables;
    this.fragmentFlowManager = fragmentFlowManager;
    this.navigationBarViewModel = navigationBarViewModel;
    this.purchaseRepository = purchaseRepository;
    this.shoppingCartCoordinator = shoppingCartCoordinator;
    this.subscriptionCoordinator = subscriptionCoordinator;
    this.subscriptionRepository = subscriptionRepository;
    this.viewModelFactory = viewModelFactory;
  }

  /**
   * Static twin of the constructor, taking the same sixteen providers in the same order and
   * returning the injector as a plain MembersInjector.
   */
  public static MembersInjector<DeliveryMethodsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector, 
      Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<DeliveryMethodsController> controller, Provider<CompositeDisposable> disposables,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<PurchaseRepository> purchaseRepository,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinator,
      Provider<SubscriptionCoordinator> subscriptionCoordinator,
      Provider<SubscriptionRepository> subscriptionRepository,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new DeliveryMethodsFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, controller, disposables, fragmentFlowManager, navigationBarViewModel, purchaseRepository, shoppingCartCoordinator, subscriptionCoordinator, subscriptionRepository, viewModelFactory);
  }

  /**
   * Writes the field directly, so the field must not be private in DeliveryMethodsFragment. The
   * InjectedFieldSignature string names that exact field. A renamed or moved field needs this
   * method and the string to change together.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment.controller")
  public static void injectController(DeliveryMethodsFragment instance,
      DeliveryMethodsController controller) {
    instance.controller = controller;
  }

  /**
   * Stores whatever CompositeDisposable the caller gives. This method does not check the value and
   * does not touch any disposable the field already held.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment.disposables")
  public static void injectDisposables(DeliveryMethodsFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(DeliveryMethodsFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(DeliveryMethodsFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment.purchaseRepository")
  public static void injectPurchaseRepository(DeliveryMethodsFragment instance,
      PurchaseRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(DeliveryMethodsFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment.subscriptionCoordinator")
  public static void injectSubscriptionCoordinator(DeliveryMethodsFragment instance,
      SubscriptionCoordinator subscriptionCoordinator) {
    instance.subscriptionCoordinator = subscriptionCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment.subscriptionRepository")
  public static void injectSubscriptionRepository(DeliveryMethodsFragment instance,
      SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  /**
   * Only stores the factory. Nothing in this class calls it, so no view model is built while the
   * fragment is being injected.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment.viewModelFactory")
  public static void injectViewModelFactory(DeliveryMethodsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Calls get() once on every provider, in a fixed order: the android injector, the four
   * BaseDaggerFragment fields, the two DaggerBaseFragment fields, then the nine own fields. If a
   * provider throws, the fields written before it keep their values and the later ones stay as
   * they were.
   */
  @Override
  public void injectMembers(DeliveryMethodsFragment instance) {
    // Goes through DaggerFragment's injector because the field belongs to that library class, not
    // to this fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    // Analytics and shared preferences live on a different supertype from the previous four, so
    // they use that supertype's injector.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // Own fields start here, after every inherited field is already set. Their order among
    // themselves carries no dependency.
    injectController(instance, controller.get());
    injectDisposables(instance, disposables.get());
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
    injectPurchaseRepository(instance, purchaseRepository.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinator.get());
    injectSubscriptionCoordinator(instance, subscriptionCoordinator.get());
    injectSubscriptionRepository(instance, subscriptionRepository.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }
}
