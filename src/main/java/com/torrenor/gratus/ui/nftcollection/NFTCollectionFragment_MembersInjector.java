/*
 * Fills the injectable fields of an NFTCollectionFragment from seventeen Providers held since
 * construction. injectMembers works from the most general injectors down: first DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment, then the four ComposeBaseFragment fields, and last
 * the six fields declared on NFTCollectionFragment through the static methods below. Two Providers
 * share the type FragmentFlowManager. One fills the fragmentManager field set by
 * ComposeBaseFragment_MembersInjector and the other fills the fragment's own fragmentFlowManager,
 * and only their position in the argument list tells them apart.
 */
package com.torrenor.gratus.ui.nftcollection;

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

/**
 * Holds only Providers, so one injector can fill many fragments, asking the Providers again on
 * each injectMembers call.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NFTCollectionFragment_MembersInjector implements MembersInjector<NFTCollectionFragment> {
  // Source for the android injector field, which injectMembers sets before anything else.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  // This and the next three Providers feed fields set through BaseDaggerFragment_MembersInjector.
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  // This and the shared-preferences Provider feed fields set through
  // DaggerBaseFragment_MembersInjector.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // This and the next three Providers feed fields set through ComposeBaseFragment_MembersInjector.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  // Supplies a FragmentFlowManager for ComposeBaseFragment_MembersInjector.injectFragmentManager.
  // It is kept separate from fragmentFlowManagerProvider, which has the same type but fills a
  // different field.
  private final Provider<FragmentFlowManager> fragmentManagerProvider;

  private final Provider<Tracker> trackerProvider;

  // From here down, each Provider pairs with one static inject method of this class.
  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  // Second FragmentFlowManager source, for the fragment's own fragmentFlowManager field. Whether
  // it returns the same object as fragmentManagerProvider depends on the bindings used to build
  // this injector.
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  // Supplies the NFTCollectionViewModelFactory stored in the field vmf.
  private final Provider<NFTCollectionViewModelFactory> nftCollectionViewModelFactoryProvider;

  // Parameters ten and fourteen are both Provider<FragmentFlowManager>, so swapping them still
  // compiles but sends each value to the other field. Every other parameter has a distinct type.
  public NFTCollectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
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
      Provider<NFTCollectionViewModelFactory> nftCollectionViewModelFactoryProvider) {
    this.androidInjector = androidInjector;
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
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.nftCollectionViewModelFactoryProvider = nftCollectionViewModelFactoryProvider;
  }

  // Same argument order as the constructor, including the two FragmentFlowManager Providers at
  // positions ten and fourteen.
  public static MembersInjector<NFTCollectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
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
      Provider<NFTCollectionViewModelFactory> nftCollectionViewModelFactoryProvider) {
    return new NFTCollectionFragment_MembersInjector(androidInjector, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, disposablesProvider, composeActionViewModelFactoryProvider, fragmentManagerProvider, trackerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, fragmentFlowManagerProvider, shareCoordinatorProvider, deepLinkManagerProvider, nftCollectionViewModelFactoryProvider);
  }

  // Each call resolves all seventeen Providers once, in the order below, and overwrites whatever
  // the fragment already held.
  @Override
  public void injectMembers(NFTCollectionFragment instance) {
    // The order runs from the DaggerFragment injector through BaseDaggerFragment and
    // DaggerBaseFragment to ComposeBaseFragment. This matches the rule that a superclass's fields
    // are injected before those of its subclasses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The four ComposeBaseFragment fields. Here fragmentManagerProvider feeds
    // injectFragmentManager, not the fragment's own fragmentFlowManager.
    ComposeBaseFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    ComposeBaseFragment_MembersInjector.injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    ComposeBaseFragment_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // Fields declared on the fragment are set last, through the static methods of this class.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    // Uses the second FragmentFlowManager Provider, so this field and fragmentManager can hold
    // different objects if the two Providers are bound differently.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    // The view-model factory goes into the field named vmf, the same name given in injectVmf's
    // signature string.
    injectVmf(instance, nftCollectionViewModelFactoryProvider.get());
  }

  // Each inject method assigns its field directly with no null check. The field must therefore be
  // non-private and named exactly as in the signature string.
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftcollection.NFTCollectionFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(NFTCollectionFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  // Stores the DeepLinkManager in the fragment's deepLinkManager field.
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftcollection.NFTCollectionFragment.deepLinkManager")
  public static void injectDeepLinkManager(NFTCollectionFragment instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  // Sets only the fragment's own fragmentFlowManager. The fragmentManager field is filled
  // separately, by ComposeBaseFragment_MembersInjector.
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftcollection.NFTCollectionFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(NFTCollectionFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // Stores the NavigationBarViewModel with no further setup.
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftcollection.NFTCollectionFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(NFTCollectionFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Stores the ShareCoordinator in the fragment's shareCoordinator field.
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftcollection.NFTCollectionFragment.shareCoordinator")
  public static void injectShareCoordinator(NFTCollectionFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  // Can be called alone to replace just the vmf field and leave every other field untouched.
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftcollection.NFTCollectionFragment.vmf")
  public static void injectVmf(NFTCollectionFragment instance,
      NFTCollectionViewModelFactory vmf) {
    instance.vmf = vmf;
  }
}
