/*
 * Fills the fields of an existing MedicalChannelV2Fragment from twelve Dagger Providers. The
 * constructor or create only stores the providers in final fields. Each later injectMembers call
 * asks every provider for a value and writes it into the fragment. The base-class injectors for
 * DaggerFragment, BaseDaggerFragment and DaggerBaseFragment run first, then the static inject
 * methods below fill the fragment's own five fields. Each static setter writes one field and can
 * also be called on its own.
 */
package com.torrenor.gratus.ui.medicalchannelv2;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory;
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

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Nothing here constructs MedicalChannelV2Fragment; the class only sets fields on an instance that
 * is passed in, so the fragment must already exist when injection happens.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MedicalChannelV2Fragment_MembersInjector implements MembersInjector<MedicalChannelV2Fragment> {
  // The class stores providers, not values, so nothing is fetched until injectMembers runs, and
  // every injection fetches again. Whether two injections get the same object depends on how each
  // provider was bound, not on this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // Feeds the fragment's own disposables field through injectDisposables below, not through a
  // base-class injector.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<MedicalChannelV2ViewModelFactory> medicalChannelV2ViewModelFactoryProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  // Stores the twelve providers without any null check; a null provider fails only later, when
  // injectMembers calls get on it.
  public MedicalChannelV2Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<MedicalChannelV2ViewModelFactory> medicalChannelV2ViewModelFactoryProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.disposablesProvider = disposablesProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.medicalChannelV2ViewModelFactoryProvider = medicalChannelV2ViewModelFactoryProvider;
    this.composeActionViewModelFactoryProvider = composeActionViewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  // Static entry point used in place of the constructor. It forwards all twelve providers
  // unchanged and returns the result typed only as the MembersInjector interface.
  public static MembersInjector<MedicalChannelV2Fragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<MedicalChannelV2ViewModelFactory> medicalChannelV2ViewModelFactoryProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new MedicalChannelV2Fragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, disposablesProvider, navigationBarViewModelProvider, medicalChannelV2ViewModelFactoryProvider, composeActionViewModelFactoryProvider, trackerProvider);
  }

  // The annotation names the fully qualified field this method writes. The plain assignment
  // compiles only while the field stays reachable from this package, so making
  // composeActionViewModelFactory private in the fragment would break this setter.
  @InjectedFieldSignature("com.torrenor.gratus.ui.medicalchannelv2.MedicalChannelV2Fragment.composeActionViewModelFactory")
  public static void injectComposeActionViewModelFactory(MedicalChannelV2Fragment instance,
      ComposeActionViewModelFactory composeActionViewModelFactory) {
    instance.composeActionViewModelFactory = composeActionViewModelFactory;
  }

  // Replaces whatever CompositeDisposable the field held before; injecting the same fragment twice
  // leaves only the second one referenced here.
  @InjectedFieldSignature("com.torrenor.gratus.ui.medicalchannelv2.MedicalChannelV2Fragment.disposables")
  public static void injectDisposables(MedicalChannelV2Fragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  // Hands the fragment a ready factory object rather than a view model.
  // MedicalChannelV2ViewModelFactory_Factory in this package is one class that can build such a
  // factory from a MedicalChannelRepository and a ShareCoordinator.
  @InjectedFieldSignature("com.torrenor.gratus.ui.medicalchannelv2.MedicalChannelV2Fragment.medicalChannelV2ViewModelFactory")
  public static void injectMedicalChannelV2ViewModelFactory(MedicalChannelV2Fragment instance,
      MedicalChannelV2ViewModelFactory medicalChannelV2ViewModelFactory) {
    instance.medicalChannelV2ViewModelFactory = medicalChannelV2ViewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.medicalchannelv2.MedicalChannelV2Fragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(MedicalChannelV2Fragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.medicalchannelv2.MedicalChannelV2Fragment.tracker")
  public static void injectTracker(MedicalChannelV2Fragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  // Runs in a fixed order: androidInjector first, then BaseDaggerFragment's four fields,
  // DaggerBaseFragment's two, and last the five fields declared on MedicalChannelV2Fragment. Each
  // provider's get is called once per call, so injecting one fragment makes twelve gets. If a get
  // throws, the fields set before it stay set and the rest keep their old values.
  @Override
  public void injectMembers(MedicalChannelV2Fragment instance) {
    // Supertype fields are set before subtype fields, the order Dagger members injection follows,
    // so base-class state is in place before this class's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // AnalyticsManager and SharedPreferencesManager go through DaggerBaseFragment's injector, so
    // these two fields are declared on that class, not on this fragment.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, this class's own static setters write the fields that MedicalChannelV2Fragment
    // itself declares.
    injectDisposables(instance, disposablesProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectMedicalChannelV2ViewModelFactory(instance, medicalChannelV2ViewModelFactoryProvider.get());
    injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
