/*
 * Writes every injectable field of a TreatmentBeforeAfterFragment from eighteen providers held by
 * this injector. The constructor or create captures the providers. injectMembers then calls get on
 * each provider once and stores the results. Inherited fields go first, through the
 * DaggerFragment, BaseDaggerFragment and DaggerBaseFragment injectors, and the fragment's own
 * eleven fields follow through the static inject helpers at the end. Those helpers are plain field
 * assignments and can also be called on their own to set a single field.
 */
package com.torrenor.gratus.page.treatment.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.TreatmentCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FirebaseManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.search.viewmodel.TreatmentBeforeAfterFragmentViewModel;
import com.torrenor.gratus.page.treatment.recyclerview.adapter.TreatmentBeforeAfterRecyclerViewAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * No qualifier is listed, so each dependency is matched by type alone; within this class the two
 * LinearLayoutManager providers can therefore only be told apart by their position.
 */
@DaggerGenerated
@QualifierMetadata
public final class TreatmentBeforeAfterFragment_MembersInjector implements MembersInjector<TreatmentBeforeAfterFragment> {
  /**
   * Supplies the DispatchingAndroidInjector stored through DaggerFragment_MembersInjector; it is
   * the first value written into the fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This and the next five providers fill fields declared on base classes, not on
   * TreatmentBeforeAfterFragment itself.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * From here on, each provider feeds a field declared directly on the fragment, which one of the
   * static inject helpers sets.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  /**
   * There are two LinearLayoutManager providers, one for linearLayoutManager and one for
   * layoutManager. A LinearLayoutManager can serve only one RecyclerView at a time, so if both
   * fields are attached to RecyclerViews they must be distinct objects. That rests on the bindings
   * behind these providers, not on this class.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Its type is imported from the page.search.viewmodel package rather than page.treatment, so
   * changing the fragment field's type means changing this import as well.
   */
  private final Provider<TreatmentBeforeAfterFragmentViewModel> viewModelProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  /**
   * Supplies the RecyclerView adapter stored in treatmentBeforeAfterRecyclerViewAdapter; like
   * every provider here, it is read once per injectMembers call.
   */
  private final Provider<TreatmentBeforeAfterRecyclerViewAdapter> treatmentBeforeAfterRecyclerViewAdapterProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<TreatmentCoordinator> treatmentCoordinatorProvider;

  /**
   * Parameters must arrive in the same order as the fields. linearLayoutManagerProvider and
   * layoutManagerProvider share one type, so swapping them at a call site still compiles and
   * silently crosses the two fields.
   */
  public TreatmentBeforeAfterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<TreatmentBeforeAfterFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> layoutManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<TreatmentBeforeAfterRecyclerViewAdapter> treatmentBeforeAfterRecyclerViewAdapterProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.treatmentBeforeAfterRecyclerViewAdapterProvider = treatmentBeforeAfterRecyclerViewAdapterProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.treatmentCoordinatorProvider = treatmentCoordinatorProvider;
  }

  /**
   * Static entry point that forwards all eighteen providers unchanged, in the same order, to the
   * constructor; no provider is queried until injectMembers runs.
   */
  public static MembersInjector<TreatmentBeforeAfterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<TreatmentBeforeAfterFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> layoutManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<TreatmentBeforeAfterRecyclerViewAdapter> treatmentBeforeAfterRecyclerViewAdapterProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider) {
    return new TreatmentBeforeAfterFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, linearLayoutManagerProvider, navigationBarViewModelProvider, viewModelProvider, layoutManagerProvider, userManagerProvider, imageControllerProvider, firebaseManagerProvider, treatmentBeforeAfterRecyclerViewAdapterProvider, regionManagerProvider, treatmentCoordinatorProvider);
  }

  /**
   * Calls get once on each provider per call, so a provider that builds new objects gives every
   * injected fragment its own copies. Inherited fields are written first, then the fragment's own
   * fields in declaration order. If any get throws, the fields after it stay unset. Values are
   * stored exactly as returned, null included.
   */
  @Override
  public void injectMembers(TreatmentBeforeAfterFragment instance) {
    // The DaggerFragment field is set before any other base-class field or fragment field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These two fields go through DaggerBaseFragment_MembersInjector, a separate injector from the
    // one that wrote the four BaseDaggerFragment fields above.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The remaining calls use this class's own helpers and follow the declaration order of the
    // provider fields.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    // Receives the object from linearLayoutManagerProvider; the layoutManager field below gets its
    // value from a different provider.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectTreatmentBeforeAfterRecyclerViewAdapter(instance, treatmentBeforeAfterRecyclerViewAdapterProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectTreatmentCoordinator(instance, treatmentCoordinatorProvider.get());
  }

  /**
   * Each inject helper below only assigns its argument to the field named in its annotation. That
   * field must therefore be reachable from this package, not private.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentBeforeAfterFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(TreatmentBeforeAfterFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Writes linearLayoutManager. It is separate from injectLayoutManager, which writes the
   * layoutManager field with a value of the same type.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentBeforeAfterFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(TreatmentBeforeAfterFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentBeforeAfterFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(TreatmentBeforeAfterFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Stores the view model object exactly as the provider returned it; no ViewModelProvider or
   * ViewModelStore takes part in this step.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentBeforeAfterFragment.viewModel")
  public static void injectViewModel(TreatmentBeforeAfterFragment instance,
      TreatmentBeforeAfterFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes layoutManager, the second LinearLayoutManager field; passing the wrong one of the two
   * managers here would still compile.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentBeforeAfterFragment.layoutManager")
  public static void injectLayoutManager(TreatmentBeforeAfterFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentBeforeAfterFragment.userManager")
  public static void injectUserManager(TreatmentBeforeAfterFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentBeforeAfterFragment.imageController")
  public static void injectImageController(TreatmentBeforeAfterFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentBeforeAfterFragment.firebaseManager")
  public static void injectFirebaseManager(TreatmentBeforeAfterFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentBeforeAfterFragment.treatmentBeforeAfterRecyclerViewAdapter")
  public static void injectTreatmentBeforeAfterRecyclerViewAdapter(
      TreatmentBeforeAfterFragment instance,
      TreatmentBeforeAfterRecyclerViewAdapter treatmentBeforeAfterRecyclerViewAdapter) {
    instance.treatmentBeforeAfterRecyclerViewAdapter = treatmentBeforeAfterRecyclerViewAdapter;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentBeforeAfterFragment.regionManager")
  public static void injectRegionManager(TreatmentBeforeAfterFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  /**
   * Last field written by injectMembers. A new field would need a provider field, a matching
   * constructor and create parameter, and its own call in injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentBeforeAfterFragment.treatmentCoordinator")
  public static void injectTreatmentCoordinator(TreatmentBeforeAfterFragment instance,
      TreatmentCoordinator treatmentCoordinator) {
    instance.treatmentCoordinator = treatmentCoordinator;
  }
}
