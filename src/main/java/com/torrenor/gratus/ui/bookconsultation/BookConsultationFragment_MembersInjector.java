/*
 * Injects a BookConsultationFragment's dependencies into its fields. The constructor, or create,
 * only stores fourteen Providers, and nothing is resolved until injectMembers runs. injectMembers
 * then calls get() on each Provider and passes the value to a static setter. The setters on
 * DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * GratusFragment_MembersInjector come first, then this class's own five. Those five setters write
 * straight into package-visible fields of the fragment, so they can also be called by hand, for
 * example from a test, without building the injector.
 */
package com.torrenor.gratus.ui.bookconsultation;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.ConsultationRepository;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ConsultationCoordinator;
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

@DaggerGenerated
@QualifierMetadata
public final class BookConsultationFragment_MembersInjector implements MembersInjector<BookConsultationFragment> {
  /**
   * Each field holds a Provider rather than a value, so whether two injections receive the same
   * object depends on how that Provider is bound, not on this class.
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

  private final Provider<ConsultationCoordinator> consultationCoordinatorProvider;

  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  /**
   * The module factory that makes this controller is marked with FragmentScope metadata.
   */
  private final Provider<BookConsultationController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Stores the Providers without calling any of them, so building the injector resolves nothing; a
   * null Provider is not rejected here and would only surface as a NullPointerException when
   * injectMembers calls get() on it.
   */
  public BookConsultationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConsultationCoordinator> consultationCoordinatorProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<BookConsultationController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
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
    this.consultationCoordinatorProvider = consultationCoordinatorProvider;
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.controllerProvider = controllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
  }

  /**
   * Static entry point that builds the injector from the same fourteen Providers, in constructor
   * order, and returns it as the plain MembersInjector interface.
   */
  public static MembersInjector<BookConsultationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConsultationCoordinator> consultationCoordinatorProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<BookConsultationController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    return new BookConsultationFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, consultationCoordinatorProvider, consultationRepositoryProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider);
  }

  /**
   * Resolves and assigns every dependency on each call, so injecting the same fragment twice calls
   * every Provider again and overwrites all fourteen fields. The order is fixed: the android
   * injector, then four BaseDaggerFragment fields, then four GratusFragment fields, then this
   * fragment's own fields. If a Provider throws, the sequence stops and the later fields keep
   * their previous values.
   */
  @Override
  public void injectMembers(BookConsultationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, the fragment's own fields are set through the static setters below, each fed
    // by its matching Provider.
    injectConsultationCoordinator(instance, consultationCoordinatorProvider.get());
    injectConsultationRepository(instance, consultationRepositoryProvider.get());
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
  }

  /**
   * Each setter assigns its argument directly to the named fragment field, with no null check; the
   * annotation records which field the setter writes.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.bookconsultation.BookConsultationFragment.consultationCoordinator")
  public static void injectConsultationCoordinator(BookConsultationFragment instance,
      ConsultationCoordinator consultationCoordinator) {
    instance.consultationCoordinator = consultationCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.bookconsultation.BookConsultationFragment.consultationRepository")
  public static void injectConsultationRepository(BookConsultationFragment instance,
      ConsultationRepository consultationRepository) {
    instance.consultationRepository = consultationRepository;
  }

  /**
   * Sets the controller field from the single value the controller Provider returns for this
   * injection.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.bookconsultation.BookConsultationFragment.controller")
  public static void injectController(BookConsultationFragment instance,
      BookConsultationController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.bookconsultation.BookConsultationFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(BookConsultationFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Last setter injectMembers calls, so if any earlier Provider throws, this field keeps the value
   * it had before.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.bookconsultation.BookConsultationFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(BookConsultationFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }
}
