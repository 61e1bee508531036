/*
 * Fills the injectable fields of a TreatmentZoneFilterFragment that already exists, because the
 * Android framework, not this code, creates the fragment. injectMembers resolves all twelve
 * providers and writes them in a fixed order. The two fields declared by superclasses come first,
 * through DaggerAppCompatDialogFragment_MembersInjector and
 * BaseDaggerAppCompatDialogFragment_MembersInjector. The fragment's own ten fields follow, through
 * the static inject methods below. Each of those methods is a plain field assignment, so the
 * target fields must be visible to this package and cannot be final.
 */
package com.torrenor.gratus.ui.explore;

import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.page.BaseDaggerAppCompatDialogFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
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
public final class TreatmentZoneFilterFragment_MembersInjector implements MembersInjector<TreatmentZoneFilterFragment> {
  // androidInjectorProvider and analyticsManagerProvider feed fields owned by the superclasses.
  // The other providers map one to one onto the fields named in the @InjectedFieldSignature values
  // below.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  // A second, separate provider of FragmentFlowManager, used for the fragmentManager field while
  // fragmentFlowManagerProvider feeds fragmentFlowManager. Whether the two fields get the same
  // object depends on how FragmentFlowManager is bound, not on this class.
  private final Provider<FragmentFlowManager> fragmentManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<TreatmentZoneFilterViewModelFactory> vmfProvider;

  // Only stores the providers. None is resolved until injectMembers runs, so one injector can
  // serve many fragment instances, and each one is handed whatever its providers return at that
  // moment.
  public TreatmentZoneFilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentManagerProvider, Provider<Tracker> trackerProvider,
      Provider<TreatmentZoneFilterViewModelFactory> vmfProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.disposablesProvider = disposablesProvider;
    this.composeActionViewModelFactoryProvider = composeActionViewModelFactoryProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.trackerProvider = trackerProvider;
    this.vmfProvider = vmfProvider;
  }

  // Returns the MembersInjector interface rather than the concrete class, so callers depend only
  // on injectMembers.
  public static MembersInjector<TreatmentZoneFilterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentManagerProvider, Provider<Tracker> trackerProvider,
      Provider<TreatmentZoneFilterViewModelFactory> vmfProvider) {
    return new TreatmentZoneFilterFragment_MembersInjector(androidInjectorProvider, analyticsManagerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, fragmentFlowManagerProvider, shareCoordinatorProvider, deepLinkManagerProvider, disposablesProvider, composeActionViewModelFactoryProvider, fragmentManagerProvider, trackerProvider, vmfProvider);
  }

  @Override
  public void injectMembers(TreatmentZoneFilterFragment instance) {
    // Fields declared higher in the class hierarchy are set first, then the fragment's own. Every
    // provider's get() is called here, once per injected fragment, so a provider that builds new
    // objects gives each fragment its own instance.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerAppCompatDialogFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    // If the disposables provider builds a new CompositeDisposable on each call, each fragment
    // gets its own container. An RxJava CompositeDisposable that has already been disposed
    // disposes anything added to it afterwards, rather than holding it.
    injectDisposables(instance, disposablesProvider.get());
    injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    injectFragmentManager(instance, fragmentManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    // vmf is written last. Nothing in injectMembers reads a field it has just written, so the
    // order among the fragment's own fields carries no dependency.
    injectVmf(instance, vmfProvider.get());
  }

  // Each static inject method writes one field directly and does not check for null. The
  // @InjectedFieldSignature string records which field the method sets, and it must match the
  // field's real name.
  @InjectedFieldSignature("com.torrenor.gratus.ui.explore.TreatmentZoneFilterFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(TreatmentZoneFilterFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.explore.TreatmentZoneFilterFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(TreatmentZoneFilterFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.explore.TreatmentZoneFilterFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(TreatmentZoneFilterFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.explore.TreatmentZoneFilterFragment.shareCoordinator")
  public static void injectShareCoordinator(TreatmentZoneFilterFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.explore.TreatmentZoneFilterFragment.deepLinkManager")
  public static void injectDeepLinkManager(TreatmentZoneFilterFragment instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.explore.TreatmentZoneFilterFragment.disposables")
  public static void injectDisposables(TreatmentZoneFilterFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.explore.TreatmentZoneFilterFragment.composeActionViewModelFactory")
  public static void injectComposeActionViewModelFactory(TreatmentZoneFilterFragment instance,
      ComposeActionViewModelFactory composeActionViewModelFactory) {
    instance.composeActionViewModelFactory = composeActionViewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.explore.TreatmentZoneFilterFragment.fragmentManager")
  public static void injectFragmentManager(TreatmentZoneFilterFragment instance,
      FragmentFlowManager fragmentManager) {
    // Writes the fragmentManager field, which holds a FragmentFlowManager and is a separate field
    // from fragmentFlowManager set earlier in injectMembers.
    instance.fragmentManager = fragmentManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.explore.TreatmentZoneFilterFragment.tracker")
  public static void injectTracker(TreatmentZoneFilterFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.explore.TreatmentZoneFilterFragment.vmf")
  public static void injectVmf(TreatmentZoneFilterFragment instance,
      TreatmentZoneFilterViewModelFactory vmf) {
    instance.vmf = vmf;
  }
}
