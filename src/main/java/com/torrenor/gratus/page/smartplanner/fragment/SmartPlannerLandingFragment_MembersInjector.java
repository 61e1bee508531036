/*
 * Fills the injectable fields of a SmartPlannerLandingFragment from fourteen providers. It works
 * like the detail fragment's injector, but has a SmartPlannerLandingRecyclerViewAdapter instead of
 * Gson and a different field order. The constructor and create only keep the providers.
 * injectMembers calls get() on each one and writes the values, first through the static helpers of
 * DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * DaggerBaseFragment_MembersInjector, then through this class's seven static setters. Nothing is
 * cached, so each injection asks every provider again.
 */
package com.torrenor.gratus.page.smartplanner.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.dagger.viewmodel.ViewModelFactory;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.ebooking.model.EBookingParams;
import com.torrenor.gratus.page.smartplanner.recyclerview.SmartPlannerLandingRecyclerViewAdapter;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SmartPlannerLandingFragment_MembersInjector implements MembersInjector<SmartPlannerLandingFragment> {
  // Supplies the DispatchingAndroidInjector that DaggerFragment_MembersInjector writes before any
  // other field.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // This provider and the next three serve fields set by BaseDaggerFragment_MembersInjector rather
  // than by setters here.
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  // This provider and the sharedPreferencesManager provider go through
  // DaggerBaseFragment_MembersInjector.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // From here down, each provider pairs with one static setter in this class. Unlike the detail
  // fragment's injector, where regionManager is set first among these, regionManager here comes
  // after the adapter.
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Supplies the recycler view adapter for the fragment. Each injectMembers call takes a fresh
  // get() from it, so whether fragments share one adapter depends on the binding's scope.
  private final Provider<SmartPlannerLandingRecyclerViewAdapter> smartPlannerLandingRecyclerViewAdapterProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  // Last provider; its value is the final field written during injection.
  private final Provider<EBookingParams> eBookingParamsProvider;

  // Only stores the providers; none is asked for a value until injectMembers runs, so constructing
  // the injector creates no dependency.
  public SmartPlannerLandingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SmartPlannerLandingRecyclerViewAdapter> smartPlannerLandingRecyclerViewAdapterProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<EBookingParams> eBookingParamsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.smartPlannerLandingRecyclerViewAdapterProvider = smartPlannerLandingRecyclerViewAdapterProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.eBookingParamsProvider = eBookingParamsProvider;
  }

  // Forwards its arguments to the constructor in the same order. Every parameter has its own
  // Provider type, so a swapped pair fails to compile rather than filling the wrong field.
  public static MembersInjector<SmartPlannerLandingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SmartPlannerLandingRecyclerViewAdapter> smartPlannerLandingRecyclerViewAdapterProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<EBookingParams> eBookingParamsProvider) {
    return new SmartPlannerLandingFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelFactoryProvider, smartPlannerLandingRecyclerViewAdapterProvider, regionManagerProvider, accessLogManagerProvider, eBookingParamsProvider);
  }

  // Each call resolves all fourteen providers anew and overwrites the fragment's fields, so
  // injecting the same fragment twice replaces every reference.
  @Override
  public void injectMembers(SmartPlannerLandingFragment instance) {
    // Fields owned by the three other injector classes are written first, then this class's own
    // setters run.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The last seven steps follow the declaration order of the setters below, and each writes only
    // its own field.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The adapter is stored as the provider returns it; this method only keeps the reference and
    // does not attach it to any view.
    injectSmartPlannerLandingRecyclerViewAdapter(instance, smartPlannerLandingRecyclerViewAdapterProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectAccessLogManager(instance, accessLogManagerProvider.get());
    injectEBookingParams(instance, eBookingParamsProvider.get());
  }

  // Assigns the field directly from outside the fragment, so fragmentFlowManager cannot be private
  // there; no null check is made.
  @InjectedFieldSignature("com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerLandingFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SmartPlannerLandingFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // Stores whichever NavigationBarViewModel the provider yields; sharing across screens depends on
  // the binding's scope, not on this setter.
  @InjectedFieldSignature("com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerLandingFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SmartPlannerLandingFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerLandingFragment.viewModelFactory")
  public static void injectViewModelFactory(SmartPlannerLandingFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Writes the adapter reference only; a null from the provider passes through unchanged because
  // nothing checks it.
  @InjectedFieldSignature("com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerLandingFragment.smartPlannerLandingRecyclerViewAdapter")
  public static void injectSmartPlannerLandingRecyclerViewAdapter(
      SmartPlannerLandingFragment instance,
      SmartPlannerLandingRecyclerViewAdapter smartPlannerLandingRecyclerViewAdapter) {
    instance.smartPlannerLandingRecyclerViewAdapter = smartPlannerLandingRecyclerViewAdapter;
  }

  // Being public and static, it can set just this field without building the full injector.
  @InjectedFieldSignature("com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerLandingFragment.regionManager")
  public static void injectRegionManager(SmartPlannerLandingFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerLandingFragment.accessLogManager")
  public static void injectAccessLogManager(SmartPlannerLandingFragment instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }

  // The annotation names the target field by its fully qualified name, with the lowercase e of
  // eBookingParams, matching the field assigned below.
  @InjectedFieldSignature("com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerLandingFragment.eBookingParams")
  public static void injectEBookingParams(SmartPlannerLandingFragment instance,
      EBookingParams eBookingParams) {
    instance.eBookingParams = eBookingParams;
  }
}
