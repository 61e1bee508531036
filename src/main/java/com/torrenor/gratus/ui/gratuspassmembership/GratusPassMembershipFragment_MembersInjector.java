/*
 * Fills in the injected fields of a GratusPassMembershipFragment from fourteen Dagger providers.
 * The providers are stored once at construction. Each injectMembers call takes one value from
 * every provider and passes it to a static setter. The DaggerFragment, BaseDaggerFragment and
 * GratusFragment injectors set the nine inherited fields first. After them, this class's five
 * setters write the controller, dialog controller, flow manager, GratusPass coordinator and
 * navigation-bar view model. Compared with the dollar-record fragment, it adds a dialog controller
 * and a coordinator.
 */
package com.torrenor.gratus.ui.gratuspassmembership;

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
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Keeps only final provider references, so building the injector resolves nothing and one injector
 * can serve any number of fragment instances.
 */
@QualifierMetadata
@DaggerGenerated
public final class GratusPassMembershipFragment_MembersInjector implements MembersInjector<GratusPassMembershipFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  /**
   * Field declaration order differs from constructor order here. The constructor takes the
   * controller, dialog-controller, flow-manager, coordinator and navigation-bar providers in that
   * sequence.
   */
  private final Provider<GratusPassMembershipController> controllerProvider;

  /**
   * Declared before the dialog-controller provider, but its value is written later, right after
   * the flow manager.
   */
  private final Provider<GratusPassCoordinator> gratusPassCoordinatorProvider;

  /**
   * Declared after the coordinator provider, but consumed second among the fragment's own fields,
   * immediately after the controller.
   */
  private final Provider<GratusPassMembershipDialogController> dialogControllerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * The parameter order is fixed and shared with create(): the controller is tenth, the dialog
   * controller eleventh, the flow manager twelfth and the coordinator thirteenth. Distinct
   * Provider types make a swapped pair a compile error. No provider is null-checked, so a null one
   * fails only when injectMembers calls get() on it.
   */
  public GratusPassMembershipFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GratusPassMembershipController> controllerProvider,
      Provider<GratusPassMembershipDialogController> dialogControllerProvider,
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
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.controllerProvider = controllerProvider;
    this.dialogControllerProvider = dialogControllerProvider;
    this.gratusPassCoordinatorProvider = gratusPassCoordinatorProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
  }

  /**
   * Forwards every argument unchanged and in the same order to the constructor, returning a fresh
   * injector on each call.
   */
  public static MembersInjector<GratusPassMembershipFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GratusPassMembershipController> controllerProvider,
      Provider<GratusPassMembershipDialogController> dialogControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<GratusPassCoordinator> gratusPassCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    return new GratusPassMembershipFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, dialogControllerProvider, fragmentFlowManagerProvider, gratusPassCoordinatorProvider, navigationBarViewModelProvider);
  }

  /**
   * Works from the base classes down: first the android injector, then four BaseDaggerFragment
   * fields, then four GratusFragment fields, then the fragment's own five. Every provider's get()
   * runs exactly once per call in this sequence. If one throws, the setters already called have
   * run and the rest are skipped.
   */
  @Override
  public void injectMembers(GratusPassMembershipFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The fragment's own setters run in the constructor's parameter order, so the dialog
    // controller is set after the controller and the coordinator after the flow manager.
    injectController(instance, controllerProvider.get());
    injectDialogController(instance, dialogControllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectGratusPassCoordinator(instance, gratusPassCoordinatorProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
  }

  /**
   * The annotation names the field this setter writes. The field is assigned directly, so it must
   * remain package-visible. The value is stored without a null check, and a null instance throws
   * NullPointerException.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspassmembership.GratusPassMembershipFragment.controller")
  public static void injectController(GratusPassMembershipFragment instance,
      GratusPassMembershipController controller) {
    instance.controller = controller;
  }

  /**
   * Writes dialogController directly, following the same rules as injectController.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspassmembership.GratusPassMembershipFragment.dialogController")
  public static void injectDialogController(GratusPassMembershipFragment instance,
      GratusPassMembershipDialogController dialogController) {
    instance.dialogController = dialogController;
  }

  /**
   * Writes fragmentFlowManager directly. It is called between the dialog-controller and
   * coordinator setters.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspassmembership.GratusPassMembershipFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(GratusPassMembershipFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Writes gratusPassCoordinator directly, as the fourth of the fragment's own five setters.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspassmembership.GratusPassMembershipFragment.gratusPassCoordinator")
  public static void injectGratusPassCoordinator(GratusPassMembershipFragment instance,
      GratusPassCoordinator gratusPassCoordinator) {
    instance.gratusPassCoordinator = gratusPassCoordinator;
  }

  /**
   * Writes navigationBarViewModel, the final field injectMembers sets. The value comes straight
   * from its provider.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspassmembership.GratusPassMembershipFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(GratusPassMembershipFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }
}
