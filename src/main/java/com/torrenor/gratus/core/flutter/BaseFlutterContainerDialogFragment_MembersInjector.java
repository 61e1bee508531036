/*
 * Fills the injectable fields of a BaseFlutterContainerDialogFragment from seven providers held
 * since construction. injectMembers asks each provider for one value and hands the first two to
 * the injectors of the fragment's superclasses. It then writes the other five straight into the
 * fragment's fields through the static setters below. The two static create overloads are the
 * entry points. The javax overload adapts each provider first, so both overloads end up storing
 * the same provider type.
 */
package com.torrenor.gratus.core.flutter;

import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.page.BaseDaggerAppCompatDialogFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseFlutterContainerDialogFragment_MembersInjector implements MembersInjector<BaseFlutterContainerDialogFragment> {
  // Each provider is kept rather than its value, so every injectMembers call asks it again.
  // Whether it returns the same object each time depends on how that binding is scoped.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  public final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  public final Provider<ShareCoordinator> shareCoordinatorProvider;

  public final Provider<Tracker> trackerProvider;

  public final Provider<FlutterConfigs> flutterConfigsProvider;

  // Stores the providers as given, with no null check. A null provider only fails later, when
  // injectMembers calls get on it.
  public BaseFlutterContainerDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider, Provider<Tracker> trackerProvider,
      Provider<FlutterConfigs> flutterConfigsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.trackerProvider = trackerProvider;
    this.flutterConfigsProvider = flutterConfigsProvider;
  }

  // Entry point for callers that already hold Dagger's own Provider type; it only forwards to the
  // constructor.
  public static MembersInjector<BaseFlutterContainerDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider, Provider<Tracker> trackerProvider,
      Provider<FlutterConfigs> flutterConfigsProvider) {
    return new BaseFlutterContainerDialogFragment_MembersInjector(androidInjectorProvider, analyticsManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, shareCoordinatorProvider, trackerProvider, flutterConfigsProvider);
  }

  // Same as the other create, but for javax.inject providers. Providers.asDaggerProvider wraps
  // each one, so the fields keep a single provider type whichever overload was used.
  public static MembersInjector<BaseFlutterContainerDialogFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      javax.inject.Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      javax.inject.Provider<ShareCoordinator> shareCoordinatorProvider,
      javax.inject.Provider<Tracker> trackerProvider,
      javax.inject.Provider<FlutterConfigs> flutterConfigsProvider) {
    return new BaseFlutterContainerDialogFragment_MembersInjector(Providers.asDaggerProvider(androidInjectorProvider), Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(fragmentFlowManagerProvider), Providers.asDaggerProvider(navigationBarViewModelProvider), Providers.asDaggerProvider(shareCoordinatorProvider), Providers.asDaggerProvider(trackerProvider), Providers.asDaggerProvider(flutterConfigsProvider));
  }

  @Override
  public void injectMembers(BaseFlutterContainerDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerAppCompatDialogFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // The remaining five go through this class's own static setters, which assign the fields
    // directly rather than by reflection. Renaming one of those fields or making it private
    // therefore breaks compilation here.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectFlutterConfigs(instance, flutterConfigsProvider.get());
  }

  // Each static setter assigns one field, so the field must be reachable from this package. The
  // annotation records the fully qualified name of the field the setter fills.
  @InjectedFieldSignature("com.torrenor.gratus.core.flutter.BaseFlutterContainerDialogFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(BaseFlutterContainerDialogFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.flutter.BaseFlutterContainerDialogFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(BaseFlutterContainerDialogFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.flutter.BaseFlutterContainerDialogFragment.shareCoordinator")
  public static void injectShareCoordinator(BaseFlutterContainerDialogFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.flutter.BaseFlutterContainerDialogFragment.tracker")
  public static void injectTracker(BaseFlutterContainerDialogFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.flutter.BaseFlutterContainerDialogFragment.flutterConfigs")
  public static void injectFlutterConfigs(BaseFlutterContainerDialogFragment instance,
      FlutterConfigs flutterConfigs) {
    instance.flutterConfigs = flutterConfigs;
  }
}
