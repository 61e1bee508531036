/*
 * Sets every dependency field of a TreatmentSuggestionFragment from fourteen providers held since
 * construction. The constructor or the static create stores the providers. injectMembers then
 * calls get() once on each provider and writes the result into the fragment: first through the
 * DaggerFragment, BaseDaggerFragment and GratusFragment injectors, then through the five static
 * inject methods here for the fragment's own fields. Nothing is cached in this class, so whether
 * repeated injections share objects depends on what each provider returns.
 */
package com.torrenor.gratus.ui.treatmentsuggestion;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.TreatmentCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata records that none of the injected fields carries a qualifier, so
 * each dependency is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class TreatmentSuggestionFragment_MembersInjector implements MembersInjector<TreatmentSuggestionFragment> {
  /**
   * Held as Provider rather than as a value, so a fresh get() happens at every injectMembers call;
   * the same field order is kept in the constructor, in create and in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  /**
   * Written with its full package name because no import brings Tracker into this file; the value
   * goes to the field set by GratusFragment_MembersInjector.injectTracker.
   */
  private final Provider<com.torrenor.gratus.tracking.Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TreatmentSuggestionController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<TreatmentCoordinator> treatmentCoordinatorProvider;

  private final Provider<RegionManager> regionManagerProvider;

  /**
   * Each parameter has a distinct Provider type, so swapping two arguments fails to compile. No
   * provider is checked for null, so a null provider only shows up later as a NullPointerException
   * inside injectMembers.
   */
  public TreatmentSuggestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<com.torrenor.gratus.tracking.Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TreatmentSuggestionController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider,
      Provider<RegionManager> regionManagerProvider) {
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
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.treatmentCoordinatorProvider = treatmentCoordinatorProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the MembersInjector interface, so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<TreatmentSuggestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<com.torrenor.gratus.tracking.Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TreatmentSuggestionController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new TreatmentSuggestionFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, treatmentCoordinatorProvider, regionManagerProvider);
  }

  /**
   * Assigns the field directly, so the fragment's controller field must stay visible from this
   * package; the annotation records exactly which field this method fills.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentsuggestion.TreatmentSuggestionFragment.controller")
  public static void injectController(TreatmentSuggestionFragment instance,
      TreatmentSuggestionController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentsuggestion.TreatmentSuggestionFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(TreatmentSuggestionFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentsuggestion.TreatmentSuggestionFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(TreatmentSuggestionFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentsuggestion.TreatmentSuggestionFragment.regionManager")
  public static void injectRegionManager(TreatmentSuggestionFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentsuggestion.TreatmentSuggestionFragment.treatmentCoordinator")
  public static void injectTreatmentCoordinator(TreatmentSuggestionFragment instance,
      TreatmentCoordinator treatmentCoordinator) {
    instance.treatmentCoordinator = treatmentCoordinator;
  }

  /**
   * Runs the fourteen assignments in a fixed order: fields set through other classes' injectors
   * come first, then this fragment's own five. If any get() throws, every field after it stays
   * unset and the fragment is left partly injected.
   */
  @Override
  public void injectMembers(TreatmentSuggestionFragment instance) {
    // Sets the DispatchingAndroidInjector that dagger.android's DaggerFragment uses for objects
    // that ask this fragment for an injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // ApiHelper, GlobalStatusManager, LocaleManager and TrackingHelper are handed to the
    // BaseDaggerFragment injector, which performs those four assignments.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // The next four values, including the ViewModelProvider.Factory, go through the GratusFragment
    // injector rather than through a method of this class.
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, this class's own static methods fill the fragment's fields, in constructor
    // order rather than in the order the methods are declared.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectTreatmentCoordinator(instance, treatmentCoordinatorProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
  }
}
