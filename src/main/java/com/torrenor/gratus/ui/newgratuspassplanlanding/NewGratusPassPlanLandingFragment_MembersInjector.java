/*
 * Fills the injectable fields of a NewGratusPassPlanLandingFragment from sixteen providers
 * captured at construction. injectMembers asks each provider for one value and writes it into the
 * fragment. It first sets the nine fields declared higher up the class chain, through
 * DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * GratusFragment_MembersInjector. It then sets the seven fields the fragment declares itself,
 * through the static inject methods below. Providers are queried only inside injectMembers, so
 * nothing is resolved when the injector is built, and each injection gets fresh or shared objects
 * depending on how each binding is scoped.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.GratusPassCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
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

/**
 * One injector can serve many fragments because it holds only providers and no per-fragment state;
 * every call to injectMembers asks all sixteen providers again.
 */
@DaggerGenerated
@QualifierMetadata
public final class NewGratusPassPlanLandingFragment_MembersInjector implements MembersInjector<NewGratusPassPlanLandingFragment> {
  /**
   * Supplies the dispatching injector that DaggerFragment uses to inject its children; it is the
   * first value written during injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the next three feed the four fields that BaseDaggerFragment_MembersInjector
   * sets.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * Supplies the CompositeDisposable for GratusFragment; whether each fragment gets its own
   * container or a shared one depends on that binding's scope, not on this class.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The controller is declared by NewGratusPassPlanLandingModule, whose factory records
   * FragmentScope as its scope.
   */
  private final Provider<NewGratusPassPlanLandingController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<GratusPassCoordinator> gratusPassCoordinatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers and makes no get() call, so building the injector never creates a
   * dependency and cannot fail because one is missing.
   */
  public NewGratusPassPlanLandingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewGratusPassPlanLandingController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<GratusPassCoordinator> gratusPassCoordinatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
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
    this.userManagerProvider = userManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.gratusPassCoordinatorProvider = gratusPassCoordinatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; the parameter order is identical, and the
   * call below passes each provider to the same position.
   */
  public static MembersInjector<NewGratusPassPlanLandingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewGratusPassPlanLandingController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<GratusPassCoordinator> gratusPassCoordinatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NewGratusPassPlanLandingFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, userManagerProvider, navigationBarViewModelProvider, shareCoordinatorProvider, gratusPassCoordinatorProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(NewGratusPassPlanLandingFragment instance) {
    // Fields are filled from the top of the hierarchy down: DaggerFragment's one field, then
    // BaseDaggerFragment's four, then GratusFragment's four, and only then the fragment's own
    // seven.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // GratusFragment receives four values here: the disposables container, the Epoxy visibility
    // tracker, the tracker and the ViewModelProvider.Factory.
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on the fields belong to NewGratusPassPlanLandingFragment itself and are set
    // through the static helpers of this class, which assign them directly.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectGratusPassCoordinator(instance, gratusPassCoordinatorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The annotation names the exact field each helper writes. Because the helper assigns it
   * directly, that field must not be private. The helper can also be called alone to set or
   * replace just that one field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingFragment.controller")
  public static void injectController(NewGratusPassPlanLandingFragment instance,
      NewGratusPassPlanLandingController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(NewGratusPassPlanLandingFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingFragment.userManager")
  public static void injectUserManager(NewGratusPassPlanLandingFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(NewGratusPassPlanLandingFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    // The navigation bar view model is taken straight from its provider and not through the
    // ViewModelProvider.Factory injected above.
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingFragment.shareCoordinator")
  public static void injectShareCoordinator(NewGratusPassPlanLandingFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingFragment.gratusPassCoordinator")
  public static void injectGratusPassCoordinator(NewGratusPassPlanLandingFragment instance,
      GratusPassCoordinator gratusPassCoordinator) {
    instance.gratusPassCoordinator = gratusPassCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingFragment.analyticsManager")
  public static void injectAnalyticsManager(NewGratusPassPlanLandingFragment instance,
      AnalyticsManager analyticsManager) {
    // This is the last assignment made by injectMembers; once it returns, all sixteen fields hold
    // whatever the providers returned, and this class checks none of them for null.
    instance.analyticsManager = analyticsManager;
  }
}
