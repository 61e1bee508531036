/*
 * Fills the injectable fields of an InBodyReportsFragment from thirteen providers, stored once
 * through the constructor or create. Each injectMembers call fetches one value per provider and
 * writes it into the given fragment. The first nine values go through the static setters of
 * DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * GratusFragment_MembersInjector. The last four (controller, flow manager, coordinator, navigation
 * bar view model) go through this class's own setters. Only the provider references persist
 * between calls.
 */
package com.torrenor.gratus.ui.inbodyreports;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.InBodyCoordinator;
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

/**
 * Holds one provider per field, so one injector can serve any number of fragments.
 */
@QualifierMetadata
@DaggerGenerated
public final class InBodyReportsFragment_MembersInjector
    implements MembersInjector<InBodyReportsFragment> {
  /**
   * Feeds DaggerFragment_MembersInjector.injectAndroidInjector, which is the first value written.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the three after it feed the BaseDaggerFragment_MembersInjector setters.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * This provider and the three after it feed the GratusFragment_MembersInjector setters.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Typed to InBodyReportsController, the type returned by
   * InBodyReportsModule_ProvideInBodyReportsControllerFactory; the single-report fragment's
   * injector uses InBodyReportController instead.
   */
  private final Provider<InBodyReportsController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<InBodyCoordinator> inBodyCoordinatorProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public InBodyReportsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InBodyReportsController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<InBodyCoordinator> inBodyCoordinatorProvider,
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
    this.inBodyCoordinatorProvider = inBodyCoordinatorProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
  }

  /**
   * Forwards its thirteen providers in the same order to the constructor and returns them behind
   * the MembersInjector interface.
   */
  public static MembersInjector<InBodyReportsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InBodyReportsController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<InBodyCoordinator> inBodyCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    return new InBodyReportsFragment_MembersInjector(
        androidInjectorProvider,
        apiHelperProvider,
        globalStatusManagerProvider,
        localeManagerProvider,
        trackingHelperProvider,
        disposablesProvider,
        epoxyVisibilityTrackerProvider,
        trackerProvider,
        viewModelFactoryProvider,
        controllerProvider,
        fragmentFlowManagerProvider,
        inBodyCoordinatorProvider,
        navigationBarViewModelProvider);
  }

  /**
   * Fetches each provider once per call and writes the values in a fixed order: the dagger.android
   * field, four BaseDaggerFragment_MembersInjector fields, four GratusFragment_MembersInjector
   * fields, then this fragment's four own fields. No null check is done here, and whether repeated
   * injections get the same objects depends on each provider.
   */
  @Override
  public void injectMembers(InBodyReportsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The fragment's own fields start here; each setter assigns directly, so the target field must
    // not be private for this package-level access to compile.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectInBodyCoordinator(instance, inBodyCoordinatorProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
  }

  /**
   * The annotation string names the field written below and must match its qualified name if the
   * field is renamed or moved.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyreports.InBodyReportsFragment.controller")
  public static void injectController(InBodyReportsFragment instance,
      InBodyReportsController controller) {
    // Overwrites any earlier value without checks.
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyreports.InBodyReportsFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(InBodyReportsFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Takes the same InBodyCoordinator type the single-report fragment receives; whether both
   * fragments share one instance depends on the bound provider.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyreports.InBodyReportsFragment.inBodyCoordinator")
  public static void injectInBodyCoordinator(InBodyReportsFragment instance,
      InBodyCoordinator inBodyCoordinator) {
    instance.inBodyCoordinator = inBodyCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.inbodyreports.InBodyReportsFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(InBodyReportsFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    // Last assignment made by injectMembers; after it, all thirteen fields are set.
    instance.navigationBarViewModel = navigationBarViewModel;
  }
}
