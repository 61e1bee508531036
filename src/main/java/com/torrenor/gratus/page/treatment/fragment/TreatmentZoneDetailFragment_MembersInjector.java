/*
 * Fills the ten dependency fields of a TreatmentZoneDetailFragment from providers captured at
 * construction. create forwards the providers to the constructor, and injectMembers takes one
 * value from each provider. The seven shared members go through the DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment injectors. The fragment's own fragment flow manager,
 * navigation bar view model and TreatmentZoneDetailFragmentViewModel are set by the three static
 * helpers.
 */
package com.torrenor.gratus.page.treatment.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.treatment.viewmodel.TreatmentZoneDetailFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Nothing about a fragment is kept after injectMembers returns, so one instance can inject many
 * TreatmentZoneDetailFragment objects one after another.
 */
@QualifierMetadata
@DaggerGenerated
public final class TreatmentZoneDetailFragment_MembersInjector implements MembersInjector<TreatmentZoneDetailFragment> {
  /**
   * The first seven providers feed the same members as in the other injectors of this package;
   * only the last three end up in fields this fragment declares.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Unlike the booked-zone injector, there is no bottom menu bar, layout manager, adapter, access
   * log, Gson or deep link provider here, so this fragment gets none of those through injection.
   */
  private final Provider<TreatmentZoneDetailFragmentViewModel> viewModelProvider;

  /**
   * Stores the providers without calling them, so no dependency exists until injectMembers runs. A
   * null provider surfaces only there, as a NullPointerException.
   */
  public TreatmentZoneDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<TreatmentZoneDetailFragmentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory that takes the ten providers in the constructor's order. Each provider has a
   * distinct type, so a swapped argument fails to compile instead of injecting the wrong object.
   */
  public static MembersInjector<TreatmentZoneDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<TreatmentZoneDetailFragmentViewModel> viewModelProvider) {
    return new TreatmentZoneDetailFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider);
  }

  /**
   * Asks every provider for one value, in the listed order, and assigns it to the fragment. A
   * second call overwrites all ten fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(TreatmentZoneDetailFragment instance) {
    // These seven assignments go through other injectors' static methods, so the fields they set
    // are written by those classes and not by this one.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The last three values go into fields on TreatmentZoneDetailFragment itself, and the view
    // model is set last of all.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns directly with no null check. The annotation names the field being written, which has
   * to be visible to this class and so cannot be private.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneDetailFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(TreatmentZoneDetailFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneDetailFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(TreatmentZoneDetailFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneDetailFragment.viewModel")
  public static void injectViewModel(TreatmentZoneDetailFragment instance,
      TreatmentZoneDetailFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
