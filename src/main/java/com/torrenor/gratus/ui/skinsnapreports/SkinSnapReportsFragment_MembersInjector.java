/*
 * Fills the injectable fields of a SkinSnapReportsFragment after the fragment object already
 * exists. Thirteen providers are stored at construction. injectMembers pulls one value from each
 * provider and writes it into the fragment through static per-field helpers. It calls the helpers
 * of the DaggerFragment, BaseDaggerFragment and GratusFragment injectors first, then the four
 * helpers declared in this class. Those four helpers assign fields directly, so the target fields
 * cannot be private.
 */
package com.torrenor.gratus.ui.skinsnapreports;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.SkinSnapCoordinator;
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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkinSnapReportsFragment_MembersInjector implements MembersInjector<SkinSnapReportsFragment> {
  // The fields follow the order in which injectMembers uses them. The first nine feed the shared
  // injector helpers, and the last four feed this class's own helpers.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SkinSnapReportsController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<SkinSnapCoordinator> skinSnapCoordinatorProvider;

  // Only stores the providers and calls none of them here. Creating the injector is therefore
  // cheap and can happen before any dependency can be produced.
  public SkinSnapReportsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SkinSnapReportsController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<SkinSnapCoordinator> skinSnapCoordinatorProvider) {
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
    this.skinSnapCoordinatorProvider = skinSnapCoordinatorProvider;
  }

  // Returns the injector typed as MembersInjector, so callers depend only on that interface. It is
  // equivalent to calling the constructor with the same thirteen providers in the same order.
  public static MembersInjector<SkinSnapReportsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SkinSnapReportsController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<SkinSnapCoordinator> skinSnapCoordinatorProvider) {
    return new SkinSnapReportsFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, skinSnapCoordinatorProvider);
  }

  // Every call fetches a value from all thirteen providers and overwrites the fragment's fields.
  // Calling it twice on the same fragment replaces the earlier values with whatever the providers
  // return the second time. Nothing checks instance for null. A null fragment fails with a
  // NullPointerException inside the first helper, after androidInjectorProvider has already been
  // queried.
  @Override
  public void injectMembers(SkinSnapReportsFragment instance) {
    // The Android injector is assigned first, then the BaseDaggerFragment fields, then the
    // GratusFragment fields including the ViewModelProvider.Factory, and last the fragment's own
    // fields. If a provider throws midway, fields earlier in this sequence are already set and the
    // later ones stay untouched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The controller, flow manager, navigation bar view model and coordinator are written through
    // this class's own helpers below rather than through a shared injector.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectSkinSnapCoordinator(instance, skinSnapCoordinatorProvider.get());
  }

  // The annotation records the fully qualified name of the field being written. The helper itself
  // is a plain assignment with no null check, so passing null leaves the field null.
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreports.SkinSnapReportsFragment.controller")
  public static void injectController(SkinSnapReportsFragment instance,
      SkinSnapReportsController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreports.SkinSnapReportsFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SkinSnapReportsFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreports.SkinSnapReportsFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SkinSnapReportsFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Like the other helpers, it is public and static. A single field can therefore be set without
  // constructing the injector or resolving the other twelve dependencies.
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapreports.SkinSnapReportsFragment.skinSnapCoordinator")
  public static void injectSkinSnapCoordinator(SkinSnapReportsFragment instance,
      SkinSnapCoordinator skinSnapCoordinator) {
    instance.skinSnapCoordinator = skinSnapCoordinator;
  }
}
