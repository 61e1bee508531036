/*
 * Fills every injectable field of a MemberProfilePaymentListFragment from seventeen providers
 * handed in once at construction. A caller builds the injector through create or the constructor,
 * then calls injectMembers on each fragment instance. That method first hands the fields declared
 * on the fragment's ancestor classes to those classes' own injectors, then writes the fragment's
 * ten own fields directly. The static inject methods near the end each set one of those ten fields
 * from a value the caller already holds, so another injector can reuse them without building this
 * class.
 */
package com.torrenor.gratus.ui.memberprofilepaymentlist;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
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

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The empty qualifier metadata means none of the injected fields carries a qualifier annotation,
 * so each dependency is matched to its field by type alone.
 */
@DaggerGenerated
@QualifierMetadata
public final class MemberProfilePaymentListFragment_MembersInjector implements MembersInjector<MemberProfilePaymentListFragment> {
  /**
   * The first seven providers serve fields declared on ancestor classes and are passed on to their
   * injectors. The other ten serve fields of the fragment itself and are assigned directly.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<MemberProfilePaymentListController> controllerProvider;

  private final Provider<CreditCardWebViewClient> creditCardWebViewClientProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the providers and calls get on none of them, so nothing is resolved until
   * injectMembers runs. Each provider must be non-null by then, or injectMembers throws a
   * NullPointerException when it reaches that provider.
   */
  public MemberProfilePaymentListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider, Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<MemberProfilePaymentListController> controllerProvider, Provider<CreditCardWebViewClient> creditCardWebViewClientProvider, Provider<CompositeDisposable> disposablesProvider, Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<NavigationBarViewModel> navigationBarViewModelProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider, Provider<UserManager> userManagerProvider, Provider<RxBus> rxBusProvider, Provider<Gson> gsonProvider) {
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
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.userManagerProvider = userManagerProvider;
    this.rxBusProvider = rxBusProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static entry point that takes the same seventeen providers in the same order and simply
   * forwards them to the constructor. Swapping two arguments of the same type would compile and
   * quietly wire the wrong dependency into a field.
   */
  public static MembersInjector<MemberProfilePaymentListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider, Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<MemberProfilePaymentListController> controllerProvider, Provider<CreditCardWebViewClient> creditCardWebViewClientProvider, Provider<CompositeDisposable> disposablesProvider, Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<NavigationBarViewModel> navigationBarViewModelProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider, Provider<UserManager> userManagerProvider, Provider<RxBus> rxBusProvider, Provider<Gson> gsonProvider) {
    return new MemberProfilePaymentListFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, controllerProvider, creditCardWebViewClientProvider, disposablesProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelFactoryProvider, shoppingCartCoordinatorProvider, userManagerProvider, rxBusProvider, gsonProvider);
  }

  /**
   * Calls get on every provider each time it runs. Injecting the same fragment twice therefore
   * overwrites all seventeen fields with whatever the providers return on the second call.
   */
  @Override
  public void injectMembers(MemberProfilePaymentListFragment instance) {
    // Inherited fields are set first, from the most basic ancestor down, through each ancestor's
    // static setter. These fields are not written directly here, so this injector does not need to
    // see into those classes.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // Ancestor fields belonging to DaggerBaseFragment are set through its injector, like the two
    // groups above.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own fields are assigned directly. They must therefore stay visible to this
    // class in the same package: making one private would stop this code from compiling.
    instance.controller = controllerProvider.get();
    instance.creditCardWebViewClient = creditCardWebViewClientProvider.get();
    instance.disposables = disposablesProvider.get();
    instance.fragmentFlowManager = fragmentFlowManagerProvider.get();
    instance.navigationBarViewModel = navigationBarViewModelProvider.get();
    // The view model factory is injected rather than the view model itself, so the fragment
    // decides when to create its view model through it.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.shoppingCartCoordinator = shoppingCartCoordinatorProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
    // Gson is the last field set. Once injectMembers returns, every injected field has been
    // assigned whatever value its provider returned.
    instance.gson = gsonProvider.get();
  }

  /**
   * The signature annotation records the fully qualified field this setter writes. The setter does
   * the same single assignment as injectMembers, but for a value the caller supplies.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.memberprofilepaymentlist.MemberProfilePaymentListFragment.controller")
  public static void injectController(MemberProfilePaymentListFragment instance, MemberProfilePaymentListController controller) {
    instance.controller = controller;
  }

  /**
   * Same pattern as injectController, for the credit card web view client field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.memberprofilepaymentlist.MemberProfilePaymentListFragment.creditCardWebViewClient")
  public static void injectCreditCardWebViewClient(MemberProfilePaymentListFragment instance,
      CreditCardWebViewClient creditCardWebViewClient) {
    instance.creditCardWebViewClient = creditCardWebViewClient;
  }

  /**
   * Writing through this setter replaces the fragment's CompositeDisposable reference. It does not
   * dispose what the earlier container held.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.memberprofilepaymentlist.MemberProfilePaymentListFragment.disposables")
  public static void injectDisposables(MemberProfilePaymentListFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.memberprofilepaymentlist.MemberProfilePaymentListFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(MemberProfilePaymentListFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.memberprofilepaymentlist.MemberProfilePaymentListFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(MemberProfilePaymentListFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Sets the factory the fragment uses to obtain its view models. This can be called alone when
   * the other fields are already in place.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.memberprofilepaymentlist.MemberProfilePaymentListFragment.viewModelFactory")
  public static void injectViewModelFactory(MemberProfilePaymentListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.memberprofilepaymentlist.MemberProfilePaymentListFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(MemberProfilePaymentListFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.memberprofilepaymentlist.MemberProfilePaymentListFragment.userManager")
  public static void injectUserManager(MemberProfilePaymentListFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Same single-field pattern, here for the event bus the fragment uses.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.memberprofilepaymentlist.MemberProfilePaymentListFragment.rxBus")
  public static void injectRxBus(MemberProfilePaymentListFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Last of the ten own-field setters. The seven inherited fields have their setters on the
   * ancestor injector classes called in injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.memberprofilepaymentlist.MemberProfilePaymentListFragment.gson")
  public static void injectGson(MemberProfilePaymentListFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
