/*
 * Fills the injectable fields of an IConnectPassMainFragment under Dagger's MembersInjector
 * contract. The constructor, or the static create helper with the same arguments in the same
 * order, captures fifteen Provider objects once. Each injectMembers call then calls get() on every
 * provider and writes each result into the fragment. Inherited fields are set through the static
 * helpers of the DaggerFragment, BaseDaggerFragment, DaggerBaseFragment and ComposeBaseFragment
 * injectors. The four fields declared on IConnectPassMainFragment itself go through this class's
 * own static inject methods. The injector keeps no state besides the providers, so one instance
 * can inject any number of fragments.
 */
package com.torrenor.gratus.ui.iconnectpassmain;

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
public final class IConnectPassMainFragment_MembersInjector implements MembersInjector<IConnectPassMainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ComposeActionViewModelFactory> composeViewModelFactoryProvider;

  /**
   * Feeds the FragmentFlowManager field inherited from ComposeBaseFragment. The fragment's own
   * fragmentFlowManager field is fed separately, by fragmentFlowManagerProvider2.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * A second, independent FragmentFlowManager provider for the field declared on
   * IConnectPassMainFragment. Whether the two fields end up holding the same object depends on how
   * each provider was bound, not on this class.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider2;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<IConnectPassMainViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling any of them, so nothing is resolved until injectMembers
   * runs. The two Provider<FragmentFlowManager> parameters share a type. Swapping them still
   * compiles, but it silently routes each value into the other field.
   */
  public IConnectPassMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<Tracker> trackerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider2,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<IConnectPassMainViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.disposablesProvider = disposablesProvider;
    this.composeViewModelFactoryProvider = composeViewModelFactoryProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.trackerProvider = trackerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.fragmentFlowManagerProvider2 = fragmentFlowManagerProvider2;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that the component uses to build this injector. It forwards all fifteen
   * providers to the constructor in exactly the same order and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<IConnectPassMainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<Tracker> trackerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider2,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<IConnectPassMainViewModelFactory> viewModelFactoryProvider) {
    return new IConnectPassMainFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, disposablesProvider, composeViewModelFactoryProvider, fragmentFlowManagerProvider, trackerProvider, navigationBarViewModelProvider, fragmentFlowManagerProvider2, shareCoordinatorProvider, viewModelFactoryProvider);
  }

  /**
   * Writes fields from the top of the class hierarchy downward. DaggerFragment's androidInjector
   * comes first, then the BaseDaggerFragment, DaggerBaseFragment and ComposeBaseFragment fields,
   * and the fragment's own four fields come last. Every get() happens here, once per injected
   * fragment, so the values reflect the bindings at injection time rather than at injector
   * construction.
   */
  @Override
  public void injectMembers(IConnectPassMainFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    ComposeBaseFragment_MembersInjector.injectComposeActionViewModelFactory(instance, composeViewModelFactoryProvider.get());
    // ComposeBaseFragment's helper is named injectFragmentManager, but it receives a
    // FragmentFlowManager from the first flow-manager provider.
    ComposeBaseFragment_MembersInjector.injectFragmentManager(instance, fragmentFlowManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // From here on only fields declared on IConnectPassMainFragment are set, using the static
    // methods below.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider2.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the exact target field. Because the method assigns it directly from
   * another class in the same package, that field cannot be private.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.iconnectpassmain.IConnectPassMainFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(IConnectPassMainFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.iconnectpassmain.IConnectPassMainFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(IConnectPassMainFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.iconnectpassmain.IConnectPassMainFragment.shareCoordinator")
  public static void injectShareCoordinator(IConnectPassMainFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  /**
   * Receives the screen-specific IConnectPassMainViewModelFactory, which
   * IConnectPassMainViewModelFactory_Factory builds from two repositories and the Application.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.iconnectpassmain.IConnectPassMainFragment.viewModelFactory")
  public static void injectViewModelFactory(IConnectPassMainFragment instance,
      IConnectPassMainViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
