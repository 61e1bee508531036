/*
 * Fills the injectable fields of a TreatmentGrabFragment from thirteen Provider objects held since
 * construction. Each injectMembers call asks every provider for a value once and writes it into
 * the fragment. Seven of those values go through the injectors of DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment. The other six go through this class's own static
 * inject methods, which assign the fragment's fields directly. Those static methods can also be
 * called on their own with a ready value, which skips the providers entirely.
 */
package com.torrenor.gratus.ui.treatmentgrab;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.TreatmentCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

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
public final class TreatmentGrabFragment_MembersInjector
    implements MembersInjector<TreatmentGrabFragment> {
  /**
   * Each provider is queried on every injectMembers call, so whether two fragments share an object
   * or get separate ones depends on how the provider's binding is scoped, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TreatmentGrabController> controllerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TreatmentCoordinator> treatmentCoordinatorProvider;

  /**
   * Stores the providers as given without calling any of them and without null checks, so nothing
   * is resolved until a fragment is injected.
   */
  public TreatmentGrabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TreatmentGrabController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.controllerProvider = controllerProvider;
    this.disposablesProvider = disposablesProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.treatmentCoordinatorProvider = treatmentCoordinatorProvider;
  }

  /**
   * Static entry point that builds a new injector on every call; its parameters follow the
   * constructor's order exactly.
   */
  public static MembersInjector<TreatmentGrabFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TreatmentGrabController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider) {
    return new TreatmentGrabFragment_MembersInjector(androidInjectorProvider, apiHelperProvider,
        globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider,
        analyticsManagerProvider, sharedPreferencesManagerProvider, controllerProvider,
        disposablesProvider, navigationBarViewModelProvider, fragmentFlowManagerProvider,
        viewModelFactoryProvider, treatmentCoordinatorProvider);
  }

  /**
   * The annotation string names the fragment field this method writes; because the assignment is
   * direct, that field cannot be private, and a null argument is stored as is.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentgrab.TreatmentGrabFragment.controller")
  public static void injectController(TreatmentGrabFragment instance,
      TreatmentGrabController controller) {
    instance.controller = controller;
  }

  /**
   * Like the other setters here, this replaces whatever the field held before; it neither clears
   * nor disposes the CompositeDisposable it is given or the one it overwrites.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentgrab.TreatmentGrabFragment.disposables")
  public static void injectDisposables(TreatmentGrabFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentgrab.TreatmentGrabFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(TreatmentGrabFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentgrab.TreatmentGrabFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(TreatmentGrabFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentgrab.TreatmentGrabFragment.treatmentCoordinator")
  public static void injectTreatmentCoordinator(TreatmentGrabFragment instance,
      TreatmentCoordinator treatmentCoordinator) {
    instance.treatmentCoordinator = treatmentCoordinator;
  }

  /**
   * Stores the ViewModelProvider.Factory the fragment can use to obtain view models; this method
   * does not create any view model itself.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentgrab.TreatmentGrabFragment.viewModelFactory")
  public static void injectViewModelFactory(TreatmentGrabFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Values are fetched and written one at a time in a fixed order: the seven fields handled by
   * other injectors come first, then this fragment's six. If a provider's get() throws, the fields
   * written before it stay set and the later ones keep their previous values, so a half-injected
   * fragment is possible.
   */
  @Override
  public void injectMembers(TreatmentGrabFragment instance) {
    // The Android injector field goes through the DaggerFragment injector, the next four through
    // BaseDaggerFragment's and the two after that through DaggerBaseFragment's, so this class
    // never writes those fields itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on the fragment's own fields are set through the static methods above, with each
    // provider asked once per call.
    injectController(instance, controllerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTreatmentCoordinator(instance, treatmentCoordinatorProvider.get());
  }
}
