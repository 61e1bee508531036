/*
 * Fills the injectable fields of a TreatmentDollarEWalletFragment from ten javax.inject providers
 * that Dagger passes in through create. The providers are only stored until injectMembers runs.
 * That method then calls get() once on each provider and hands the value to a static setter. The
 * setters for fields declared higher up the fragment's class chain run first, through the
 * injectors of DaggerFragment, BaseDaggerFragment and DaggerBaseFragment; the three setters
 * declared here run last. The injector holds nothing but its providers, so one instance can fill
 * any number of fragments.
 */
package com.torrenor.gratus.page.ewallet.treatmentdollar;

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

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatmentDollarEWalletFragment_MembersInjector implements MembersInjector<TreatmentDollarEWalletFragment> {
  // Yields the DispatchingAndroidInjector that injectMembers stores in the fragment through the
  // dagger-android DaggerFragment injector.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // The four providers from ApiHelper down to TrackingHelper feed
  // BaseDaggerFragment_MembersInjector, and the two after them feed
  // DaggerBaseFragment_MembersInjector. Removing a field from one of those base classes means
  // removing its provider here too.
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // Supplies the object built by TreatmentDollarEWalletViewModelFactory_Factory. Whether each
  // get() returns a fresh factory or a shared one depends on how the binding is scoped where the
  // providers are assembled.
  private final Provider<TreatmentDollarEWalletViewModelFactory> viewModelFactoryProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  // Only stores the providers; nothing is built yet. The parameter order must match create, which
  // forwards its arguments position by position.
  public TreatmentDollarEWalletFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,

      Provider<ApiHelper> apiHelperProvider,

      Provider<GlobalStatusManager> globalStatusManagerProvider,

      Provider<LocaleManager> localeManagerProvider,

      Provider<TrackingHelper> trackingHelperProvider,

      Provider<AnalyticsManager> analyticsManagerProvider,

      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,

      Provider<TreatmentDollarEWalletViewModelFactory> viewModelFactoryProvider,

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

  // Static entry point used to obtain this injector. It forwards straight to the constructor, so
  // any change to the parameter list has to be made in both places.
  public static MembersInjector<TreatmentDollarEWalletFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TreatmentDollarEWalletViewModelFactory> viewModelFactoryProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new TreatmentDollarEWalletFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, viewModelFactoryProvider, composeActionViewModelFactoryProvider, trackerProvider);
  }

  // Static, like the base classes' setters that injectMembers reuses, so other code can set this
  // single field without building a whole injector. The annotation string names the exact field
  // being written. The assignment is a direct field write, so the field cannot be private.
  @InjectedFieldSignature("com.torrenor.gratus.page.ewallet.treatmentdollar.TreatmentDollarEWalletFragment.composeActionViewModelFactory")
  public static void injectComposeActionViewModelFactory(
      TreatmentDollarEWalletFragment instance,
      ComposeActionViewModelFactory composeActionViewModelFactory) {
    instance.composeActionViewModelFactory = composeActionViewModelFactory;
  }

  // Same pattern as above for the fragment's tracker field. The value is stored as given, with no
  // null check.
  @InjectedFieldSignature("com.torrenor.gratus.page.ewallet.treatmentdollar.TreatmentDollarEWalletFragment.tracker")
  public static void injectTracker(TreatmentDollarEWalletFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  // Stores the factory object the fragment gets its view model from. The object is kept by
  // reference, with no copy.
  @InjectedFieldSignature("com.torrenor.gratus.page.ewallet.treatmentdollar.TreatmentDollarEWalletFragment.viewModelFactory")
  public static void injectViewModelFactory(
      TreatmentDollarEWalletFragment instance, TreatmentDollarEWalletViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The order runs from base class to subclass, so by the time the fragment's own three fields are
  // set, every inherited field already holds its value. If any get() throws, the fields after it
  // stay unset.
  @Override
  public void injectMembers(TreatmentDollarEWalletFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, the fields belong to TreatmentDollarEWalletFragment itself rather than to its
    // base classes.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
