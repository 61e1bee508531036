/*
 * Injects dependencies into a ComposeBaseFragment, which Android instantiates itself and which
 * therefore has to be filled field by field after construction. injectMembers() works down the
 * type chain in order. It sets the Android injector through the DaggerFragment injector, then the
 * API helper, global status manager, locale manager and tracking helper through the
 * BaseDaggerFragment injector. Next it sets the analytics and shared-preferences managers through
 * the DaggerBaseFragment injector, and last it writes the four fields declared on
 * ComposeBaseFragment itself. These four fields have the same names and types as the ones
 * ComposeBaseDialogFragment_MembersInjector sets on the dialog variant.
 */
package com.torrenor.gratus.compose;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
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

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeBaseFragment_MembersInjector implements MembersInjector<ComposeBaseFragment> {
  // Eleven providers in all: one for the injector field, six for fields handled by the base-class
  // injectors and four for this class's own fields.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // Only the providers from here down feed fields declared on ComposeBaseFragment; the ones above
  // serve inherited fields.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  // Holds a FragmentFlowManager despite the fragmentManager name, the same pairing used in the
  // dialog injector.
  private final Provider<FragmentFlowManager> fragmentManagerProvider;

  private final Provider<Tracker> trackerProvider;

  // Stores the providers without calling any, so constructing the injector resolves no
  // dependencies.
  public ComposeBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentManagerProvider, Provider<Tracker> trackerProvider) {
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
  }

  // Returns the interface type, so callers depend only on MembersInjector and not on this class.
  public static MembersInjector<ComposeBaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentManagerProvider, Provider<Tracker> trackerProvider) {
    return new ComposeBaseFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, disposablesProvider, composeActionViewModelFactoryProvider, fragmentManagerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ComposeBaseFragment instance) {
    // Setting runs from the most basic type down, so every inherited field is filled before
    // ComposeBaseFragment's own four.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // BaseDaggerFragment's four fields are set with one call each; a provider that throws leaves
    // every later field, including all of this class's own, unset.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here the writes go straight to package-visible fields through the static methods below.
    injectDisposables(instance, disposablesProvider.get());
    injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    injectFragmentManager(instance, fragmentManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  // Static, so the field can be set on its own; there is no null check, so a null argument is
  // stored as it is.
  @InjectedFieldSignature("com.torrenor.gratus.compose.ComposeBaseFragment.disposables")
  public static void injectDisposables(ComposeBaseFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.compose.ComposeBaseFragment.composeActionViewModelFactory")
  public static void injectComposeActionViewModelFactory(ComposeBaseFragment instance,
      ComposeActionViewModelFactory composeActionViewModelFactory) {
    instance.composeActionViewModelFactory = composeActionViewModelFactory;
  }

  // Writes the FragmentFlowManager into the field named fragmentManager; the annotation records
  // that exact field.
  @InjectedFieldSignature("com.torrenor.gratus.compose.ComposeBaseFragment.fragmentManager")
  public static void injectFragmentManager(ComposeBaseFragment instance,
      FragmentFlowManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }

  // This is the last field set by injectMembers(); once it returns, all eleven setter calls have
  // run.
  @InjectedFieldSignature("com.torrenor.gratus.compose.ComposeBaseFragment.tracker")
  public static void injectTracker(ComposeBaseFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
