/*
 * Fills every injectable field of a ConsultationsFragment from fifteen providers handed in at
 * construction. The constructor or create only stores the providers. Each injectMembers call then
 * pulls one value from every provider and writes it into the fragment. The fields of the framework
 * fragment, of BaseDaggerFragment and of GratusFragment are filled through those classes' own
 * injector helpers. After that, this class's static inject methods set the six fields declared for
 * the consultations screen, and those setters can also be called alone to set one field without
 * any provider.
 */
package com.torrenor.gratus.ui.consultations;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ConsultationCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CalendarManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.tracking.Tracker;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * The Named qualifier recorded here belongs to the rxPermissions field, the only member of this
 * injector that carries a qualifier.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ConsultationsFragment_MembersInjector implements MembersInjector<ConsultationsFragment> {
  /**
   * Each field is a Provider rather than a value, so nothing is fetched until injectMembers runs,
   * and each run fetches afresh; whether two fragments share an instance depends on how each
   * provider is bound.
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

  private final Provider<CalendarManager> calendarManagerProvider;

  private final Provider<ConsultationCoordinator> consultationCoordinatorProvider;

  private final Provider<ConsultationsController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Only assigns the fifteen providers without calling any of them, so building the injector does
   * not touch its dependencies.
   */
  public ConsultationsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider, Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CalendarManager> calendarManagerProvider,
      Provider<ConsultationCoordinator> consultationCoordinatorProvider, Provider<ConsultationsController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.disposablesProvider = disposablesProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.calendarManagerProvider = calendarManagerProvider;
    this.consultationCoordinatorProvider = consultationCoordinatorProvider;
    this.controllerProvider = controllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Takes the same parameter list as the constructor and returns the injector typed as
   * MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<ConsultationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider, Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider, Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CalendarManager> calendarManagerProvider,
      Provider<ConsultationCoordinator> consultationCoordinatorProvider, Provider<ConsultationsController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new ConsultationsFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider,
        localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider,
        viewModelFactoryProvider, calendarManagerProvider, consultationCoordinatorProvider, controllerProvider,
        fragmentFlowManagerProvider, navigationBarViewModelProvider, rxPermissionsProvider);
  }

  /**
   * Writes straight to the fragment's field, so calendarManager cannot be private in
   * ConsultationsFragment; the value is stored as given, with no null check, and the same holds
   * for the other setters below.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.consultations.ConsultationsFragment.calendarManager")
  public static void injectCalendarManager(ConsultationsFragment instance,
      CalendarManager calendarManager) {
    instance.calendarManager = calendarManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.consultations.ConsultationsFragment.consultationCoordinator")
  public static void injectConsultationCoordinator(ConsultationsFragment instance,
      ConsultationCoordinator consultationCoordinator) {
    instance.consultationCoordinator = consultationCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.consultations.ConsultationsFragment.controller")
  public static void injectController(ConsultationsFragment instance,
      ConsultationsController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.consultations.ConsultationsFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(ConsultationsFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.consultations.ConsultationsFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(ConsultationsFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Named("Consultations") ties this field to the RxPermissions bound under that name rather than
   * to any unqualified RxPermissions binding.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.consultations.ConsultationsFragment.rxPermissions")
  @Named("Consultations")
  public static void injectRxPermissions(ConsultationsFragment instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * Calls get() on all fifteen providers, one per field, in class-chain order: the framework
   * fragment's injector first, then BaseDaggerFragment's four fields, GratusFragment's four, and
   * last the six consultations fields. Injecting the same fragment twice re-reads every provider
   * and replaces every field.
   */
  @Override
  public void injectMembers(ConsultationsFragment instance) {
    // If any provider's get() throws, the method stops there and every field after it stays unset,
    // so the order below also fixes which fields a failure leaves empty.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on the fields belong to ConsultationsFragment itself and are set through the
    // static methods above, so a change to one of those methods applies here too.
    injectCalendarManager(instance, calendarManagerProvider.get());
    injectConsultationCoordinator(instance, consultationCoordinatorProvider.get());
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }
}
