/*
 * Supplies an InvoicesFragment with its dependencies by writing them straight into its fields.
 * Dagger builds the injector once from thirteen providers, and each call to injectMembers then
 * pulls one value from every provider. The fields inherited from the fragment's superclasses are
 * filled through those classes' own injectors, and the fragment's own four fields are filled by
 * the static methods declared here. Each injection asks every provider again, so whether two
 * fragments share an object depends on how that binding is scoped, not on this class.
 */
package com.torrenor.gratus.ui.invoices;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.MemberCoordinator;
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
 * Holds no injected objects itself, only the providers. The fragment receives fresh provider
 * results every time it is injected.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoicesFragment_MembersInjector implements MembersInjector<InvoicesFragment> {
  // The first nine providers feed fields declared in the fragment's superclasses. The last four
  // feed fields declared on InvoicesFragment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<InvoicesController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<MemberCoordinator> memberCoordinatorProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  // Only stores the providers and calls none of them, so nothing is resolved until injectMembers
  // runs.
  public InvoicesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InvoicesController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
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
    this.controllerProvider = controllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.memberCoordinatorProvider = memberCoordinatorProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
  }

  // Static entry point Dagger uses to build the injector. The provider order must match the
  // constructor's, because the arguments are passed through by position.
  public static MembersInjector<InvoicesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InvoicesController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    return new InvoicesFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, memberCoordinatorProvider, navigationBarViewModelProvider);
  }

  // Calls get() once on each provider and assigns the result. The providers' values are not
  // null-checked here, unlike module results in the factory classes. The shown static setters
  // dereference instance, so a null fragment ends in a NullPointerException.
  @Override
  public void injectMembers(InvoicesFragment instance) {
    // Works down the class hierarchy: the DaggerFragment field first, then BaseDaggerFragment,
    // then GratusFragment, then InvoicesFragment. Each write is a plain assignment and none reads
    // another field, so the order follows the hierarchy rather than any data dependency.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, the fragment's own fields are set through the static setters below, which
    // other injectors can also call.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectMemberCoordinator(instance, memberCoordinatorProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
  }

  // The annotation names the exact field this setter writes, so the setter stays tied to
  // InvoicesFragment.controller.
  @InjectedFieldSignature("com.torrenor.gratus.ui.invoices.InvoicesFragment.controller")
  public static void injectController(InvoicesFragment instance, InvoicesController controller) {
    // A direct field write, so controller must be reachable from this package and cannot be
    // private.
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.invoices.InvoicesFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(InvoicesFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.invoices.InvoicesFragment.memberCoordinator")
  public static void injectMemberCoordinator(InvoicesFragment instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.invoices.InvoicesFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(InvoicesFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }
}
