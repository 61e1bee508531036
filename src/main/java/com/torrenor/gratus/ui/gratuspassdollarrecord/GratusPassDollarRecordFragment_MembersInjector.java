/*
 * Fills in the injected fields of a GratusPassDollarRecordFragment from twelve Dagger providers.
 * The constructor or create() stores the providers once. Each later injectMembers call pulls one
 * value from every provider and hands it to a static setter. Setters from the DaggerFragment,
 * BaseDaggerFragment and GratusFragment injectors run first. Then this class's own three setters
 * write the controller, flow-manager and navigation-bar view-model fields. The providers sit in
 * final fields and nothing else is stored, so one injector can be reused for many fragment
 * instances.
 */
package com.torrenor.gratus.ui.gratuspassdollarrecord;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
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
 * Holds no state besides the providers. Nothing is resolved until injectMembers runs, so building
 * the injector creates no dependency.
 */
@QualifierMetadata
@DaggerGenerated
public final class GratusPassDollarRecordFragment_MembersInjector implements MembersInjector<GratusPassDollarRecordFragment> {
  /**
   * Supplies the dispatching injector that the DaggerFragment setter stores. Like every provider
   * field here, it is read only inside injectMembers.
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

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  /**
   * Declared after fragmentFlowManagerProvider, yet the constructor takes the controller provider
   * before the flow-manager one. Field order and parameter order do not have to match.
   */
  private final Provider<GratusPassDollarRecordController> controllerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Takes the providers in a fixed order that create() mirrors, with the controller provider tenth
   * and the flow-manager provider eleventh. Every parameter has a distinct Provider type, so two
   * swapped arguments fail to compile instead of wiring the wrong value. No argument is
   * null-checked here; a null provider shows up only as a NullPointerException when injectMembers
   * calls get() on it.
   */
  public GratusPassDollarRecordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GratusPassDollarRecordController> controllerProvider,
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
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.controllerProvider = controllerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
  }

  /**
   * Static entry point that forwards its arguments unchanged and in the same order to the
   * constructor. Each call returns a new injector.
   */
  public static MembersInjector<GratusPassDollarRecordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GratusPassDollarRecordController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    return new GratusPassDollarRecordFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider);
  }

  /**
   * Sets the fields from the deepest base class upward: first the android injector, then four
   * BaseDaggerFragment fields, then four GratusFragment fields, then the fragment's own three.
   * Each provider's get() is called exactly once per call, in this order. If one get() throws, the
   * setters before it have already run and those after it do not run.
   */
  @Override
  public void injectMembers(GratusPassDollarRecordFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // These last three setters write fields declared on GratusPassDollarRecordFragment itself, and
    // they are defined in this class rather than in a base-class injector.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The field is assigned directly, so it
   * must stay visible to this package. The value is stored as given with no null check, and a null
   * instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspassdollarrecord.GratusPassDollarRecordFragment.controller")
  public static void injectController(GratusPassDollarRecordFragment instance,
      GratusPassDollarRecordController controller) {
    instance.controller = controller;
  }

  /**
   * Follows the same pattern as injectController: a direct write to fragmentFlowManager, annotated
   * with the field it targets.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspassdollarrecord.GratusPassDollarRecordFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(GratusPassDollarRecordFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Writes navigationBarViewModel, the last field set by injectMembers. The value comes straight
   * from its provider, not through the view-model factory injected earlier.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspassdollarrecord.GratusPassDollarRecordFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(GratusPassDollarRecordFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }
}
