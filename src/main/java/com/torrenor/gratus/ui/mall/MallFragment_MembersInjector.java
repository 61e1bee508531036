/*
 * Fills the dependency fields of an already-constructed MallFragment from sixteen javax.inject
 * Provider instances. The providers are captured once, through the constructor or create, and
 * nothing is resolved until injectMembers runs. That method calls get() on each provider and hands
 * the result to a setter. It uses the inherited DaggerFragment, BaseDaggerFragment and
 * GratusFragment setters first, then the static setters declared here for MallFragment's own
 * fields. The static setters can also be called on their own to set a single field on any
 * MallFragment instance.
 */
package com.torrenor.gratus.ui.mall;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.LiveStreamingCoordinator;
import com.torrenor.gratus.coordinator.LoadingCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;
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
 * The empty QualifierMetadata marks that none of the bound types injected here is distinguished by
 * a qualifier annotation, unlike the Named controllers in the medical channel injector.
 */
@QualifierMetadata
@DaggerGenerated
public final class MallFragment_MembersInjector implements MembersInjector<MallFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that goes into the DaggerFragment base field; it is
   * the first provider resolved in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The providers from here through trackingHelperProvider feed fields of BaseDaggerFragment, set
   * through that class's static injectors rather than through setters in this class.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * The providers from here through viewModelFactoryProvider feed fields inherited from
   * GratusFragment.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The remaining providers, starting with this one, feed fields declared on MallFragment itself
   * and are written by the static inject methods at the bottom of this class.
   */
  private final Provider<MallController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<LiveStreamingCoordinator> liveStreamingCoordinatorProvider;

  private final Provider<LoadingCoordinator> loadingCoordinatorProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Only stores the providers; no get() call happens here, so building the injector creates no
   * dependency. The sixteen parameters must stay in the same order as in create, since create
   * forwards them positionally.
   */
  public MallFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MallController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<LiveStreamingCoordinator> liveStreamingCoordinatorProvider,
      Provider<LoadingCoordinator> loadingCoordinatorProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<UserManager> userManagerProvider) {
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
    this.liveStreamingCoordinatorProvider = liveStreamingCoordinatorProvider;
    this.loadingCoordinatorProvider = loadingCoordinatorProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector<MallFragment>, so
   * callers depend only on the interface; it forwards its arguments unchanged to the constructor.
   */
  public static MembersInjector<MallFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MallController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<LiveStreamingCoordinator> liveStreamingCoordinatorProvider,
      Provider<LoadingCoordinator> loadingCoordinatorProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<UserManager> userManagerProvider) {
    return new MallFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, liveStreamingCoordinatorProvider, loadingCoordinatorProvider, regionManagerProvider, shareCoordinatorProvider, userManagerProvider);
  }

  /**
   * Resolves every provider anew on each call, so injecting two fragments asks each provider
   * twice; whether that yields shared or fresh objects depends on how each Provider is built. An
   * exception from any get() call propagates and leaves the fields after it unset.
   */
  @Override
  public void injectMembers(MallFragment instance) {
    // The android injector is assigned before anything else, so the DaggerFragment base state is
    // in place before any subclass field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Fields of MallFragment itself come last, after all inherited fields, following the class
    // hierarchy from base to subclass.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectLiveStreamingCoordinator(instance, liveStreamingCoordinatorProvider.get());
    injectLoadingCoordinator(instance, loadingCoordinatorProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * InjectedFieldSignature names the exact field this setter writes. The assignment reaches the
   * field directly, so controller on MallFragment must stay visible to this package; making it
   * private would stop this class compiling.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.mall.MallFragment.controller")
  public static void injectController(MallFragment instance, MallController controller) {
    instance.controller = controller;
  }

  /**
   * Takes the value as given with no null check, so passing null stores null in
   * fragmentFlowManager.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.mall.MallFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(MallFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.mall.MallFragment.liveStreamingCoordinator")
  public static void injectLiveStreamingCoordinator(MallFragment instance,
      LiveStreamingCoordinator liveStreamingCoordinator) {
    instance.liveStreamingCoordinator = liveStreamingCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.mall.MallFragment.loadingCoordinator")
  public static void injectLoadingCoordinator(MallFragment instance,
      LoadingCoordinator loadingCoordinator) {
    instance.loadingCoordinator = loadingCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.mall.MallFragment.regionManager")
  public static void injectRegionManager(MallFragment instance, RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.mall.MallFragment.shareCoordinator")
  public static void injectShareCoordinator(MallFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  /**
   * This is the last assignment made by injectMembers, so userManager is the final field set on a
   * pass that completes.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.mall.MallFragment.userManager")
  public static void injectUserManager(MallFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
