/*
 * Fills the dependency fields of a MonthlySurpriseFragment from fourteen Dagger providers. The
 * providers are kept from construction, either through the constructor or through create.
 * injectMembers resolves them one after another, in a fixed order. Nine values go through the
 * static helpers of three other injector classes, DaggerFragment_MembersInjector,
 * BaseDaggerFragment_MembersInjector and GratusFragment_MembersInjector. The other five values go
 * to fields declared on the fragment itself, through this class's own static inject methods. Apart
 * from the providers the injector keeps no state, so it can be reused for many fragments.
 */
package com.torrenor.gratus.ui.monthlysurprise;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.MonthlySurpriseCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthlySurpriseFragment_MembersInjector implements MembersInjector<MonthlySurpriseFragment> {
  // Each provider field is final and set once in the constructor. Each one is read only inside
  // injectMembers, and a get call happens every time a fragment is injected.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  // Its value is passed to GratusFragment_MembersInjector.injectDisposables, so the field that
  // receives it is chosen by that helper, not by the name of this provider.
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Any dagger.internal.Factory of MonthlySurpriseController can fill this slot, because Factory
  // extends Provider. MonthlySurpriseModule_ProvideMonthlySurpriseControllerFactory is one such
  // type.
  private final Provider<MonthlySurpriseController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<MonthlySurpriseCoordinator> monthlySurpriseCoordinatorProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  // The parameter order is the same as in create and in the field list. All fourteen types differ,
  // so a swapped argument is caught at compile time.
  public MonthlySurpriseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MonthlySurpriseController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<MonthlySurpriseCoordinator> monthlySurpriseCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.monthlySurpriseCoordinatorProvider = monthlySurpriseCoordinatorProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
  }

  // Forwards its fourteen providers unchanged to the constructor. It performs no validation and
  // creates no provider of its own.
  public static MembersInjector<MonthlySurpriseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MonthlySurpriseController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<MonthlySurpriseCoordinator> monthlySurpriseCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider) {
    return new MonthlySurpriseFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, compositeDisposableProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, monthlySurpriseCoordinatorProvider, navigationBarViewModelProvider, shareCoordinatorProvider);
  }

  @Override
  public void injectMembers(MonthlySurpriseFragment instance) {
    // Resolution order follows these lines: the Android injector, then the four values passed to
    // BaseDaggerFragment_MembersInjector, then the four passed to GratusFragment_MembersInjector,
    // then the fragment's own fields. A provider that throws stops the sequence, leaving only the
    // earlier fields set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These four helpers set the disposables, the Epoxy visibility tracker, the tracker and the
    // ViewModelProvider.Factory. The fragment's view models can only be built through that factory
    // once this step has run.
    GratusFragment_MembersInjector.injectDisposables(instance, compositeDisposableProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The remaining five calls use the static methods below, each of which writes one field
    // declared on MonthlySurpriseFragment.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectMonthlySurpriseCoordinator(instance, monthlySurpriseCoordinatorProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
  }

  // Writes the field directly, so controller must stay visible from this package. The annotation
  // names the exact field this method targets.
  @InjectedFieldSignature("com.torrenor.gratus.ui.monthlysurprise.MonthlySurpriseFragment.controller")
  public static void injectController(MonthlySurpriseFragment instance,
      MonthlySurpriseController controller) {
    instance.controller = controller;
  }

  // Same direct assignment for fragmentFlowManager. Because it is public and static, it can run
  // without an injector instance.
  @InjectedFieldSignature("com.torrenor.gratus.ui.monthlysurprise.MonthlySurpriseFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(MonthlySurpriseFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // Stores whatever monthlySurpriseCoordinatorProvider returned, with no null check, so a null
  // from the provider is stored as null.
  @InjectedFieldSignature("com.torrenor.gratus.ui.monthlysurprise.MonthlySurpriseFragment.monthlySurpriseCoordinator")
  public static void injectMonthlySurpriseCoordinator(MonthlySurpriseFragment instance,
      MonthlySurpriseCoordinator monthlySurpriseCoordinator) {
    instance.monthlySurpriseCoordinator = monthlySurpriseCoordinator;
  }

  // Writes navigationBarViewModel in the same way. This value comes from its own provider, not
  // from the ViewModelProvider.Factory set earlier.
  @InjectedFieldSignature("com.torrenor.gratus.ui.monthlysurprise.MonthlySurpriseFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(MonthlySurpriseFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Sets the last field injectMembers fills. Fragment code that reads shareCoordinator before
  // injection completes sees null.
  @InjectedFieldSignature("com.torrenor.gratus.ui.monthlysurprise.MonthlySurpriseFragment.shareCoordinator")
  public static void injectShareCoordinator(MonthlySurpriseFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }
}
