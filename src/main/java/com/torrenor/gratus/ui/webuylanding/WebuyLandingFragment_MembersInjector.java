/*
 * Fills all seventeen injectable fields of a WebuyLandingFragment from seventeen providers, one
 * per field. injectMembers works through the field owners in this order: the DaggerFragment field,
 * four BaseDaggerFragment fields, two DaggerBaseFragment fields, four ComposeBaseFragment fields,
 * then the fragment's own six fields through the static setters below. Two providers have the same
 * type, FragmentFlowManager. fragmentManagerProvider feeds the ComposeBaseFragment field and
 * fragmentFlowManagerProvider feeds the fragment's own field, and each gets its own get() call.
 * The constructor and create take the providers in injection order, and every injectMembers call
 * invokes each provider once.
 */
package com.torrenor.gratus.ui.webuylanding;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.compose.ComposeBaseFragment_MembersInjector;
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory;
import com.torrenor.gratus.coordinator.GroupBuyCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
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

@QualifierMetadata
@DaggerGenerated
public final class WebuyLandingFragment_MembersInjector implements MembersInjector<WebuyLandingFragment> {
  /**
   * Providers are declared in a different order from the constructor parameters. The constructor
   * assigns each one to its field by name, so the declaration order has no effect.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<GroupBuyCoordinator> groupBuyCoordinatorProvider;

  private final Provider<WebuyLandingViewModelFactory> vmfProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Used only for the ComposeBaseFragment action view model factory field. It is distinct from
   * vmfProvider, which supplies the fragment's own WebuyLandingViewModelFactory.
   */
  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  /**
   * This provider and fragmentFlowManagerProvider share the type FragmentFlowManager but fill
   * different fields. Because get() is called on each separately, whether the two fields end up
   * holding the same object depends on the bindings.
   */
  private final Provider<FragmentFlowManager> fragmentManagerProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * The parameter order matches injectMembers. The two FragmentFlowManager parameters are tenth
   * (fragmentManagerProvider) and fourteenth (fragmentFlowManagerProvider). Swapping them still
   * compiles but puts each value into the other field, so keep positions aligned when editing.
   */
  public WebuyLandingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentManagerProvider,
      Provider<Tracker> trackerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<GroupBuyCoordinator> groupBuyCoordinatorProvider,
      Provider<WebuyLandingViewModelFactory> vmfProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.disposablesProvider = disposablesProvider;
    this.composeActionViewModelFactoryProvider = composeActionViewModelFactoryProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.trackerProvider = trackerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.groupBuyCoordinatorProvider = groupBuyCoordinatorProvider;
    this.vmfProvider = vmfProvider;
  }

  /**
   * Static entry point that mirrors the constructor exactly, including the positions of the two
   * FragmentFlowManager providers. It calls no get(), so dependencies are created only during
   * injectMembers.
   */
  public static MembersInjector<WebuyLandingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentManagerProvider,
      Provider<Tracker> trackerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<GroupBuyCoordinator> groupBuyCoordinatorProvider,
      Provider<WebuyLandingViewModelFactory> vmfProvider) {
    return new WebuyLandingFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, disposablesProvider, composeActionViewModelFactoryProvider, fragmentManagerProvider, trackerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, fragmentFlowManagerProvider, shareCoordinatorProvider, groupBuyCoordinatorProvider, vmfProvider);
  }

  @Override
  public void injectMembers(WebuyLandingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // The two DaggerBaseFragment fields come after the BaseDaggerFragment ones and before the
    // ComposeBaseFragment ones, keeping the same owner order as the constructor.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    ComposeBaseFragment_MembersInjector.injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    ComposeBaseFragment_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // The remaining six calls set only fields declared on WebuyLandingFragment, each with one
    // fresh get() call.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectGroupBuyCoordinator(instance, groupBuyCoordinatorProvider.get());
    // vmf is set last. Fragment code that builds view models from it should run only after
    // injectMembers returns.
    injectVmf(instance, vmfProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.webuylanding.WebuyLandingFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(WebuyLandingFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    // Each setter below is a direct field write with no null check. The target fields must
    // therefore stay non-private in WebuyLandingFragment.
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.webuylanding.WebuyLandingFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(WebuyLandingFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    // Static, so this single field can be injected without a MembersInjector instance.
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.webuylanding.WebuyLandingFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(WebuyLandingFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    // This writes WebuyLandingFragment.fragmentFlowManager only. The ComposeBaseFragment
    // fragmentManager field is set elsewhere through ComposeBaseFragment_MembersInjector.
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.webuylanding.WebuyLandingFragment.shareCoordinator")
  public static void injectShareCoordinator(WebuyLandingFragment instance,
      ShareCoordinator shareCoordinator) {
    // shareCoordinator is stored as returned by its provider, null included.
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.webuylanding.WebuyLandingFragment.groupBuyCoordinator")
  public static void injectGroupBuyCoordinator(WebuyLandingFragment instance,
      GroupBuyCoordinator groupBuyCoordinator) {
    // groupBuyCoordinator is stored as returned by its provider, null included.
    instance.groupBuyCoordinator = groupBuyCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.webuylanding.WebuyLandingFragment.vmf")
  public static void injectVmf(WebuyLandingFragment instance,
      WebuyLandingViewModelFactory vmf) {
    instance.vmf = vmf;
  }
}
