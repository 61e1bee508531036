/*
 * Fills the injected fields of an existing BaseFlutterContainerFragment from twelve providers. A
 * create overload builds the injector, and injectMembers then resolves each provider once and
 * writes the value into the fragment. It first uses the static setters of
 * DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * DaggerBaseFragment_MembersInjector for the fields the fragment gets from those types. It then
 * uses this class's own five setters. Nothing here constructs the fragment; it must be passed in.
 */
package com.torrenor.gratus.core.flutter;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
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
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFlutterContainerFragment_MembersInjector implements MembersInjector<BaseFlutterContainerFragment> {
  // Supplies the DispatchingAndroidInjector handed to the DaggerFragment_MembersInjector setter;
  // like every provider here it is held, not resolved, until injectMembers runs.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Resolved once per injectMembers call and passed to BaseDaggerFragment_MembersInjector, which
  // writes the fragment's ApiHelper field.
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  // Consumed by DaggerBaseFragment_MembersInjector rather than by a setter in this class.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // First of the five providers whose values go into fields declared on
  // BaseFlutterContainerFragment itself, through the setters at the end of this class.
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<Tracker> trackerProvider;

  // Resolved last in injectMembers; each call asks this provider again, so whether fragments share
  // one FlutterConfigs depends on what the provider returns.
  private final Provider<FlutterConfigs> flutterConfigsProvider;

  // Stores the twelve providers in the order they are listed; both create overloads pass their
  // arguments positionally in this same order, so adding a dependency means changing the
  // constructor and both create methods together.
  public BaseFlutterContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider, Provider<Tracker> trackerProvider,
      Provider<FlutterConfigs> flutterConfigsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.trackerProvider = trackerProvider;
    this.flutterConfigsProvider = flutterConfigsProvider;
  }

  // Takes providers already in the dagger.internal.Provider form and passes them straight through,
  // returning the injector behind the MembersInjector interface.
  public static MembersInjector<BaseFlutterContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider, Provider<Tracker> trackerProvider,
      Provider<FlutterConfigs> flutterConfigsProvider) {
    return new BaseFlutterContainerFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, shareCoordinatorProvider, trackerProvider, flutterConfigsProvider);
  }

  public static MembersInjector<BaseFlutterContainerFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ApiHelper> apiHelperProvider,
      javax.inject.Provider<GlobalStatusManager> globalStatusManagerProvider,
      javax.inject.Provider<LocaleManager> localeManagerProvider,
      javax.inject.Provider<TrackingHelper> trackingHelperProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      javax.inject.Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      javax.inject.Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      javax.inject.Provider<ShareCoordinator> shareCoordinatorProvider,
      javax.inject.Provider<Tracker> trackerProvider,
      javax.inject.Provider<FlutterConfigs> flutterConfigsProvider) {
    // Each javax.inject.Provider is converted with Providers.asDaggerProvider before reaching the
    // constructor, so the fields always hold dagger.internal.Provider instances.
    return new BaseFlutterContainerFragment_MembersInjector(Providers.asDaggerProvider(androidInjectorProvider), Providers.asDaggerProvider(apiHelperProvider), Providers.asDaggerProvider(globalStatusManagerProvider), Providers.asDaggerProvider(localeManagerProvider), Providers.asDaggerProvider(trackingHelperProvider), Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(sharedPreferencesManagerProvider), Providers.asDaggerProvider(fragmentFlowManagerProvider), Providers.asDaggerProvider(navigationBarViewModelProvider), Providers.asDaggerProvider(shareCoordinatorProvider), Providers.asDaggerProvider(trackerProvider), Providers.asDaggerProvider(flutterConfigsProvider));
  }

  @Override
  public void injectMembers(BaseFlutterContainerFragment instance) {
    // Inherited fields are set before the fragment's own: the android injector comes first, then
    // the fields set by BaseDaggerFragment_MembersInjector and DaggerBaseFragment_MembersInjector.
    // Calling injectMembers again resolves every provider anew and overwrites each field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on the fields belong to BaseFlutterContainerFragment itself and are written by the
    // static setters below.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectFlutterConfigs(instance, flutterConfigsProvider.get());
  }

  // Assigns the field directly rather than through a setter method, which requires the field to be
  // non-private; the annotation records the exact field the value goes into.
  @InjectedFieldSignature("com.torrenor.gratus.core.flutter.BaseFlutterContainerFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(BaseFlutterContainerFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // Stores the same NavigationBarViewModel reference the provider returned; this injector makes no
  // copy.
  @InjectedFieldSignature("com.torrenor.gratus.core.flutter.BaseFlutterContainerFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(BaseFlutterContainerFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Like the other setters, it writes one field and leaves the remaining fields untouched.
  @InjectedFieldSignature("com.torrenor.gratus.core.flutter.BaseFlutterContainerFragment.shareCoordinator")
  public static void injectShareCoordinator(BaseFlutterContainerFragment instance, ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  // Static and public, so this one field can be set without building a full injector or resolving
  // the other eleven providers.
  @InjectedFieldSignature("com.torrenor.gratus.core.flutter.BaseFlutterContainerFragment.tracker")
  public static void injectTracker(BaseFlutterContainerFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.flutter.BaseFlutterContainerFragment.flutterConfigs")
  public static void injectFlutterConfigs(BaseFlutterContainerFragment instance, FlutterConfigs flutterConfigs) {
    // Plain assignment with no check, so a null from the provider would be stored as is.
    instance.flutterConfigs = flutterConfigs;
  }
}
