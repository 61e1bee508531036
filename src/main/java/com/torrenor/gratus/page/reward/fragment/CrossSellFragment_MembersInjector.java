/*
 * Fills the dependency fields of a CrossSellFragment from thirteen providers. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers runs. On each call,
 * that method calls get() once on every provider in a fixed order and hands each value to a static
 * setter. The first seven values go through setters of other injector classes. The last six go
 * through this class's own setters for the fragment's own fields, which assign the fields
 * directly.
 */
package com.torrenor.gratus.page.reward.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.reward.model.CrossSellParams;
import com.torrenor.gratus.page.reward.viewmodel.CrossSellFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * All state is the final providers, so one injector can fill any number of CrossSellFragment
 * instances. Each call asks the providers again, and whether the fragments then share objects
 * depends on how each provider is bound.
 */
@DaggerGenerated
@QualifierMetadata
public final class CrossSellFragment_MembersInjector implements MembersInjector<CrossSellFragment> {
  /**
   * Passed to the dagger.android support DaggerFragment setter, which stores the dispatcher in the
   * field that type declares.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<CrossSellFragmentViewModel> viewModelProvider;

  private final Provider<CrossSellParams> crossSellParamsProvider;

  /**
   * The constructor only stores the providers and never calls them. A provider that throws, or a
   * null provider, therefore fails later, inside injectMembers, not here. No two parameters share
   * a type, so swapping arguments at a call site fails to compile instead of mixing up fields.
   */
  public CrossSellFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CrossSellFragmentViewModel> viewModelProvider,
      Provider<CrossSellParams> crossSellParamsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.crossSellParamsProvider = crossSellParamsProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor. It returns the
   * injector typed as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<CrossSellFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CrossSellFragmentViewModel> viewModelProvider,
      Provider<CrossSellParams> crossSellParamsProvider) {
    return new CrossSellFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, imageControllerProvider, fragmentFlowManagerProvider, accessLogManagerProvider, navigationBarViewModelProvider, viewModelProvider, crossSellParamsProvider);
  }

  /**
   * Performs all thirteen assignments in one pass with no rollback. If a get() throws, fields
   * assigned earlier keep their new values, and the later ones are left untouched by this call.
   */
  @Override
  public void injectMembers(CrossSellFragment instance) {
    // The dagger.android DaggerFragment field is set first. Next come four values through
    // BaseDaggerFragment_MembersInjector and two through DaggerBaseFragment_MembersInjector. Only
    // after those does the fragment get its own fields, so every base field already holds its
    // value by then.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on the setters are this class's own. Each passes the provider's result on as
    // returned, with no null check, so a provider that returns null leaves the field null.
    injectImageController(instance, imageControllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectAccessLogManager(instance, accessLogManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    // A fresh get() runs on every injection. The view model a fragment receives is only as shared
    // as this provider's binding makes it.
    injectViewModel(instance, viewModelProvider.get());
    // CrossSellParams is requested last. Whether the other cross-sell fragments that also inject
    // it see the same object is decided by the provider's binding, not here.
    injectCrossSellParams(instance, crossSellParamsProvider.get());
  }

  /**
   * Public and static, so one field can be set without an injector instance. The annotation's
   * string names the exact field written. That field must keep this name in CrossSellFragment and
   * stay visible from this package for the assignment to compile.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.CrossSellFragment.imageController")
  public static void injectImageController(CrossSellFragment instance,
      ImageController imageController) {
    // Plain field write; calling it a second time replaces the earlier value.
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.CrossSellFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(CrossSellFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.CrossSellFragment.accessLogManager")
  public static void injectAccessLogManager(CrossSellFragment instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.CrossSellFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CrossSellFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.CrossSellFragment.viewModel")
  public static void injectViewModel(CrossSellFragment instance, CrossSellFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.CrossSellFragment.crossSellParams")
  public static void injectCrossSellParams(CrossSellFragment instance, CrossSellParams crossSellParams) {
    instance.crossSellParams = crossSellParams;
  }
}
