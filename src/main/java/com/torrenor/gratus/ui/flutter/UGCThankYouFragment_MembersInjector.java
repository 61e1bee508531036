/*
 * Fills the injectable fields of a UGCThankYouFragment from fourteen providers, one per
 * dependency, held in final fields. A caller builds an injector through either create overload,
 * then passes each fragment to injectMembers. That method asks every provider for a value on each
 * call and hands the values on in a fixed order: first to the static helpers of four other
 * injectors, then to the two helpers here that set fields declared on UGCThankYouFragment itself.
 * The injector keeps no per-fragment state, so one instance can serve many fragments.
 */
package com.torrenor.gratus.ui.flutter;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.UserContentCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.flutter.BaseFlutterContainerFragment_MembersInjector;
import com.torrenor.gratus.core.flutter.FlutterConfigs;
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

import io.reactivex.disposables.CompositeDisposable;

/**
 * Besides the fourteen providers the injector holds nothing. Whether two fragments get the same
 * object therefore depends only on what each provider's get returns, not on this class.
 */
@DaggerGenerated
@QualifierMetadata
public final class UGCThankYouFragment_MembersInjector implements MembersInjector<UGCThankYouFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that injectMembers hands to
   * DaggerFragment_MembersInjector first, before any other value is set.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ApiHelper> apiHelperProvider;

  public final Provider<GlobalStatusManager> globalStatusManagerProvider;

  public final Provider<LocaleManager> localeManagerProvider;

  public final Provider<TrackingHelper> trackingHelperProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  public final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  public final Provider<ShareCoordinator> shareCoordinatorProvider;

  public final Provider<Tracker> trackerProvider;

  /**
   * Stays unresolved until injectMembers calls get, like every provider field, so building the
   * injector does not create any dependency.
   */
  public final Provider<FlutterConfigs> flutterConfigsProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public final Provider<UserContentCoordinator> userContentCoordinatorProvider;

  /**
   * Stores each provider as given, with no null checks. A null provider only fails later, with a
   * NullPointerException when injectMembers calls get on it. Swapping two arguments of different
   * generic types does not compile, because every parameter has its own type argument.
   */
  public UGCThankYouFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<Tracker> trackerProvider,
      Provider<FlutterConfigs> flutterConfigsProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserContentCoordinator> userContentCoordinatorProvider) {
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
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.userContentCoordinatorProvider = userContentCoordinatorProvider;
  }

  /**
   * Takes providers already of the dagger.internal type and passes them to the constructor
   * unchanged and in the same order.
   */
  public static MembersInjector<UGCThankYouFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<Tracker> trackerProvider,
      Provider<FlutterConfigs> flutterConfigsProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserContentCoordinator> userContentCoordinatorProvider) {
    return new UGCThankYouFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, shareCoordinatorProvider, trackerProvider, flutterConfigsProvider, compositeDisposableProvider, userContentCoordinatorProvider);
  }

  /**
   * Lets callers that only hold javax.inject.Provider instances build the injector. Each one is
   * wrapped with Providers.asDaggerProvider, so the fields always hold the dagger.internal type. A
   * dagger.internal.Provider is also a javax.inject.Provider, so an argument of that type picks
   * the more specific overload above and is not wrapped a second time.
   */
  public static MembersInjector<UGCThankYouFragment> create(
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
      javax.inject.Provider<FlutterConfigs> flutterConfigsProvider,
      javax.inject.Provider<CompositeDisposable> compositeDisposableProvider,
      javax.inject.Provider<UserContentCoordinator> userContentCoordinatorProvider) {
    return new UGCThankYouFragment_MembersInjector(Providers.asDaggerProvider(androidInjectorProvider), Providers.asDaggerProvider(apiHelperProvider), Providers.asDaggerProvider(globalStatusManagerProvider), Providers.asDaggerProvider(localeManagerProvider), Providers.asDaggerProvider(trackingHelperProvider), Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(sharedPreferencesManagerProvider), Providers.asDaggerProvider(fragmentFlowManagerProvider), Providers.asDaggerProvider(navigationBarViewModelProvider), Providers.asDaggerProvider(shareCoordinatorProvider), Providers.asDaggerProvider(trackerProvider), Providers.asDaggerProvider(flutterConfigsProvider), Providers.asDaggerProvider(compositeDisposableProvider), Providers.asDaggerProvider(userContentCoordinatorProvider));
  }

  @Override
  public void injectMembers(UGCThankYouFragment instance) {
    // Each line calls get right before its field is set. If one provider throws, the fields set
    // before it keep their values and the rest stay unset, so the fragment is left partly
    // injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These four values go through BaseDaggerFragment_MembersInjector, and the next two through
    // DaggerBaseFragment_MembersInjector. Every helper receives the same instance, so each one
    // sets only the fields it knows about.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // These five calls fill the fields that BaseFlutterContainerFragment_MembersInjector handles.
    // Together with the calls above, that makes twelve values set before the fragment's own two.
    BaseFlutterContainerFragment_MembersInjector.injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    BaseFlutterContainerFragment_MembersInjector.injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    BaseFlutterContainerFragment_MembersInjector.injectShareCoordinator(instance, shareCoordinatorProvider.get());
    BaseFlutterContainerFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    BaseFlutterContainerFragment_MembersInjector.injectFlutterConfigs(instance, flutterConfigsProvider.get());
    // The two fields declared on UGCThankYouFragment are set last, through the static helpers
    // below rather than another injector.
    injectDisposable(instance, compositeDisposableProvider.get());
    injectUserContentCoordinator(instance, userContentCoordinatorProvider.get());
  }

  /**
   * Static, so code that already has a CompositeDisposable can set this one field without building
   * an injector. The annotation names the field it writes by its fully qualified path. The helper
   * assigns instance.disposable directly, so that field has to stay visible to this package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.flutter.UGCThankYouFragment.disposable")
  public static void injectDisposable(UGCThankYouFragment instance,
      CompositeDisposable disposable) {
    // Replaces whatever disposable the field held before, without disposing of it.
    instance.disposable = disposable;
  }

  /**
   * Works the same way as injectDisposable, for the userContentCoordinator field. A null argument
   * is stored as is, since nothing here checks it.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.flutter.UGCThankYouFragment.userContentCoordinator")
  public static void injectUserContentCoordinator(UGCThankYouFragment instance,
      UserContentCoordinator userContentCoordinator) {
    instance.userContentCoordinator = userContentCoordinator;
  }
}
