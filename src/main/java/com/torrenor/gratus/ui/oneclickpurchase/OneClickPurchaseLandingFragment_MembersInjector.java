/*
 * Fills the injectable fields of a OneClickPurchaseLandingFragment from sixteen Provider objects
 * that are kept from construction onward. A caller builds the injector once, through create or the
 * constructor, and then calls injectMembers on each fragment. That call takes one value from every
 * provider and writes it into the fragment. Inherited fields go through the other classes' static
 * injectors first. The fragment's own five fields are set afterward through the public static
 * inject methods at the end of the class.
 */
package com.torrenor.gratus.ui.oneclickpurchase;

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

/**
 * A Dagger MembersInjector, used for objects whose constructor Dagger does not call. Its state is
 * just the final providers, which injectMembers only reads, so a single injector can fill any
 * number of fragments.
 */
@DaggerGenerated
@QualifierMetadata
public final class OneClickPurchaseLandingFragment_MembersInjector implements MembersInjector<OneClickPurchaseLandingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  /**
   * This is one of two FragmentFlowManager providers. This one feeds the inherited fragmentManager
   * field through ComposeBaseFragment_MembersInjector.
   */
  private final Provider<FragmentFlowManager> fragmentManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  /**
   * This second FragmentFlowManager provider feeds the fragment's own fragmentFlowManager field
   * with its own get call.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  /**
   * Supplies the OneClickPurchaseLandingViewModelFactory stored in vmf;
   * OneClickPurchaseLandingViewModelFactory_Factory in this package is a Factory of that type.
   */
  private final Provider<OneClickPurchaseLandingViewModelFactory> vmfProvider;

  /**
   * Keeps the providers without calling get, so nothing is created until injectMembers runs. The
   * two FragmentFlowManager parameters share a type, so passing them in the wrong order compiles
   * and silently crosses the two fields.
   */
  public OneClickPurchaseLandingFragment_MembersInjector(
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
      Provider<OneClickPurchaseLandingViewModelFactory> vmfProvider) {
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
    this.vmfProvider = vmfProvider;
  }

  /**
   * Static entry point with the same sixteen providers in the same order; it returns the injector
   * typed as MembersInjector.
   */
  public static MembersInjector<OneClickPurchaseLandingFragment> create(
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
      Provider<OneClickPurchaseLandingViewModelFactory> vmfProvider) {
    return new OneClickPurchaseLandingFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, disposablesProvider, composeActionViewModelFactoryProvider, fragmentManagerProvider, trackerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, fragmentFlowManagerProvider, shareCoordinatorProvider, vmfProvider);
  }

  /**
   * Calls get exactly once per provider on each invocation, so whether objects are shared between
   * injections depends on the provider bindings. A second call on the same fragment replaces every
   * field. A provider that throws leaves the earlier fields set and the later ones unchanged.
   */
  @Override
  public void injectMembers(OneClickPurchaseLandingFragment instance) {
    // Inherited fields come first, grouped by the injector class that owns each one, and the five
    // fields declared on OneClickPurchaseLandingFragment come last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    ComposeBaseFragment_MembersInjector.injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    // fragmentManagerProvider's value goes into the inherited field named fragmentManager.
    ComposeBaseFragment_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    // This get is separate from the fragmentManager one above, so both fields point to one object
    // only when their bindings supply the same instance.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectVmf(instance, vmfProvider.get());
  }

  /**
   * Public and static so the field can be set without an injector instance, the same way this
   * class calls its superclasses' injectors. The annotation names the target field in full.
   * Because the assignment is direct, the field must be visible from this package, and null is
   * stored with no check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.oneclickpurchase.OneClickPurchaseLandingFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(
      OneClickPurchaseLandingFragment instance, NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Writes bottomMenuBarViewModel directly; any earlier value is replaced.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.oneclickpurchase.OneClickPurchaseLandingFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(
      OneClickPurchaseLandingFragment instance, BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.oneclickpurchase.OneClickPurchaseLandingFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(
      OneClickPurchaseLandingFragment instance, FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.oneclickpurchase.OneClickPurchaseLandingFragment.shareCoordinator")
  public static void injectShareCoordinator(
      OneClickPurchaseLandingFragment instance, ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  /**
   * Puts the view model factory in vmf with the same direct, unchecked assignment as the other
   * inject methods.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.oneclickpurchase.OneClickPurchaseLandingFragment.vmf")
  public static void injectVmf(OneClickPurchaseLandingFragment instance,
      OneClickPurchaseLandingViewModelFactory vmf) {
    instance.vmf = vmf;
  }
}
