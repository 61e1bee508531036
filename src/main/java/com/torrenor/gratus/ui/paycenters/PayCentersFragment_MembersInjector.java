/*
 * Fills every injectable field of a PayCentersFragment from thirteen providers. Building the
 * injector, through the constructor or create, only stores the providers. Nothing is fetched until
 * injectMembers runs, and then get() is called on each provider once per call and the result goes
 * to a field setter. The first nine values go through the static setters of
 * DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * GratusFragment_MembersInjector. The last four go through this class's own static setters. The
 * provider decides whether a get() returns a new or a shared object; this class does not.
 */
package com.torrenor.gratus.ui.paycenters;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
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

@QualifierMetadata
@DaggerGenerated
public final class PayCentersFragment_MembersInjector implements MembersInjector<PayCentersFragment> {
  /**
   * Providers are held rather than values, so every injectMembers call asks them again and
   * different fragments may receive different instances.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the object written to the fragment's controller field by injectController.
   */
  private final Provider<PayCentersController> payCentersControllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  /**
   * Stores the thirteen providers in the given order and calls none of them, so building the
   * injector creates no dependency. A null provider is stored as well and fails with
   * NullPointerException only later, when injectMembers calls get() on it.
   */
  public PayCentersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PayCentersController> payCentersControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.disposablesProvider = disposablesProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.payCentersControllerProvider = payCentersControllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
  }

  /**
   * Same as calling the constructor with the arguments in the same order, but the result is typed
   * as MembersInjector<PayCentersFragment>.
   */
  public static MembersInjector<PayCentersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PayCentersController> payCentersControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider) {
    return new PayCentersFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, payCentersControllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, shoppingCartCoordinatorProvider);
  }

  /**
   * Writes straight to the fragment's controller field, so that field must be visible to this
   * package. The value is stored without a null check, and a null instance throws
   * NullPointerException. Because the method is static, it can also be called on its own, outside
   * injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.paycenters.PayCentersFragment.controller")
  public static void injectController(PayCentersFragment instance,
      PayCentersController controller) {
    instance.controller = controller;
  }

  /**
   * Same pattern as injectController for the fragmentFlowManager field: a plain assignment with no
   * null check on the value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.paycenters.PayCentersFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(PayCentersFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Same plain assignment for navigationBarViewModel, with no null check on the value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.paycenters.PayCentersFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(PayCentersFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Same plain assignment for shoppingCartCoordinator, with no null check on the value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.paycenters.PayCentersFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(PayCentersFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  /**
   * Each provider's get() runs once per call, in the order below, so injecting two fragments calls
   * every provider twice. Injecting the same fragment again overwrites every field with new get()
   * results.
   */
  @Override
  public void injectMembers(PayCentersFragment instance) {
    // Values are fetched and written one at a time in this order: the android injector, then the
    // four BaseDaggerFragment_MembersInjector fields, then the four GratusFragment_MembersInjector
    // fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The fragment's own four fields come last, through the static setters above.
    injectController(instance, payCentersControllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
  }
}
