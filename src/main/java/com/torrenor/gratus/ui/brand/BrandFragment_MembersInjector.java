/*
 * Fills in the dependency fields of a BrandFragment after the fragment has been created, taking
 * each value from one of fourteen javax.inject Providers stored at construction. The container
 * builds one injector through create and then calls injectMembers for each fragment. That method
 * first hands the eight fields declared higher up the fragment's class chain to the injectors of
 * DaggerFragment, BaseDaggerFragment and GratusBaseFragment. It then sets the six fields
 * BrandFragment declares itself through the static inject methods here, which can also be called
 * one at a time.
 */
package com.torrenor.gratus.ui.brand;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusBaseFragment_MembersInjector;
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
 * The only fields are the providers, so one injector can serve any number of BrandFragment
 * instances. Every value it sets is whatever the matching provider returns at the moment
 * injectMembers runs.
 */
@QualifierMetadata
@DaggerGenerated
public final class BrandFragment_MembersInjector implements MembersInjector<BrandFragment> {
  /**
   * Supplies the dispatcher that the dagger.android support fragment stores, so that fragments
   * nested inside this one can be injected in turn.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * The providers from here down feed fields that BrandFragment declares itself; the eight above
   * feed fields declared in its base classes.
   */
  private final Provider<BrandController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<BrandViewModelFactory> viewModelFactoryProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  /**
   * Only stores the providers, without calling them or checking them for null, so a null or
   * failing provider shows up only when injectMembers asks it for a value.
   */
  public BrandFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<BrandController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<BrandViewModelFactory> viewModelFactoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.disposablesProvider = disposablesProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.controllerProvider = controllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  /**
   * The static entry point the container uses in place of the constructor. It returns the
   * MembersInjector interface type, so callers depend on nothing beyond injectMembers.
   */
  public static MembersInjector<BrandFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<BrandController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<BrandViewModelFactory> viewModelFactoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new BrandFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, shareCoordinatorProvider, viewModelFactoryProvider, deepLinkManagerProvider);
  }

  /**
   * Assigns straight to the fragment's field, so that field must be visible within this package
   * and cannot be private. The annotation records the fully qualified field this method writes.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.brand.BrandFragment.controller")
  public static void injectController(BrandFragment instance, BrandController controller) {
    instance.controller = controller;
  }

  /**
   * Declared here in name order, but injectMembers calls it last, after the view-model factory.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.brand.BrandFragment.deepLinkManager")
  public static void injectDeepLinkManager(BrandFragment instance, DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.brand.BrandFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(BrandFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.brand.BrandFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(BrandFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.brand.BrandFragment.shareCoordinator")
  public static void injectShareCoordinator(BrandFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.brand.BrandFragment.viewModelFactory")
  public static void injectViewModelFactory(BrandFragment instance,
      BrandViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Base-class fields are filled before the fragment's own fields. Each provider is asked exactly
   * once per call, so a provider that builds new objects gives each fragment its own instance,
   * while a provider that returns a shared object gives all of them the same one.
   */
  @Override
  public void injectMembers(BrandFragment instance) {
    // The android injector field belongs to the dagger.android support DaggerFragment in another
    // package, so it is set through that library's own injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // API helper, global status manager, locale manager and tracking helper are BaseDaggerFragment
    // fields in the core package and go through its injector.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // Disposables, Epoxy visibility tracker and tracker are set through GratusBaseFragment's
    // injector, the last base class in the chain before BrandFragment.
    GratusBaseFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusBaseFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusBaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // From here on the fields are BrandFragment's own. If a provider throws partway through, the
    // fields before it stay set and the ones after it stay unset, because nothing is rolled back.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
  }
}
