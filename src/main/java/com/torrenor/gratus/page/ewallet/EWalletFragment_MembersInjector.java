/*
 * Sets the ten injectable fields of an EWalletFragment that already exists, following Dagger's
 * MembersInjector contract. The constructor stores ten providers, and injectMembers calls get on
 * each of them exactly once, then passes the result to a static setter. The fields the fragment
 * inherits are set first, through the static setters of three other injectors: DaggerFragment's,
 * then BaseDaggerFragment's, then DaggerBaseFragment's. The three setters declared here run last
 * and write the fragment's navigation-bar view model, view-model factory and tracker.
 */
package com.torrenor.gratus.page.ewallet;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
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

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EWalletFragment_MembersInjector implements MembersInjector<EWalletFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<EWalletViewModelFactory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  // Only keeps references; no dependency is requested until injectMembers, so an exception from
  // any provider shows up there.
  public EWalletFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<EWalletViewModelFactory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  // Static entry point with the same parameter list as the constructor; it builds a new injector
  // on each call.
  public static MembersInjector<EWalletFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<EWalletViewModelFactory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new EWalletFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, navigationBarViewModelProvider, viewModelFactoryProvider, trackerProvider);
  }

  // Each call gets a value from every provider again. Whether those values are new objects or
  // shared ones depends on how each binding is scoped, which this class does not control.
  @Override
  public void injectMembers(EWalletFragment instance) {
    // Inherited fields go first, so all base-class fields are already set when the
    // fragment-specific setters below run.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These two inherited fields are set through a different base injector than the four above.
    // Adding or removing an injected field in either base class means changing this list of calls
    // as well.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // navigationBarViewModel is injected as a finished object, while the next field receives a
    // factory the fragment uses to build its own view model.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  // Public and static so that a single field can be set without an injector instance. The direct
  // assignment requires navigationBarViewModel to stay visible to this package.
  @InjectedFieldSignature("com.torrenor.gratus.page.ewallet.EWalletFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(EWalletFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // The annotation string records the full name of the target field, so it must follow any rename
  // of viewModelFactory.
  @InjectedFieldSignature("com.torrenor.gratus.page.ewallet.EWalletFragment.viewModelFactory")
  public static void injectViewModelFactory(EWalletFragment instance,
      EWalletViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Like the two setters above, this writes the field directly, so tracker must not be private in
  // EWalletFragment.
  @InjectedFieldSignature("com.torrenor.gratus.page.ewallet.EWalletFragment.tracker")
  public static void injectTracker(EWalletFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
