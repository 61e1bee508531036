/*
 * Fills the injectable fields of a SmartPlannerDetailFragment from fourteen providers. The
 * constructor and the static create method only store the providers; injectMembers later calls
 * get() on each one and writes the results into the fragment. The first seven values pass through
 * static helpers of DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * DaggerBaseFragment_MembersInjector, which own those fields. The last seven go through this
 * class's own static setters, each tagged with the field it writes. Nothing is cached here, so
 * every injectMembers call resolves every provider again.
 */
package com.torrenor.gratus.page.smartplanner.fragment;

import com.google.gson.Gson;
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
public final class SmartPlannerDetailFragment_MembersInjector implements MembersInjector<SmartPlannerDetailFragment> {
  // Supplies the DispatchingAndroidInjector that DaggerFragment_MembersInjector writes; it is the
  // first value set during injection.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // This provider and the next three feed fields set through BaseDaggerFragment_MembersInjector,
  // not through setters in this class.
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  // This provider and the sharedPreferencesManager provider are written through
  // DaggerBaseFragment_MembersInjector.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // From this field down, each provider matches one static inject method in this class and one
  // field on SmartPlannerDetailFragment.
  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<EBookingParams> eBookingParamsProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  // Supplies the Gson instance, which is the last value injectMembers writes.
  private final Provider<Gson> gsonProvider;

  // Stores the providers without calling get() on any of them, so building the injector creates
  // none of the dependencies; they are resolved only inside injectMembers.
  public SmartPlannerDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EBookingParams> eBookingParamsProvider,
      Provider<AccessLogManager> accessLogManagerProvider, Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eBookingParamsProvider = eBookingParamsProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  // Passes its arguments to the constructor in the same order. Every parameter has a different
  // Provider type, so swapping two arguments fails to compile instead of wiring a field to the
  // wrong value.
  public static MembersInjector<SmartPlannerDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EBookingParams> eBookingParamsProvider,
      Provider<AccessLogManager> accessLogManagerProvider, Provider<Gson> gsonProvider) {
    return new SmartPlannerDetailFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, regionManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelFactoryProvider, eBookingParamsProvider, accessLogManagerProvider, gsonProvider);
  }

  // Resolves each provider once per call and assigns the result. Calling it twice on the same
  // fragment replaces every field with whatever the providers return the second time.
  @Override
  public void injectMembers(SmartPlannerDetailFragment instance) {
    // Helpers from the three other injector classes run first and cover the fields they own,
    // before this class's own setters run.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // These seven calls run in the order the static setters below are declared; each setter writes
    // only its own field and reads none of the others.
    injectRegionManager(instance, regionManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEBookingParams(instance, eBookingParamsProvider.get());
    injectAccessLogManager(instance, accessLogManagerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  // Assigns the value directly with no null check, so a null from the provider lands in the field
  // unchanged. Because this class writes the field from outside, regionManager cannot be private
  // in the fragment.
  @InjectedFieldSignature("com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerDetailFragment.regionManager")
  public static void injectRegionManager(SmartPlannerDetailFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  // Being public and static, it can be called without an injector instance to set only this one
  // field.
  @InjectedFieldSignature("com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerDetailFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SmartPlannerDetailFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // Stores whichever NavigationBarViewModel the provider returns; whether it is shared with other
  // screens depends on how that binding is scoped, not on this method.
  @InjectedFieldSignature("com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerDetailFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SmartPlannerDetailFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Like the other setters, a second call replaces the stored reference without looking at the old
  // one.
  @InjectedFieldSignature("com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(SmartPlannerDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The annotation string spells the field's fully qualified name, including the lowercase e in
  // eBookingParams, matching the field this method assigns.
  @InjectedFieldSignature("com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerDetailFragment.eBookingParams")
  public static void injectEBookingParams(SmartPlannerDetailFragment instance,
      EBookingParams eBookingParams) {
    instance.eBookingParams = eBookingParams;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerDetailFragment.accessLogManager")
  public static void injectAccessLogManager(SmartPlannerDetailFragment instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }

  // Writes the fragment's gson field, the last step of injectMembers; no earlier step reads it.
  @InjectedFieldSignature("com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerDetailFragment.gson")
  public static void injectGson(SmartPlannerDetailFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
