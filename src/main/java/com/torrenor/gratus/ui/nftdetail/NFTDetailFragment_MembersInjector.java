/*
 * Fills the seventeen injectable fields of an NFTDetailFragment from providers supplied at
 * construction. A caller builds the injector once through create or the constructor, passing one
 * provider per field. Each injectMembers call then pulls one value from every provider and passes
 * it on. The first eleven values go through static setters of other injector classes, and the last
 * six go through this class's own static setters, which assign the fragment's fields directly. The
 * providers sit in final fields and are never replaced, so one injector can fill any number of
 * fragments.
 */
package com.torrenor.gratus.ui.nftdetail;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.compose.ComposeBaseFragment_MembersInjector;
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.DeepLinkManager;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NFTDetailFragment_MembersInjector implements MembersInjector<NFTDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  // Feeds the FragmentFlowManager that ComposeBaseFragment_MembersInjector.injectFragmentManager
  // sets; it is a separate provider from fragmentFlowManagerProvider, and whether both yield the
  // same object depends on how each was bound, not on this class.
  private final Provider<FragmentFlowManager> fragmentManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  // Has the same type as fragmentManagerProvider, so if the two are swapped in a constructor or
  // create call the code still compiles but each FragmentFlowManager lands in the other field.
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  // Supplies the view-model factory stored in the fragment's vmf field by injectVmf.
  private final Provider<NFTDetailViewModelFactory> vmfProvider;

  // Only stores the providers and calls none of them, so no dependency is created until
  // injectMembers runs; arguments are matched by position, not by name.
  public NFTDetailFragment_MembersInjector(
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
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<NFTDetailViewModelFactory> vmfProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.disposablesProvider = disposablesProvider;
    this.composeActionViewModelFactoryProvider = composeActionViewModelFactoryProvider;
    // Positions ten and fourteen both take Provider<FragmentFlowManager>, for example create(...,
    // a, ..., b, ...) puts a's value through injectFragmentManager and b's into
    // fragmentFlowManager, and reversing a and b silently reverses the fields.
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.trackerProvider = trackerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.vmfProvider = vmfProvider;
  }

  // Forwards all seventeen arguments to the constructor in the same order; the MembersInjector
  // return type lets callers hold the injector without naming this class.
  public static MembersInjector<NFTDetailFragment> create(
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
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<NFTDetailViewModelFactory> vmfProvider) {
    return new NFTDetailFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, disposablesProvider, composeActionViewModelFactoryProvider, fragmentManagerProvider, trackerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, fragmentFlowManagerProvider, shareCoordinatorProvider, deepLinkManagerProvider, vmfProvider);
  }

  // Calls get() exactly once on each provider per call, so injecting the same fragment twice asks
  // every provider again and overwrites all seventeen fields with the new results.
  @Override
  public void injectMembers(NFTDetailFragment instance) {
    // Sets inherited fields first, going through the DaggerFragment, BaseDaggerFragment,
    // DaggerBaseFragment and ComposeBaseFragment injectors in that order, before any field
    // declared on NFTDetailFragment; if a provider throws, the fields after it are left untouched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    ComposeBaseFragment_MembersInjector.injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    // Draws on fragmentManagerProvider here; fragmentFlowManagerProvider is used later by
    // injectFragmentFlowManager for a different field.
    ComposeBaseFragment_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // From here on the setters are this class's own and write fields the annotations below name on
    // NFTDetailFragment itself.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    injectVmf(instance, vmfProvider.get());
  }

  // Public and static so code elsewhere can set this one field without a whole injector, as
  // injectMembers above does with other classes' setters; the direct assignment compiles only
  // while the field is not private, and a null argument is stored unchecked.
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftdetail.NFTDetailFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(NFTDetailFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.nftdetail.NFTDetailFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(NFTDetailFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  // Writes the fragment's fragmentFlowManager field, which is distinct from the
  // FragmentFlowManager set through ComposeBaseFragment_MembersInjector.injectFragmentManager.
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftdetail.NFTDetailFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(NFTDetailFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.nftdetail.NFTDetailFragment.shareCoordinator")
  public static void injectShareCoordinator(NFTDetailFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.nftdetail.NFTDetailFragment.deepLinkManager")
  public static void injectDeepLinkManager(NFTDetailFragment instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  // Stores whatever vmfProvider returned; which Factory backs that provider is decided by whoever
  // called create, not here.
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftdetail.NFTDetailFragment.vmf")
  public static void injectVmf(NFTDetailFragment instance, NFTDetailViewModelFactory vmf) {
    instance.vmf = vmf;
  }
}
