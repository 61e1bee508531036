/*
 * Sets the ten injectable fields of a ClubPointEWalletFragment after construction, under Dagger's
 * MembersInjector contract. The providers are stored in a fixed order, and injectMembers calls get
 * on each one once per injection. Inherited fields are set through the static setters of
 * DaggerFragment's, BaseDaggerFragment's and DaggerBaseFragment's injectors, in that order. The
 * three setters declared here then write the fragment's own view-model factory, compose-action
 * view-model factory and tracker. The structure matches the EWalletFragment injector, but
 * navigation-bar view model injection is replaced by a second factory.
 */
package com.torrenor.gratus.page.ewallet.clubpoint;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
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
public final class ClubPointEWalletFragment_MembersInjector implements MembersInjector<ClubPointEWalletFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ClubPointEWalletViewModelFactory> viewModelFactoryProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  // Holds the providers without calling them, so building the injector never creates a dependency.
  // An exception from a provider only surfaces when injectMembers runs.
  public ClubPointEWalletFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ClubPointEWalletViewModelFactory> viewModelFactoryProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.composeActionViewModelFactoryProvider = composeActionViewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  // Takes the same arguments in the same order as the constructor and returns a new injector on
  // each call.
  public static MembersInjector<ClubPointEWalletFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ClubPointEWalletViewModelFactory> viewModelFactoryProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new ClubPointEWalletFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, viewModelFactoryProvider, composeActionViewModelFactoryProvider, trackerProvider);
  }

  // The values returned by the providers on each call may be new or shared, depending on each
  // binding's scope. Calling this twice on one fragment overwrites every field listed here.
  @Override
  public void injectMembers(ClubPointEWalletFragment instance) {
    // The base-class fields are filled before the fragment's own, so by the time the last three
    // setters run, every inherited dependency is already in place.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // Analytics and shared preferences come from a separate base injector than the four fields
    // above. A change to the injected fields of either base class means changing this list too.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, the fields belong to ClubPointEWalletFragment itself. Two separate factories
    // are injected, one for this screen's view model and one for the compose-action view model.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  // Writes viewModelFactory directly, so that field must not be private. The annotation string
  // names it in full and must match after a rename.
  @InjectedFieldSignature("com.torrenor.gratus.page.ewallet.clubpoint.ClubPointEWalletFragment.viewModelFactory")
  public static void injectViewModelFactory(ClubPointEWalletFragment instance,
      ClubPointEWalletViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Public and static, so the compose-action factory can be set on its own without building an
  // injector.
  @InjectedFieldSignature("com.torrenor.gratus.page.ewallet.clubpoint.ClubPointEWalletFragment.composeActionViewModelFactory")
  public static void injectComposeActionViewModelFactory(ClubPointEWalletFragment instance,
      ComposeActionViewModelFactory composeActionViewModelFactory) {
    instance.composeActionViewModelFactory = composeActionViewModelFactory;
  }

  // Same pattern as the two setters above: the tracker field has to stay visible to this package
  // for the assignment to compile.
  @InjectedFieldSignature("com.torrenor.gratus.page.ewallet.clubpoint.ClubPointEWalletFragment.tracker")
  public static void injectTracker(ClubPointEWalletFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
