/*
 * Fills the dependency fields of a CrossSellSummaryFragment from twelve providers, which the
 * constructor or create only stores. On each call, injectMembers calls get() once per provider and
 * passes the values on in a fixed order. Seven shared fields go through other injector classes'
 * setters first, then this class's five setters fill the summary fragment's own fields. The
 * pattern matches the CrossSellFragment injector, but this one sets no ImageController and uses a
 * CrossSellSummaryFragmentViewModel.
 */
package com.torrenor.gratus.page.reward.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.reward.model.CrossSellParams;
import com.torrenor.gratus.page.reward.viewmodel.CrossSellSummaryFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The fields are all final providers, so one injector can serve every summary fragment instance.
 * Each injection asks every provider again.
 */
@DaggerGenerated
@QualifierMetadata
public final class CrossSellSummaryFragment_MembersInjector implements MembersInjector<CrossSellSummaryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Typed to the summary view model, so a provider for another fragment's view model cannot be
   * wired in here.
   */
  private final Provider<CrossSellSummaryFragmentViewModel> viewModelProvider;

  private final Provider<CrossSellParams> crossSellParamsProvider;

  /**
   * Stores the providers without calling any of them, so a provider that throws only fails later,
   * inside injectMembers. Every parameter has a distinct Provider type, so reordering the
   * arguments at a call site fails to compile.
   */
  public CrossSellSummaryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CrossSellSummaryFragmentViewModel> viewModelProvider,
      Provider<CrossSellParams> crossSellParamsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.crossSellParamsProvider = crossSellParamsProvider;
  }

  /**
   * Static factory with the constructor's argument order. It hands the injector back through the
   * MembersInjector interface.
   */
  public static MembersInjector<CrossSellSummaryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CrossSellSummaryFragmentViewModel> viewModelProvider,
      Provider<CrossSellParams> crossSellParamsProvider) {
    return new CrossSellSummaryFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, accessLogManagerProvider, navigationBarViewModelProvider, viewModelProvider, crossSellParamsProvider);
  }

  /**
   * Runs all twelve assignments in one pass and stops at the first get() that throws. Fields
   * assigned before that point keep their new values; the rest are not touched by this call.
   */
  @Override
  public void injectMembers(CrossSellSummaryFragment instance) {
    // Order: the dagger.android DaggerFragment field first, then four values through
    // BaseDaggerFragment_MembersInjector, then two through DaggerBaseFragment_MembersInjector. The
    // summary fragment's own fields come only after those.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The five setters below write this fragment's own fields. Each value is passed exactly as the
    // provider returns it, null included.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectAccessLogManager(instance, accessLogManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    // The view model is fetched through get() on every injection. Whether two summary fragments
    // share it depends on the provider's binding, which this class does not decide.
    injectViewModel(instance, viewModelProvider.get());
    injectCrossSellParams(instance, crossSellParamsProvider.get());
  }

  /**
   * Static, so a field can be set without building the whole injector. The annotation's string
   * names the field written, which must exist under that name in CrossSellSummaryFragment and be
   * reachable from this package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.CrossSellSummaryFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(CrossSellSummaryFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.CrossSellSummaryFragment.accessLogManager")
  public static void injectAccessLogManager(CrossSellSummaryFragment instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.CrossSellSummaryFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CrossSellSummaryFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.CrossSellSummaryFragment.viewModel")
  public static void injectViewModel(CrossSellSummaryFragment instance,
      CrossSellSummaryFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.CrossSellSummaryFragment.crossSellParams")
  public static void injectCrossSellParams(CrossSellSummaryFragment instance,
      CrossSellParams crossSellParams) {
    // Direct write with no check; a second call simply replaces the value.
    instance.crossSellParams = crossSellParams;
  }
}
