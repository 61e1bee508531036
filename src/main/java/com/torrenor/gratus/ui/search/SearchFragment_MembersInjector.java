/*
 * Fills the dependency fields of an existing SearchFragment by taking one value from each of
 * sixteen providers and writing it into the fragment. The constructor and create only store the
 * providers. Nothing is resolved until injectMembers runs, which fills the inherited fields first
 * and then the fragment's own seven fields. The public static inject methods each write exactly
 * one field. injectMembers reuses them, and other code can call them to set a single field without
 * building the whole injector.
 */
package com.torrenor.gratus.ui.search;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.CommunityCoordinator;
import com.torrenor.gratus.coordinator.ProductCoordinator;
import com.torrenor.gratus.coordinator.SubscriptionCoordinator;
import com.torrenor.gratus.coordinator.TreatmentCoordinator;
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
 * Implements the MembersInjector contract for SearchFragment. It never constructs the fragment and
 * only assigns fields on an instance that already exists, so the fragment must be created before
 * injectMembers is called.
 */
@DaggerGenerated
@QualifierMetadata
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Each field holds a Provider rather than a resolved object, so every call to injectMembers asks
   * the provider again. Whether that yields a fresh object or a shared one is decided by the
   * provider, not by this class.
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

  private final Provider<CommunityCoordinator> communityCoordinatorProvider;

  private final Provider<SearchController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ProductCoordinator> productCoordinatorProvider;

  private final Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider;

  private final Provider<TreatmentCoordinator> treatmentCoordinatorProvider;

  /**
   * Stores the providers without calling them and without null checks, so a null provider only
   * shows up later as a NullPointerException inside injectMembers. The count splits as one android
   * injector, four BaseDaggerFragment helpers, four GratusFragment helpers and seven
   * SearchFragment fields: 1 + 4 + 4 + 7 = 16.
   */
  public SearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider,
      Provider<SearchController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ProductCoordinator> productCoordinatorProvider,
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.disposablesProvider = disposablesProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.communityCoordinatorProvider = communityCoordinatorProvider;
    this.controllerProvider = controllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.productCoordinatorProvider = productCoordinatorProvider;
    this.subscriptionCoordinatorProvider = subscriptionCoordinatorProvider;
    this.treatmentCoordinatorProvider = treatmentCoordinatorProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order. It returns the result
   * typed as the MembersInjector interface, so callers depend only on that interface.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommunityCoordinator> communityCoordinatorProvider,
      Provider<SearchController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ProductCoordinator> productCoordinatorProvider,
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider) {
    return new SearchFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, communityCoordinatorProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, productCoordinatorProvider, subscriptionCoordinatorProvider, treatmentCoordinatorProvider);
  }

  /**
   * Calls get on every provider once per call, in the order of the lines below, and assigns each
   * result straight into the fragment. Calling it twice on the same fragment overwrites every
   * field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    // The android injector is written through DaggerFragment_MembersInjector rather than by this
    // class, and it is the first field set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The next four fields are written through the static helpers of
    // BaseDaggerFragment_MembersInjector. All inherited fields are filled before any field handled
    // by this class's own inject methods.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These four go through GratusFragment_MembersInjector, covering the disposables container,
    // the Epoxy visibility tracker, the tracker and the view model factory.
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here the fragment's own fields are set through the static methods below. If a
    // provider's get throws, every earlier field stays assigned and every later one is left
    // untouched.
    injectCommunityCoordinator(instance, communityCoordinatorProvider.get());
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectProductCoordinator(instance, productCoordinatorProvider.get());
    injectSubscriptionCoordinator(instance, subscriptionCoordinatorProvider.get());
    injectTreatmentCoordinator(instance, treatmentCoordinatorProvider.get());
  }

  /**
   * Writes the field directly, so SearchFragment.communityCoordinator must be reachable from this
   * package; the annotation records the exact field this method targets. There is no null check,
   * so a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.search.SearchFragment.communityCoordinator")
  public static void injectCommunityCoordinator(SearchFragment instance,
      CommunityCoordinator communityCoordinator) {
    instance.communityCoordinator = communityCoordinator;
  }

  /**
   * Any Provider of SearchController can feed this through controllerProvider, and
   * SearchModule_ProvideSearchControllerFactory is one, because a Dagger Factory is a Provider.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.search.SearchFragment.controller")
  public static void injectController(SearchFragment instance, SearchController controller) {
    instance.controller = controller;
  }

  /**
   * Plain assignment of the fragment flow manager, following the same direct field write and
   * no-null-check rule as the other inject methods.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.search.SearchFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SearchFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * The NavigationBarViewModel arrives as a ready object from its own provider, not through the
   * view model factory that was set a few steps earlier.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.search.SearchFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SearchFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Assigns the product coordinator. Called alone, it changes only this field and leaves the
   * others as they were.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.search.SearchFragment.productCoordinator")
  public static void injectProductCoordinator(SearchFragment instance,
      ProductCoordinator productCoordinator) {
    instance.productCoordinator = productCoordinator;
  }

  /**
   * Assigns the subscription coordinator exactly as passed, with no copy or check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.search.SearchFragment.subscriptionCoordinator")
  public static void injectSubscriptionCoordinator(SearchFragment instance,
      SubscriptionCoordinator subscriptionCoordinator) {
    instance.subscriptionCoordinator = subscriptionCoordinator;
  }

  /**
   * Last field that injectMembers sets, so once this returns all sixteen fields hold values from
   * the current call.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.search.SearchFragment.treatmentCoordinator")
  public static void injectTreatmentCoordinator(SearchFragment instance,
      TreatmentCoordinator treatmentCoordinator) {
    instance.treatmentCoordinator = treatmentCoordinator;
  }
}
