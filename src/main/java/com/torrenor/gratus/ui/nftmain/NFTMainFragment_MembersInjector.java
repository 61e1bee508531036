/*
 * Fills NFTMainFragment's dependency fields, which are spread over a chain of base classes as well
 * as over the fragment itself. injectMembers walks that chain from DaggerFragment's Android
 * injector through BaseDaggerFragment, DaggerBaseFragment and ComposeBaseFragment, passing each
 * inherited field to its owning class's static injector. It then assigns the fragment's own five
 * fields directly. The class holds sixteen providers and reads each of them once per injectMembers
 * call. Static injectX methods exist here only for the five own fields; inherited fields are set
 * only through the base classes' injectors.
 */
package com.torrenor.gratus.ui.nftmain;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.compose.ComposeBaseFragment_MembersInjector;
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory;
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

@DaggerGenerated
@QualifierMetadata
public final class NFTMainFragment_MembersInjector implements MembersInjector<NFTMainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the fragment's own vmf field. It is the last constructor argument but is declared here
   * near the top.
   */
  private final Provider<NFTMainViewModelFactory> vmfProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  /**
   * Has the same type as fragmentManagerProvider but feeds a different field:
   * NFTMainFragment.fragmentFlowManager, set directly in injectMembers.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Supplies the CompositeDisposable handed to ComposeBaseFragment. Whether each fragment gets its
   * own instance depends on how this provider was bound.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  /**
   * Feeds the fragmentManager field set through ComposeBaseFragment's injector, not the fragment's
   * own fragmentFlowManager. Because both providers share the FragmentFlowManager type, swapping
   * them in a call still compiles but wires each value into the other field.
   */
  private final Provider<FragmentFlowManager> fragmentManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  /**
   * Parameters run in this order: the providers for inherited fields first, in the order the base
   * classes inject them, then the fragment's own fields, with vmf last. This differs from the
   * order the fields are declared in. Because two parameters share the FragmentFlowManager type,
   * callers must keep this exact order.
   */
  public NFTMainFragment_MembersInjector(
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
      Provider<NFTMainViewModelFactory> vmfProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmfProvider = vmfProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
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
    this.shareCoordinatorProvider = shareCoordinatorProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order, so the two FragmentFlowManager
   * providers keep their positions.
   */
  public static MembersInjector<NFTMainFragment> create(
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
      Provider<NFTMainViewModelFactory> vmfProvider) {
    return new NFTMainFragment_MembersInjector(
        androidInjectorProvider,
        apiHelperProvider,
        globalStatusManagerProvider,
        localeManagerProvider,
        trackingHelperProvider,
        analyticsManagerProvider,
        sharedPreferencesManagerProvider,
        disposablesProvider,
        composeActionViewModelFactoryProvider,
        fragmentManagerProvider,
        trackerProvider,
        navigationBarViewModelProvider,
        bottomMenuBarViewModelProvider,
        fragmentFlowManagerProvider,
        shareCoordinatorProvider,
        vmfProvider);
  }

  /**
   * Fields are set from the root base class downward, so each inherited field is in place before
   * the fragment's own fields are assigned. Sixteen get() calls happen on every invocation.
   */
  @Override
  public void injectMembers(NFTMainFragment instance) {
    // The Android injector field belongs to DaggerFragment, the root of this chain, so it is set
    // first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The next four fields belong to BaseDaggerFragment: ApiHelper, GlobalStatusManager,
    // LocaleManager and TrackingHelper.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(
        instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(
        instance, trackingHelperProvider.get());
    // DaggerBaseFragment owns the analytics and shared-preferences fields set by this call and the
    // next one.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    // ComposeBaseFragment owns the disposables, the compose action factory, the fragment manager
    // and the tracker.
    ComposeBaseFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    ComposeBaseFragment_MembersInjector.injectComposeActionViewModelFactory(
        instance, composeActionViewModelFactoryProvider.get());
    // This uses fragmentManagerProvider; the other FragmentFlowManager provider is used further
    // down for the fragment's own field.
    ComposeBaseFragment_MembersInjector.injectFragmentManager(
        instance, fragmentManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // From here on the five fields belong to NFTMainFragment itself and are assigned directly.
    instance.navigationBarViewModel = navigationBarViewModelProvider.get();
    instance.bottomMenuBarViewModel = bottomMenuBarViewModelProvider.get();
    instance.fragmentFlowManager = fragmentFlowManagerProvider.get();
    instance.shareCoordinator = shareCoordinatorProvider.get();
    instance.vmf = vmfProvider.get();
  }

  /**
   * Sets only vmf from a factory the caller already holds.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftmain.NFTMainFragment.vmf")
  public static void injectVmf(NFTMainFragment instance, NFTMainViewModelFactory vmf) {
    instance.vmf = vmf;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.nftmain.NFTMainFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(
      NFTMainFragment instance, NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.nftmain.NFTMainFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(
      NFTMainFragment instance, BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  /**
   * Writes the fragment's own fragmentFlowManager field. It leaves untouched the inherited
   * fragmentManager that ComposeBaseFragment's injector sets.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftmain.NFTMainFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(
      NFTMainFragment instance, FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Assigns only shareCoordinator; no other field is touched.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftmain.NFTMainFragment.shareCoordinator")
  public static void injectShareCoordinator(
      NFTMainFragment instance, ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }
}
