/*
 * Fills the dependency fields of a CommunityCommentListFragment from nineteen javax.inject
 * providers. The constructor, and the static create method that wraps it, only store the
 * providers. Nothing is resolved until injectMembers runs, which calls get() on each provider once
 * and hands the value to a static setter. The first eleven values go through setters of four other
 * injector classes. The last eight go through this class's own setters, each of which writes one
 * field of the fragment directly.
 */
package com.torrenor.gratus.ui.communitycommentlist;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.compose.ComposeBaseFragment_MembersInjector;
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory;
import com.torrenor.gratus.coordinator.LoadingCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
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
 * Implements Dagger's MembersInjector contract for the fragment type. An instance holds nothing
 * but its final provider references, so one injector can be applied to any number of fragments,
 * and each fragment gets whatever the providers return on that call.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunityCommentListFragment_MembersInjector implements MembersInjector<CommunityCommentListFragment> {
  // Its value is passed to DaggerFragment_MembersInjector.injectAndroidInjector. Like every
  // provider here, it is not called when the injector is built.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  // This provider and fragmentFlowManagerProvider share the type Provider<FragmentFlowManager>.
  // This one feeds ComposeBaseFragment_MembersInjector.injectFragmentManager, and the other feeds
  // the fragment's own fragmentFlowManager field. Because the types match, swapping them in the
  // constructor or in create still compiles, so argument order must follow the parameter names.
  private final Provider<FragmentFlowManager> composeFragmentFlowManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  // Supplies the object stored in the fragment's vmf field.
  // CommunityCommentListViewModelFactory_Factory is a Dagger Factory, and so a Provider, of
  // exactly this type.
  private final Provider<CommunityCommentListViewModelFactory> vmfProvider;

  private final Provider<LoadingCoordinator> loadingCoordinatorProvider;

  private final Provider<UserManager> userManagerProvider;

  // Stores the nineteen providers without calling any of them, so building the injector creates no
  // dependency objects. The parameter order is the contract that create and every other caller
  // must follow.
  public CommunityCommentListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> composeFragmentFlowManagerProvider, Provider<Tracker> trackerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<CommunityCommentListViewModelFactory> vmfProvider,
      Provider<LoadingCoordinator> loadingCoordinatorProvider, Provider<UserManager> userManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.disposablesProvider = disposablesProvider;
    this.composeActionViewModelFactoryProvider = composeActionViewModelFactoryProvider;
    this.composeFragmentFlowManagerProvider = composeFragmentFlowManagerProvider;
    this.trackerProvider = trackerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.vmfProvider = vmfProvider;
    this.loadingCoordinatorProvider = loadingCoordinatorProvider;
    this.userManagerProvider = userManagerProvider;
  }

  // Forwards its arguments unchanged, in the same order, to the constructor. It returns the
  // MembersInjector interface type rather than this class.
  public static MembersInjector<CommunityCommentListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> composeFragmentFlowManagerProvider, Provider<Tracker> trackerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<CommunityCommentListViewModelFactory> vmfProvider,
      Provider<LoadingCoordinator> loadingCoordinatorProvider,
      Provider<UserManager> userManagerProvider) {
    return new CommunityCommentListFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, disposablesProvider, composeActionViewModelFactoryProvider, composeFragmentFlowManagerProvider, trackerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, fragmentFlowManagerProvider, shareCoordinatorProvider, deepLinkManagerProvider, vmfProvider, loadingCoordinatorProvider, userManagerProvider);
  }

  // Resolves each provider once per call and assigns the result, so two fragments share an object
  // only if the provider itself returns the same one. Values for the other injectors come first,
  // in order: DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector,
  // DaggerBaseFragment_MembersInjector, then ComposeBaseFragment_MembersInjector. The fragment's
  // own eight fields come last. A provider that throws stops injection partway, and every later
  // member is left unset.
  @Override
  public void injectMembers(CommunityCommentListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Whether each fragment gets its own CompositeDisposable depends on how disposablesProvider is
    // bound, not on this code.
    ComposeBaseFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    ComposeBaseFragment_MembersInjector.injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    // Takes its value from composeFragmentFlowManagerProvider, not fragmentFlowManagerProvider,
    // which fills the fragment's own field a few lines below.
    ComposeBaseFragment_MembersInjector.injectFragmentManager(instance, composeFragmentFlowManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // From here on, values go to fields of CommunityCommentListFragment itself, through the static
    // setters below.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    injectVmf(instance, vmfProvider.get());
    injectLoadingCoordinator(instance, loadingCoordinatorProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  // Each static setter writes its field directly, so the field must be visible from this package.
  // The value is stored as passed with no check, so a null from a provider ends up in the field.
  // The annotation records the qualified name of the field written. Because the setters are public
  // and static, they can be called without an injector instance.
  @InjectedFieldSignature("com.torrenor.gratus.ui.communitycommentlist.CommunityCommentListFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(
      CommunityCommentListFragment instance, NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitycommentlist.CommunityCommentListFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(
      CommunityCommentListFragment instance, BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitycommentlist.CommunityCommentListFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(CommunityCommentListFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitycommentlist.CommunityCommentListFragment.shareCoordinator")
  public static void injectShareCoordinator(CommunityCommentListFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitycommentlist.CommunityCommentListFragment.deepLinkManager")
  public static void injectDeepLinkManager(CommunityCommentListFragment instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  // Only the factory object is stored here. No method is called on it during injection.
  @InjectedFieldSignature("com.torrenor.gratus.ui.communitycommentlist.CommunityCommentListFragment.vmf")
  public static void injectVmf(CommunityCommentListFragment instance,
      CommunityCommentListViewModelFactory vmf) {
    instance.vmf = vmf;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communitycommentlist.CommunityCommentListFragment.loadingCoordinator")
  public static void injectLoadingCoordinator(CommunityCommentListFragment instance,
      LoadingCoordinator loadingCoordinator) {
    instance.loadingCoordinator = loadingCoordinator;
  }

  // This is the last setter reached by injectMembers. Adding an injected field means adding all of
  // these together: a provider field, matching constructor and create parameters, a call in
  // injectMembers and a setter like this one.
  @InjectedFieldSignature("com.torrenor.gratus.ui.communitycommentlist.CommunityCommentListFragment.userManager")
  public static void injectUserManager(CommunityCommentListFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
