/*
 * Fills the injected fields of a TreatmentBookingActivity from thirteen providers, one per field.
 * injectMembers first sets the android injector through DaggerAppCompatActivity_MembersInjector,
 * then six fields through BaseActivity_MembersInjector, then the six fields the activity declares
 * itself, through static helpers in this class. Each helper is a single assignment, so any one
 * field can be set alone.
 */
package com.torrenor.gratus.page.payment.activity;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.TreatmentRepository;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.BaseActivity_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatmentBookingActivity_MembersInjector implements MembersInjector<TreatmentBookingActivity> {
  // Providers are kept rather than their values; each injectMembers call resolves every one of
  // them again through get.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  // Supplies the ViewModelProvider.Factory object that the activity stores; a factory is injected
  // here, not a ViewModel.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  // Supplies the TreatmentRepository, which is the last field injectMembers sets.
  private final Provider<TreatmentRepository> treatmentRepositoryProvider;

  // Only stores the providers and checks none for null; a null provider causes a
  // NullPointerException at its get inside injectMembers.
  public TreatmentBookingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<TreatmentRepository> treatmentRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposablesProvider = disposablesProvider;
    this.treatmentRepositoryProvider = treatmentRepositoryProvider;
  }

  // Forwards its arguments to the constructor in the same order and returns the result typed as
  // MembersInjector<TreatmentBookingActivity>.
  public static MembersInjector<TreatmentBookingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<TreatmentRepository> treatmentRepositoryProvider) {
    return new TreatmentBookingActivity_MembersInjector(androidInjectorProvider, localeManagerProvider, analyticsManagerProvider, deviceHelperProvider, trackingHelperProvider, sharedPreferencesManagerProvider, globalStatusManagerProvider, regionManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelFactoryProvider, disposablesProvider, treatmentRepositoryProvider);
  }

  // The steps run in sequence without any rollback. If a get throws partway, the earlier fields
  // keep their new values and the later ones are left as they were.
  @Override
  public void injectMembers(TreatmentBookingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceHelper(instance, deviceHelperProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    // The fields from here to the end belong to TreatmentBookingActivity itself and are written by
    // this class's helpers.
    injectRegionManager(instance, regionManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectTreatmentRepository(instance, treatmentRepositoryProvider.get());
  }

  // Assigns the field directly, which requires TreatmentBookingActivity.regionManager to be
  // visible from this package. The annotation records the target field.
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity.regionManager")
  public static void injectRegionManager(TreatmentBookingActivity instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity.fragmentFlowManager")
  public static void injectFragmentFlowManager(TreatmentBookingActivity instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity.navigationBarViewModel")
  public static void injectNavigationBarViewModel(TreatmentBookingActivity instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity.viewModelFactory")
  public static void injectViewModelFactory(TreatmentBookingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Replaces any factory already stored, so injecting the same activity twice swaps in whatever
    // the provider returns on the second call.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity.disposables")
  public static void injectDisposables(TreatmentBookingActivity instance,
      CompositeDisposable disposables) {
    // Stores the CompositeDisposable as given: no helper checks its argument, and a null from the
    // provider is kept.
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity.treatmentRepository")
  public static void injectTreatmentRepository(TreatmentBookingActivity instance,
      TreatmentRepository treatmentRepository) {
    // Runs only after the twelve earlier assignments have succeeded, since injectMembers calls it
    // last.
    instance.treatmentRepository = treatmentRepository;
  }
}
