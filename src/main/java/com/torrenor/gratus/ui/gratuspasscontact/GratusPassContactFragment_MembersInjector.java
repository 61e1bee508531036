/*
 * Fills the injectable fields of a GratusPassContactFragment from thirteen Providers held since
 * construction. injectMembers asks each provider for one value and writes the fields in supertype
 * order. The androidInjector field goes through DaggerFragment_MembersInjector, four helpers
 * through BaseDaggerFragment_MembersInjector and four more through GratusFragment_MembersInjector.
 * The four fields the fragment declares come last, set by the static methods at the end of this
 * class, which can also be called alone. Nothing is cached, so each injectMembers call asks every
 * provider again.
 */
package com.torrenor.gratus.ui.gratuspasscontact;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.GratusPassCoordinator;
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
public final class GratusPassContactFragment_MembersInjector implements MembersInjector<GratusPassContactFragment> {
  /**
   * Each provider field is final, set once by the constructor and read only in injectMembers. The
   * first nine feed supertype fields and the last four feed fields of the fragment itself.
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

  private final Provider<GratusPassContactController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<GratusPassCoordinator> gratusPassCoordinatorProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Stores all thirteen providers without calling get(), so constructing the injector builds no
   * dependencies. Arguments are not null-checked; a null provider shows up only as a
   * NullPointerException when injectMembers calls it.
   */
  public GratusPassContactFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GratusPassContactController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<GratusPassCoordinator> gratusPassCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.disposablesProvider = disposablesProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.gratusPassCoordinatorProvider = gratusPassCoordinatorProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
  }

  /**
   * Passes its thirteen arguments unchanged and in order to the constructor, returning the result
   * as the MembersInjector interface.
   */
  public static MembersInjector<GratusPassContactFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GratusPassContactController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<GratusPassCoordinator> gratusPassCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    return new GratusPassContactFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, gratusPassCoordinatorProvider, navigationBarViewModelProvider);
  }

  /**
   * Runs on a fragment that already exists and only assigns fields, calling no lifecycle method,
   * so fragment code that reads these fields must run after this returns. Each provider's get() is
   * called exactly once per call.
   */
  @Override
  public void injectMembers(GratusPassContactFragment instance) {
    // The androidInjector field from DaggerFragment is set before anything else. Then come the
    // four BaseDaggerFragment fields: apiHelper, globalStatusManager, localeManager and
    // trackingHelper.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // Next come the GratusFragment fields: disposables, epoxyVisibilityTracker, tracker and
    // viewModelFactory.
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Last come the four fields declared on GratusPassContactFragment. Unlike the cards fragment
    // injector, this one injects no UserManager.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectGratusPassCoordinator(instance, gratusPassCoordinatorProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
  }

  /**
   * The annotation string names the exact field written. The direct assignment requires controller
   * to be accessible from this package, so changing it to private breaks this class. A null
   * argument is stored as is.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspasscontact.GratusPassContactFragment.controller")
  public static void injectController(GratusPassContactFragment instance,
      GratusPassContactController controller) {
    instance.controller = controller;
  }

  /**
   * Same shape as injectController, for fragmentFlowManager.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspasscontact.GratusPassContactFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(GratusPassContactFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Same shape, for gratusPassCoordinator. It can be called alone to swap that field on an
   * existing fragment.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspasscontact.GratusPassContactFragment.gratusPassCoordinator")
  public static void injectGratusPassCoordinator(GratusPassContactFragment instance,
      GratusPassCoordinator gratusPassCoordinator) {
    instance.gratusPassCoordinator = gratusPassCoordinator;
  }

  /**
   * Same shape, for navigationBarViewModel, which is set from its own provider rather than built
   * through viewModelFactory.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspasscontact.GratusPassContactFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(GratusPassContactFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }
}
