/*
 * Fills the injectable fields of a GratusPassFragment from fifteen providers. injectMembers first
 * passes nine values to the injectors of the fragment's ancestor levels: the Dagger Android
 * support fragment, BaseDaggerFragment and GratusFragment. It then sets the six fields the
 * fragment declares itself through the static inject methods. Each call resolves every provider
 * anew and overwrites whatever the fields held. The static inject methods assign fields directly,
 * so those fields cannot be private, and each method can also be called alone to set one field.
 */
package com.torrenor.gratus.ui.gratuspass;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.GratusPassCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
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

@DaggerGenerated
@QualifierMetadata
public final class GratusPassFragment_MembersInjector implements MembersInjector<GratusPassFragment> {
  /**
   * Supplies the injector stored at the Dagger Android support fragment level, the first value set
   * in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Supplies the ViewModelProvider.Factory, which is handed to GratusFragment's injector rather
   * than set by this class directly.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GratusPassController> gratusPassControllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<GratusPassCoordinator> gratusPassCoordinatorProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Stores the fifteen providers in fields without calling any of them. Values are drawn only
   * inside injectMembers.
   */
  public GratusPassFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GratusPassController> gratusPassControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<GratusPassCoordinator> gratusPassCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<UserManager> userManagerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gratusPassControllerProvider = gratusPassControllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.gratusPassCoordinatorProvider = gratusPassCoordinatorProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Returns the MembersInjector interface rather than this concrete type, so callers depend only
   * on injectMembers. It simply wraps the providers.
   */
  public static MembersInjector<GratusPassFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GratusPassController> gratusPassControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<GratusPassCoordinator> gratusPassCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<UserManager> userManagerProvider) {
    return new GratusPassFragment_MembersInjector(dispatchingAndroidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, compositeDisposableProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, gratusPassControllerProvider, fragmentFlowManagerProvider, gratusPassCoordinatorProvider, navigationBarViewModelProvider, shareCoordinatorProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(GratusPassFragment instance) {
    // Dagger Android level: sets the injector held by the library's support fragment class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // BaseDaggerFragment level: four values, each set through that class's own injector, so this
    // class needs no access to those fields.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // GratusFragment level: four more values, including the CompositeDisposable and the view-model
    // factory.
    GratusFragment_MembersInjector.injectDisposables(instance, compositeDisposableProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Fragment's own level: the six remaining values are assigned by the static methods below.
    injectController(instance, gratusPassControllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectGratusPassCoordinator(instance, gratusPassCoordinatorProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Assigns the controller field directly with no null check. The annotation records which field
   * this method writes.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspass.GratusPassFragment.controller")
  public static void injectController(GratusPassFragment instance,
      GratusPassController controller) {
    instance.controller = controller;
  }

  /**
   * Same direct assignment for the flow manager. Calling it alone replaces just this one field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspass.GratusPassFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(GratusPassFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Writes the coordinator field. Like the other setters, it returns nothing and does not check
   * the value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspass.GratusPassFragment.gratusPassCoordinator")
  public static void injectGratusPassCoordinator(GratusPassFragment instance,
      GratusPassCoordinator gratusPassCoordinator) {
    instance.gratusPassCoordinator = gratusPassCoordinator;
  }

  /**
   * Stores the NavigationBarViewModel supplied by its provider. The value comes from the
   * dependency graph, not from a ViewModelProvider lookup in this class.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspass.GratusPassFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(GratusPassFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Sets the share coordinator field directly, overwriting any earlier value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspass.GratusPassFragment.shareCoordinator")
  public static void injectShareCoordinator(GratusPassFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  /**
   * Last field set by injectMembers, so by the time this runs every other injected field on the
   * fragment is already filled.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspass.GratusPassFragment.userManager")
  public static void injectUserManager(GratusPassFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
