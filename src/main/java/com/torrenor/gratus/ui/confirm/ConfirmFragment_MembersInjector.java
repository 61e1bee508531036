/*
 * Fills the injectable fields of an existing ConfirmFragment, which suits fragments because the
 * Android framework creates them rather than an injector's constructor call. Twenty-two providers
 * are held, one per field. injectMembers asks each provider once and writes each value in a fixed
 * order. The first seven values go through the member injectors of DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment. The remaining fifteen go through this class's static
 * single-field methods, which assign ConfirmFragment fields directly, so those fields cannot be
 * private.
 */
package com.torrenor.gratus.ui.confirm;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.SeedCoordinator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.coordinator.TreatmentCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.payment.AliPayManager;
import com.torrenor.gratus.payment.FpsPaymentManager;
import com.torrenor.gratus.payment.OctopusManager;
import com.torrenor.gratus.payment.PayMeManager;
import com.torrenor.gratus.payment.WeChatPayManager;
import com.torrenor.gratus.payment.WebPaymentManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ConfirmFragment_MembersInjector implements MembersInjector<ConfirmFragment> {
  /**
   * One provider per injected field, kept unresolved; values are requested only inside
   * injectMembers, so each injection run asks the providers again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AliPayManager> aliPayManagerProvider;

  private final Provider<ConfirmController> controllerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<SeedCoordinator> seedCoordinatorProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<WeChatPayManager> weChatPayManagerProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<TreatmentCoordinator> treatmentCoordinatorProvider;

  private final Provider<WebPaymentManager> webPaymentManagerProvider;

  private final Provider<FpsPaymentManager> fpsPaymentManagerProvider;

  private final Provider<PayMeManager> payMeManagerProvider;

  private final Provider<OctopusManager> octopusManagerProvider;

  /**
   * Parameter order follows the write order in injectMembers: first the seven providers whose
   * values go through other classes' injectors, then the fifteen for ConfirmFragment's own fields.
   */
  public ConfirmFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AliPayManager> aliPayManagerProvider,
      Provider<ConfirmController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<SeedCoordinator> seedCoordinatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WeChatPayManager> weChatPayManagerProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider,
      Provider<WebPaymentManager> webPaymentManagerProvider,
      Provider<FpsPaymentManager> fpsPaymentManagerProvider,
      Provider<PayMeManager> payMeManagerProvider,
      Provider<OctopusManager> octopusManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.aliPayManagerProvider = aliPayManagerProvider;
    this.controllerProvider = controllerProvider;
    this.disposablesProvider = disposablesProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.seedCoordinatorProvider = seedCoordinatorProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.weChatPayManagerProvider = weChatPayManagerProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.treatmentCoordinatorProvider = treatmentCoordinatorProvider;
    this.webPaymentManagerProvider = webPaymentManagerProvider;
    this.fpsPaymentManagerProvider = fpsPaymentManagerProvider;
    this.payMeManagerProvider = payMeManagerProvider;
    this.octopusManagerProvider = octopusManagerProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete type and only calls the
   * constructor; null providers are not rejected until injectMembers calls them.
   */
  public static MembersInjector<ConfirmFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AliPayManager> aliPayManagerProvider,
      Provider<ConfirmController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<SeedCoordinator> seedCoordinatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WeChatPayManager> weChatPayManagerProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider,
      Provider<WebPaymentManager> webPaymentManagerProvider,
      Provider<FpsPaymentManager> fpsPaymentManagerProvider,
      Provider<PayMeManager> payMeManagerProvider,
      Provider<OctopusManager> octopusManagerProvider) {
    return new ConfirmFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, aliPayManagerProvider, controllerProvider, disposablesProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, seedCoordinatorProvider, shoppingCartCoordinatorProvider, viewModelFactoryProvider, weChatPayManagerProvider, purchaseRepositoryProvider, treatmentCoordinatorProvider, webPaymentManagerProvider, fpsPaymentManagerProvider, payMeManagerProvider, octopusManagerProvider);
  }

  /**
   * Each provider is asked exactly once, and its value is written before the next provider is
   * asked. If one provider throws, the fields before it are already set and the fields after it
   * keep whatever they held.
   */
  @Override
  public void injectMembers(ConfirmFragment instance) {
    // These seven writes reuse the static methods of other classes' member injectors instead of
    // repeating those assignments here. The androidInjector value through DaggerFragment's
    // injector is the first write.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, each value goes to a field of ConfirmFragment itself. A scoped provider hands
    // back its shared object, while an unscoped one may hand back a new object on every run.
    injectAliPayManager(instance, aliPayManagerProvider.get());
    injectController(instance, controllerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectSeedCoordinator(instance, seedCoordinatorProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWeChatPayManager(instance, weChatPayManagerProvider.get());
    injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    injectTreatmentCoordinator(instance, treatmentCoordinatorProvider.get());
    injectWebPaymentManager(instance, webPaymentManagerProvider.get());
    injectFpsPaymentManager(instance, fpsPaymentManagerProvider.get());
    injectPayMeManager(instance, payMeManagerProvider.get());
    injectOctopusManager(instance, octopusManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The method is public and
   * static so that any injector can reuse it, in the same way injectMembers reuses the other
   * classes' injectors above.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.confirm.ConfirmFragment.aliPayManager")
  public static void injectAliPayManager(ConfirmFragment instance, AliPayManager aliPayManager) {
    instance.aliPayManager = aliPayManager;
  }

  /**
   * A plain assignment with no null check, so whatever the controller provider returns, including
   * null, is stored as it is.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.confirm.ConfirmFragment.controller")
  public static void injectController(ConfirmFragment instance, ConfirmController controller) {
    instance.controller = controller;
  }

  /**
   * Overwrites any container already in the field without disposing of it, so a second injection
   * drops the reference to the earlier container along with anything it tracked.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.confirm.ConfirmFragment.disposables")
  public static void injectDisposables(ConfirmFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  /**
   * Like every single-field writer here, it can be called on its own to set only this dependency,
   * leaving the other twenty-one fields as they are.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.confirm.ConfirmFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(ConfirmFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * The field gets a NavigationBarViewModel straight from its own provider, not one built through
   * the viewModelFactory that is written a few steps later.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.confirm.ConfirmFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(ConfirmFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * The assignments do not depend on one another. Their order in injectMembers matters only if a
   * provider's get() has side effects.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.confirm.ConfirmFragment.seedCoordinator")
  public static void injectSeedCoordinator(ConfirmFragment instance,
      SeedCoordinator seedCoordinator) {
    instance.seedCoordinator = seedCoordinator;
  }

  /**
   * Works on the instance passed in; the field ends up set only on the same fragment object that
   * the caller later uses.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.confirm.ConfirmFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(ConfirmFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  /**
   * The field type is the androidx ViewModelProvider.Factory interface, so any binding of that
   * interface can be supplied, not one specific view-model factory.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.confirm.ConfirmFragment.viewModelFactory")
  public static void injectViewModelFactory(ConfirmFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * WeChatPayManager is also a constructor argument of ConfirmViewModel. Whether the fragment and
   * the view model get one shared object depends on how its provider is scoped.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.confirm.ConfirmFragment.weChatPayManager")
  public static void injectWeChatPayManager(ConfirmFragment instance,
      WeChatPayManager weChatPayManager) {
    instance.weChatPayManager = weChatPayManager;
  }

  /**
   * PurchaseRepository also appears among ConfirmViewModel's dependencies, so the same sharing
   * question applies to it.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.confirm.ConfirmFragment.purchaseRepository")
  public static void injectPurchaseRepository(ConfirmFragment instance,
      PurchaseRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }

  /**
   * No synchronization is used, so another thread sees this field reliably only through ordering
   * the caller sets up after injection.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.confirm.ConfirmFragment.treatmentCoordinator")
  public static void injectTreatmentCoordinator(ConfirmFragment instance,
      TreatmentCoordinator treatmentCoordinator) {
    instance.treatmentCoordinator = treatmentCoordinator;
  }

  /**
   * WebPaymentManager is injected here and also passed to ConfirmViewModel_Factory.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.confirm.ConfirmFragment.webPaymentManager")
  public static void injectWebPaymentManager(ConfirmFragment instance,
      WebPaymentManager webPaymentManager) {
    instance.webPaymentManager = webPaymentManager;
  }

  /**
   * FpsPaymentManager likewise appears in both this injector and ConfirmViewModel's constructor.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.confirm.ConfirmFragment.fpsPaymentManager")
  public static void injectFpsPaymentManager(ConfirmFragment instance,
      FpsPaymentManager fpsPaymentManager) {
    instance.fpsPaymentManager = fpsPaymentManager;
  }

  /**
   * PayMeManager and AliPayManager are injected here but are not ConfirmViewModel constructor
   * arguments, so only the fragment receives them through injection.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.confirm.ConfirmFragment.payMeManager")
  public static void injectPayMeManager(ConfirmFragment instance, PayMeManager payMeManager) {
    instance.payMeManager = payMeManager;
  }

  /**
   * This is the last of the twenty-two writes; once it returns, every field that injectMembers
   * handles has been assigned.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.confirm.ConfirmFragment.octopusManager")
  public static void injectOctopusManager(ConfirmFragment instance,
      OctopusManager octopusManager) {
    instance.octopusManager = octopusManager;
  }
}
