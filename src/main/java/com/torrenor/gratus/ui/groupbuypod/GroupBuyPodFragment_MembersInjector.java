/*
 * Fills the dependency fields of a GroupBuyPodFragment from seventeen Providers stored by the
 * constructor or by create. injectMembers requests a value from each provider in turn. It sets the
 * nine fields that belong to the fragment's supertypes through their own injector helpers, then
 * the eight fields of GroupBuyPodFragment through the static setters in this class. Those setters
 * assign the fields directly, so the fields must be reachable from this package.
 */
package com.torrenor.gratus.ui.groupbuypod;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.GroupBuyCoordinator;
import com.torrenor.gratus.coordinator.LoadingCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.tracking.Tracker;
import com.torrenor.gratus.ui.groupbuy.GroupBuyDialogController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Keeps only final provider references, so a single injector can be reused for many fragments.
 * Every injection fetches fresh values from the providers.
 */
@DaggerGenerated
@QualifierMetadata
public final class GroupBuyPodFragment_MembersInjector implements MembersInjector<GroupBuyPodFragment> {
  /**
   * Providers for the supertype fields come first, then the eight for GroupBuyPodFragment's own
   * fields, in the same order that injectMembers uses them.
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

  /**
   * In this fragment the controller provider supplies a GroupBuyPodController. The dialog
   * controller provider is kept last, at the end of the list.
   */
  private final Provider<GroupBuyPodController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<GroupBuyCoordinator> groupBuyCoordinatorProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LoadingCoordinator> loadingCoordinatorProvider;

  private final Provider<GroupBuyDialogController> dialogControllerProvider;

  /**
   * Argument order must follow the field list exactly. Every provider type is distinct, so a
   * misplaced argument is a compile error rather than a wrong assignment.
   */
  public GroupBuyPodFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GroupBuyPodController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<GroupBuyCoordinator> groupBuyCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LoadingCoordinator> loadingCoordinatorProvider,
      Provider<GroupBuyDialogController> dialogControllerProvider) {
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
    this.groupBuyCoordinatorProvider = groupBuyCoordinatorProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.userManagerProvider = userManagerProvider;
    this.loadingCoordinatorProvider = loadingCoordinatorProvider;
    this.dialogControllerProvider = dialogControllerProvider;
  }

  /**
   * Same wiring as the constructor, returned through the MembersInjector interface so callers need
   * not know the concrete injector type.
   */
  public static MembersInjector<GroupBuyPodFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GroupBuyPodController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<GroupBuyCoordinator> groupBuyCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LoadingCoordinator> loadingCoordinatorProvider,
      Provider<GroupBuyDialogController> dialogControllerProvider) {
    return new GroupBuyPodFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, groupBuyCoordinatorProvider, navigationBarViewModelProvider, shareCoordinatorProvider, userManagerProvider, loadingCoordinatorProvider, dialogControllerProvider);
  }

  /**
   * Values are obtained at the time of the call, one provider after another. A provider that
   * throws leaves every later field, including dialogController at the very end, unset, while
   * earlier fields keep their new values.
   */
  @Override
  public void injectMembers(GroupBuyPodFragment instance) {
    // Supertype members go first: the Android injector, then the four BaseDaggerFragment fields,
    // then the four GratusFragment fields. Each is set through the helper belonging to the class
    // that declares it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here the fields declared on GroupBuyPodFragment are written, using the static setters
    // below.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectGroupBuyCoordinator(instance, groupBuyCoordinatorProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    // Share, user and loading dependencies are set here. The dialog controller is the last field
    // assigned, after these three.
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectLoadingCoordinator(instance, loadingCoordinatorProvider.get());
    injectDialogController(instance, dialogControllerProvider.get());
  }

  /**
   * A direct field write with no null check, so a null argument leaves the field null. The
   * annotation names the exact field this setter targets.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.groupbuypod.GroupBuyPodFragment.controller")
  public static void injectController(GroupBuyPodFragment instance,
      GroupBuyPodController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.groupbuypod.GroupBuyPodFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(GroupBuyPodFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.groupbuypod.GroupBuyPodFragment.groupBuyCoordinator")
  public static void injectGroupBuyCoordinator(GroupBuyPodFragment instance,
      GroupBuyCoordinator groupBuyCoordinator) {
    instance.groupBuyCoordinator = groupBuyCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.groupbuypod.GroupBuyPodFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(GroupBuyPodFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.groupbuypod.GroupBuyPodFragment.shareCoordinator")
  public static void injectShareCoordinator(GroupBuyPodFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  /**
   * Public and static like the other setters, so code that already holds a UserManager can set
   * just this field without the full injector.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.groupbuypod.GroupBuyPodFragment.userManager")
  public static void injectUserManager(GroupBuyPodFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.groupbuypod.GroupBuyPodFragment.loadingCoordinator")
  public static void injectLoadingCoordinator(GroupBuyPodFragment instance,
      LoadingCoordinator loadingCoordinator) {
    instance.loadingCoordinator = loadingCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.groupbuypod.GroupBuyPodFragment.dialogController")
  public static void injectDialogController(GroupBuyPodFragment instance,
      GroupBuyDialogController dialogController) {
    instance.dialogController = dialogController;
  }
}
