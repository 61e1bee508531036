/*
 * Fills the injectable fields of a ReportForUgcFragment from twelve stored Providers. The
 * constructor, or the static create method, only keeps the providers, and nothing is obtained
 * until injectMembers runs. injectMembers then calls get() on each provider once and passes the
 * value on. The first two values go to members set by the dialog-fragment base injectors, and the
 * other ten go to the fragment's own fields through the static inject methods here. Those static
 * methods are plain field assignments and can also be called one at a time.
 */
package com.torrenor.gratus.page.reportUGC;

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
public final class ReportForUgcFragment_MembersInjector implements MembersInjector<ReportForUgcFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerAppCompatDialogFragment_MembersInjector
   * writes into the instance.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the analyticsManager member that BaseDaggerAppCompatDialogFragment_MembersInjector sets,
   * not a field handled by this class.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  /**
   * A second provider of FragmentFlowManager, kept apart from fragmentFlowManagerProvider because
   * it fills the separate fragmentManager field; whether both hand out the same object depends on
   * how the type is bound, not on this class.
   */
  private final Provider<FragmentFlowManager> fragmentManagerProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Supplies the ReportForUgcViewModelFactory for the vmf field;
   * ReportForUgcViewModelFactory_Factory is one way such a factory is built.
   */
  private final Provider<ReportForUgcViewModelFactory> vmfProvider;

  /**
   * Only stores the providers, so no dependency is created or looked up until injectMembers; nulls
   * are not checked here and would throw at the matching get() call.
   */
  public ReportForUgcFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentManagerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ReportForUgcViewModelFactory> vmfProvider) {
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

  /**
   * Takes the providers in the same order as the constructor; because two parameters share the
   * type Provider<FragmentFlowManager>, swapping them still compiles and silently exchanges the
   * fragmentFlowManager and fragmentManager fields.
   */
  public static MembersInjector<ReportForUgcFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentManagerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ReportForUgcViewModelFactory> vmfProvider) {
    return new ReportForUgcFragment_MembersInjector(androidInjectorProvider, analyticsManagerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, fragmentFlowManagerProvider, shareCoordinatorProvider, deepLinkManagerProvider, disposablesProvider, composeActionViewModelFactoryProvider, fragmentManagerProvider, trackerProvider, vmfProvider);
  }

  @Override
  public void injectMembers(ReportForUgcFragment instance) {
    // Base-class members go first: the android injector, then the analytics manager, both set by
    // the injectors for DaggerAppCompatDialogFragment and BaseDaggerAppCompatDialogFragment,
    // before any of the fragment's own fields.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerAppCompatDialogFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Each field gets its own get() call per injection, so injecting the same fragment twice
    // overwrites every field with whatever the providers return at that moment.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    // Fills fragmentManager from its own provider, separate from the fragmentFlowManager value set
    // a few lines above.
    injectFragmentManager(instance, fragmentManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectVmf(instance, vmfProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and reachable from this package;
   * the annotation records which field is the target.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.reportUGC.ReportForUgcFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(ReportForUgcFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reportUGC.ReportForUgcFragment.composeActionViewModelFactory")
  public static void injectComposeActionViewModelFactory(ReportForUgcFragment instance,
      ComposeActionViewModelFactory composeActionViewModelFactory) {
    instance.composeActionViewModelFactory = composeActionViewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reportUGC.ReportForUgcFragment.deepLinkManager")
  public static void injectDeepLinkManager(ReportForUgcFragment instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  /**
   * Stores whatever CompositeDisposable the provider gave; whether it is a new or a shared one is
   * decided by its binding.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.reportUGC.ReportForUgcFragment.disposables")
  public static void injectDisposables(ReportForUgcFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reportUGC.ReportForUgcFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(ReportForUgcFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * The fragmentManager field is typed FragmentFlowManager, the same type that
   * injectFragmentFlowManager writes.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.reportUGC.ReportForUgcFragment.fragmentManager")
  public static void injectFragmentManager(ReportForUgcFragment instance,
      FragmentFlowManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reportUGC.ReportForUgcFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(ReportForUgcFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reportUGC.ReportForUgcFragment.shareCoordinator")
  public static void injectShareCoordinator(ReportForUgcFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reportUGC.ReportForUgcFragment.tracker")
  public static void injectTracker(ReportForUgcFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Sets vmf with no check on the value, like every other inject method here.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.reportUGC.ReportForUgcFragment.vmf")
  public static void injectVmf(ReportForUgcFragment instance, ReportForUgcViewModelFactory vmf) {
    instance.vmf = vmf;
  }
}
