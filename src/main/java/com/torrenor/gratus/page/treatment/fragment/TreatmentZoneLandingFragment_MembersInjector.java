/*
 * Fills the ten dependency fields of a TreatmentZoneLandingFragment from providers captured at
 * construction. injectMembers reads each provider once, in a fixed order. It first sets the seven
 * members handled by the DaggerFragment, BaseDaggerFragment and DaggerBaseFragment injectors. It
 * then sets the region manager, fragment flow manager and navigation bar view model through this
 * class's own static helpers. Unlike the detail and booked injectors, this one gives the fragment
 * no view model of its own.
 */
package com.torrenor.gratus.page.treatment.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Keeps only final providers and no per-fragment state, so the same injector can serve any number
 * of landing fragments.
 */
@QualifierMetadata
@DaggerGenerated
public final class TreatmentZoneLandingFragment_MembersInjector implements MembersInjector<TreatmentZoneLandingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * The region manager provider is the one dependency here that neither of the other two fragment
   * injectors takes.
   */
  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Captures the providers only and calls none of them. A null provider goes unnoticed until
   * injectMembers calls get on it.
   */
  public TreatmentZoneLandingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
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
  }

  /**
   * Static factory whose parameter order matches the constructor's, with the region manager before
   * the fragment flow manager. Every provider type differs, so a mix-up fails at compile time.
   */
  public static MembersInjector<TreatmentZoneLandingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    return new TreatmentZoneLandingFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, regionManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider);
  }

  /**
   * Each call obtains ten values from the providers and writes them onto the given fragment,
   * replacing any values set by an earlier call.
   */
  @Override
  public void injectMembers(TreatmentZoneLandingFragment instance) {
    // The android injector is set first, and the other shared members follow through their
    // injectors' static methods; this class writes none of those fields directly.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The region manager is set before the fragment flow manager, matching the order of the
    // provider fields.
    injectRegionManager(instance, regionManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
  }

  /**
   * Writes the value into the field named by the annotation without any null check. The field must
   * be reachable from this class, so it is not private.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneLandingFragment.regionManager")
  public static void injectRegionManager(TreatmentZoneLandingFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneLandingFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(TreatmentZoneLandingFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * injectMembers makes this assignment last, so the navigation bar view model is the final field
   * filled.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneLandingFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(TreatmentZoneLandingFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }
}
