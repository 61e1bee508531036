/*
 * Fills the injectable fields of a TreatmentListFragment from sixteen Provider objects that are
 * stored at construction and read only inside injectMembers. Seven fields reach the fragment
 * through the static setters of the DaggerFragment, BaseDaggerFragment and DaggerBaseFragment
 * injectors. The other nine, from the RxBus to the Gson instance, are declared on
 * TreatmentListFragment and set by the static methods here. Nothing passes through
 * BaseWebFragment_MembersInjector, and the FragmentFlowManager field is set by this class's own
 * setter, unlike in the web fragment's injector.
 */
package com.torrenor.gratus.page.treatment.fragment;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.TreatmentCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.filter.recyclerview.adapter.SortingListRecyclerViewAdapter;
import com.torrenor.gratus.page.treatment.recyclerview.adapter.TreatmentListRecyclerViewAdapter;
import com.torrenor.gratus.page.treatment.viewmodel.TreatmentListFragmentViewModel;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata records that none of TreatmentListFragment's injected fields carries
 * a qualifier.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatmentListFragment_MembersInjector implements MembersInjector<TreatmentListFragment> {
  // The first seven providers feed superclass fields and come in the same order as in the web
  // fragment's injector.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // From rxBusProvider on, each provider feeds a field declared on TreatmentListFragment itself.
  private final Provider<RxBus> rxBusProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  // The target field on the fragment is named viewModel, so its setter is injectViewModel rather
  // than a name built from the type.
  private final Provider<TreatmentListFragmentViewModel> viewModelProvider;

  // One adapter provider serves the treatment list and the next serves the sorting list. Each
  // get() result goes into its own field.
  private final Provider<TreatmentListRecyclerViewAdapter> treatmentListRecyclerViewAdapterProvider;

  private final Provider<SortingListRecyclerViewAdapter> sortingListRecyclerViewAdapterProvider;

  private final Provider<TreatmentCoordinator> treatmentCoordinatorProvider;

  // Supplies the Gson instance, which injectMembers stores last.
  private final Provider<Gson> gsonProvider;

  // Stores all sixteen providers without calling any of them. A null or failing provider only
  // surfaces later, inside injectMembers.
  public TreatmentListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RxBus> rxBusProvider, Provider<RegionManager> regionManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<TreatmentListFragmentViewModel> viewModelProvider,
      Provider<TreatmentListRecyclerViewAdapter> treatmentListRecyclerViewAdapterProvider,
      Provider<SortingListRecyclerViewAdapter> sortingListRecyclerViewAdapterProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider, Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.rxBusProvider = rxBusProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.treatmentListRecyclerViewAdapterProvider = treatmentListRecyclerViewAdapterProvider;
    this.sortingListRecyclerViewAdapterProvider = sortingListRecyclerViewAdapterProvider;
    this.treatmentCoordinatorProvider = treatmentCoordinatorProvider;
    this.gsonProvider = gsonProvider;
  }

  // Thin factory over the constructor. The argument order must match the constructor's, and the
  // compiler enforces this because no two parameters share a type.
  public static MembersInjector<TreatmentListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RxBus> rxBusProvider, Provider<RegionManager> regionManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<TreatmentListFragmentViewModel> viewModelProvider,
      Provider<TreatmentListRecyclerViewAdapter> treatmentListRecyclerViewAdapterProvider,
      Provider<SortingListRecyclerViewAdapter> sortingListRecyclerViewAdapterProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider, Provider<Gson> gsonProvider) {
    return new TreatmentListFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, rxBusProvider, regionManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider, treatmentListRecyclerViewAdapterProvider, sortingListRecyclerViewAdapterProvider, treatmentCoordinatorProvider, gsonProvider);
  }

  // Sets all sixteen fields in a fixed order: the Android injector, then the four
  // BaseDaggerFragment fields, then the two DaggerBaseFragment fields, then the nine fields of
  // TreatmentListFragment. Each provider is asked once per call, so a second call replaces every
  // field. A null result is stored without complaint. An exception from a get() leaves the fields
  // after it unset, while the ones before it stay assigned.
  @Override
  public void injectMembers(TreatmentListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, every setter is one of this class's own static methods, each a single field
    // assignment.
    injectRxBus(instance, rxBusProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    // FragmentFlowManager is a field of TreatmentListFragment itself here, so it is set by the
    // local setter rather than by a base-class injector.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectTreatmentListRecyclerViewAdapter(instance, treatmentListRecyclerViewAdapterProvider.get());
    injectSortingListRecyclerViewAdapter(instance, sortingListRecyclerViewAdapterProvider.get());
    injectTreatmentCoordinator(instance, treatmentCoordinatorProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  // Public and static, so the field can be set on its own without an injector instance. The
  // annotation names the exact field written and must follow it if the field is renamed.
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentListFragment.rxBus")
  public static void injectRxBus(TreatmentListFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  // Plain assignment of the region manager. Calling it again replaces the earlier value, and null
  // is accepted.
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentListFragment.regionManager")
  public static void injectRegionManager(TreatmentListFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentListFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(TreatmentListFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // Set by this class's own setter, because TreatmentListFragment declares this field itself.
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentListFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(TreatmentListFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Writes the TreatmentListFragmentViewModel into the fragment field named viewModel. That field
  // must stay visible from this package for the assignment to compile.
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentListFragment.viewModel")
  public static void injectViewModel(TreatmentListFragment instance,
      TreatmentListFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Stores the treatment list adapter without checking whether the fragment already holds one.
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentListFragment.treatmentListRecyclerViewAdapter")
  public static void injectTreatmentListRecyclerViewAdapter(TreatmentListFragment instance,
      TreatmentListRecyclerViewAdapter treatmentListRecyclerViewAdapter) {
    instance.treatmentListRecyclerViewAdapter = treatmentListRecyclerViewAdapter;
  }

  // Stores the sorting list adapter in its own field, separate from the treatment list adapter.
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentListFragment.sortingListRecyclerViewAdapter")
  public static void injectSortingListRecyclerViewAdapter(TreatmentListFragment instance,
      SortingListRecyclerViewAdapter sortingListRecyclerViewAdapter) {
    instance.sortingListRecyclerViewAdapter = sortingListRecyclerViewAdapter;
  }

  // Stores the TreatmentCoordinator. Any earlier value is overwritten without a check.
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentListFragment.treatmentCoordinator")
  public static void injectTreatmentCoordinator(TreatmentListFragment instance,
      TreatmentCoordinator treatmentCoordinator) {
    instance.treatmentCoordinator = treatmentCoordinator;
  }

  // Final step of injectMembers: after this assignment, every injectable field of the fragment has
  // been written.
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentListFragment.gson")
  public static void injectGson(TreatmentListFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
