/*
 * Fills the injectable fields of an NFTWalletFragment from sixteen Provider objects that are
 * stored when the injector is built. A caller builds the injector once, through create or the
 * constructor, and then calls injectMembers on each fragment instance. That call pulls one value
 * from every provider and writes it into the fragment. Fields the fragment inherits are set
 * through the other classes' static injectors first. The five fields declared on the fragment
 * itself are set through the public static inject methods at the end, which other code can also
 * call directly.
 */
package com.torrenor.gratus.ui.nftwallet;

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
 * Implements Dagger's MembersInjector, which is used for objects whose constructor Dagger does not
 * call. Its only state is the final provider fields, and injectMembers never changes them, so one
 * injector can serve any number of fragment instances.
 */
@DaggerGenerated
@QualifierMetadata
public final class NFTWalletFragment_MembersInjector implements MembersInjector<NFTWalletFragment> {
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
   * This is one of two FragmentFlowManager providers. This one fills the inherited fragmentManager
   * field through ComposeBaseFragment_MembersInjector.
   */
  private final Provider<FragmentFlowManager> fragmentManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  /**
   * The second FragmentFlowManager provider fills the fragment's own fragmentFlowManager field, so
   * the two fields are fed by separate get calls.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  /**
   * Supplies the NFTWalletViewModelFactory stored in the fragment's vmf field;
   * NFTWalletViewModelFactory_Factory in this package is a Factory of that same type.
   */
  private final Provider<NFTWalletViewModelFactory> vmfProvider;

  /**
   * Only stores the providers and calls no get, so no dependency is created until injectMembers
   * runs. Argument order matters: both FragmentFlowManager providers have the same type, so
   * swapping them still compiles but sends each value into the other field.
   */
  public NFTWalletFragment_MembersInjector(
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
      Provider<NFTWalletViewModelFactory> vmfProvider) {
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
   * Static entry point that takes the same sixteen providers in the same order and returns the
   * injector typed as the MembersInjector interface.
   */
  public static MembersInjector<NFTWalletFragment> create(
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
      Provider<NFTWalletViewModelFactory> vmfProvider) {
    return new NFTWalletFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, disposablesProvider, composeActionViewModelFactoryProvider, fragmentManagerProvider, trackerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, fragmentFlowManagerProvider, shareCoordinatorProvider, vmfProvider);
  }

  /**
   * Each call runs get once on every provider, so whether repeated injections share objects
   * depends on each provider's binding, not on this class. Injecting the same fragment twice
   * overwrites all sixteen fields. If a get throws, the fields set before it keep their values and
   * the later ones stay as they were.
   */
  @Override
  public void injectMembers(NFTWalletFragment instance) {
    // Inherited fields are set first, grouped by the injector class that owns them, and only then
    // the five fields declared on NFTWalletFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    ComposeBaseFragment_MembersInjector.injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    // The value from fragmentManagerProvider lands in the inherited field named fragmentManager,
    // not in fragmentFlowManager.
    ComposeBaseFragment_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    // This get is separate from the one for fragmentManager above, so the two fields hold one
    // object only if the bindings behind both providers make it so.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectVmf(instance, vmfProvider.get());
  }

  /**
   * Public and static so other code can set this field without an injector instance, as this class
   * itself does with its superclasses' injectors. The annotation records the full name of the
   * target field. The assignment is direct, so the field cannot be private, and a null argument is
   * stored unchecked.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftwallet.NFTWalletFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(NFTWalletFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Same direct-assignment rule: the bottomMenuBarViewModel field must be visible from this
   * package, and the value is stored without any check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftwallet.NFTWalletFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(NFTWalletFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.nftwallet.NFTWalletFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(NFTWalletFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.nftwallet.NFTWalletFragment.shareCoordinator")
  public static void injectShareCoordinator(NFTWalletFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  /**
   * Stores the view model factory in vmf. Like the other inject methods, it overwrites any earlier
   * value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftwallet.NFTWalletFragment.vmf")
  public static void injectVmf(NFTWalletFragment instance, NFTWalletViewModelFactory vmf) {
    instance.vmf = vmf;
  }
}
