/*
 * Fills the dependency fields of an already created ReferralCenterFragment from fifteen providers
 * kept since construction; it does not construct the fragment. injectMembers works in a fixed
 * order. It sets the Android injector first. Next come the fields handled by the injectors of
 * BaseDaggerFragment, DaggerBaseFragment and ComposeBaseFragment, through their static helpers.
 * Last are the four fields declared on ReferralCenterFragment itself, through the static inject
 * methods at the bottom of this class. Each of those static methods assigns exactly one field and
 * can also be called alone when only that value needs setting.
 */
package com.torrenor.gratus.ui.referralcenter;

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

/**
 * Implements Dagger's MembersInjector, so it works on a fragment instance that already exists. It
 * holds only provider references and can inject any number of fragment instances.
 */
@DaggerGenerated
@QualifierMetadata
public final class ReferralCenterFragment_MembersInjector implements MembersInjector<ReferralCenterFragment> {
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
   * fragmentManagerProvider and fragmentFlowManagerProvider share the FragmentFlowManager type but
   * feed different fields. This one goes to the field set by
   * ComposeBaseFragment_MembersInjector.injectFragmentManager, the other to
   * ReferralCenterFragment.fragmentFlowManager. Each is resolved separately, so whether both
   * fields hold the same object depends on how that binding is scoped.
   */
  private final Provider<FragmentFlowManager> fragmentManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ReferralCenterViewModelFactory> referralCenterViewModelFactoryProvider;

  /**
   * Arguments are stored by position with no null checks. Two parameters share the
   * FragmentFlowManager type, so passing them in swapped order still compiles but fills each field
   * from the other provider.
   */
  public ReferralCenterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentManagerProvider, Provider<Tracker> trackerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ReferralCenterViewModelFactory> referralCenterViewModelFactoryProvider) {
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
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.referralCenterViewModelFactoryProvider = referralCenterViewModelFactoryProvider;
  }

  /**
   * Returns the injector typed only as the MembersInjector interface. The parameter order must
   * match the constructor exactly, for the same positional reason as there.
   */
  public static MembersInjector<ReferralCenterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentManagerProvider, Provider<Tracker> trackerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ReferralCenterViewModelFactory> referralCenterViewModelFactoryProvider) {
    return new ReferralCenterFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, disposablesProvider, composeActionViewModelFactoryProvider, fragmentManagerProvider, trackerProvider, navigationBarViewModelProvider, shareCoordinatorProvider, fragmentFlowManagerProvider, referralCenterViewModelFactoryProvider);
  }

  /**
   * Every call pulls a fresh value from all fifteen providers and overwrites whatever the
   * fragment's fields already hold, so injecting the same fragment twice replaces every value. If
   * a provider throws, injection stops partway: fields assigned before it keep their new values
   * and later ones are left untouched.
   */
  @Override
  public void injectMembers(ReferralCenterFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    ComposeBaseFragment_MembersInjector.injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    ComposeBaseFragment_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // From here on the fields belong to ReferralCenterFragment itself and are written by the
    // static methods below rather than by a base-type injector.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectReferralCenterViewModelFactory(instance, referralCenterViewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes, so it must
   * change if the field is renamed. The direct assignment needs navigationBarViewModel to be
   * non-private on ReferralCenterFragment. It compiles only because this injector lives in the
   * same package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.referralcenter.ReferralCenterFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(ReferralCenterFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.referralcenter.ReferralCenterFragment.shareCoordinator")
  public static void injectShareCoordinator(ReferralCenterFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.referralcenter.ReferralCenterFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(ReferralCenterFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Assigns the ReferralCenterViewModelFactory exactly as given, including null, with no check.
   * The same non-private field and same-package requirement applies here as for the other setters.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.referralcenter.ReferralCenterFragment.referralCenterViewModelFactory")
  public static void injectReferralCenterViewModelFactory(ReferralCenterFragment instance,
      ReferralCenterViewModelFactory referralCenterViewModelFactory) {
    instance.referralCenterViewModelFactory = referralCenterViewModelFactory;
  }
}
