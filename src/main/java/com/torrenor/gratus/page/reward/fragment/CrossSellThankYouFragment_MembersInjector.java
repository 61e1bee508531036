/*
 * Fills the dependency fields of a CrossSellThankYouFragment from eleven providers, which the
 * constructor or create only stores. On each call, injectMembers takes one value from every
 * provider and passes the values on in a fixed order. Seven shared fields go through other
 * injector classes' setters first, then this class's four setters fill the thank-you fragment's
 * own fields. Unlike the other two cross-sell injectors, it sets no FragmentFlowManager or
 * AccessLogManager and adds a CustomWebViewClient.
 */
package com.torrenor.gratus.page.reward.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient;
import com.torrenor.gratus.page.reward.model.CrossSellParams;
import com.torrenor.gratus.page.reward.viewmodel.CrossSellThankYouFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Keeps only final providers, so one instance can inject many thank-you fragments. Each call
 * fetches values anew from every provider.
 */
@DaggerGenerated
@QualifierMetadata
public final class CrossSellThankYouFragment_MembersInjector implements MembersInjector<CrossSellThankYouFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<CrossSellThankYouFragmentViewModel> viewModelProvider;

  /**
   * Supplies the CustomWebViewClient written into the fragment; its result is assigned as is,
   * without a null check.
   */
  private final Provider<CustomWebViewClient> customWebViewClientProvider;

  private final Provider<CrossSellParams> crossSellParamsProvider;

  /**
   * Only stores the eleven providers. A provider that throws, or a null provider, shows up as an
   * exception in injectMembers, not here. The distinct Provider types make a reordered argument
   * list fail to compile.
   */
  public CrossSellThankYouFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CrossSellThankYouFragmentViewModel> viewModelProvider,
      Provider<CustomWebViewClient> customWebViewClientProvider,
      Provider<CrossSellParams> crossSellParamsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.customWebViewClientProvider = customWebViewClientProvider;
    this.crossSellParamsProvider = crossSellParamsProvider;
  }

  /**
   * Static factory, same argument order as the constructor, returning the injector as a
   * MembersInjector.
   */
  public static MembersInjector<CrossSellThankYouFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CrossSellThankYouFragmentViewModel> viewModelProvider,
      Provider<CustomWebViewClient> customWebViewClientProvider,
      Provider<CrossSellParams> crossSellParamsProvider) {
    return new CrossSellThankYouFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, navigationBarViewModelProvider, viewModelProvider, customWebViewClientProvider, crossSellParamsProvider);
  }

  /**
   * One pass of eleven assignments without rollback. An exception from any get() leaves the fields
   * before it set and the fields after it untouched by this call.
   */
  @Override
  public void injectMembers(CrossSellThankYouFragment instance) {
    // The dagger.android DaggerFragment field is filled first, then four values through
    // BaseDaggerFragment_MembersInjector and two through DaggerBaseFragment_MembersInjector. The
    // fragment's own fields follow.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // Requested on every injection, so each fragment gets whatever the provider's binding returns
    // for that call, new or shared.
    injectCustomWebViewClient(instance, customWebViewClientProvider.get());
    injectCrossSellParams(instance, crossSellParamsProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.CrossSellThankYouFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CrossSellThankYouFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.CrossSellThankYouFragment.viewModel")
  public static void injectViewModel(CrossSellThankYouFragment instance,
      CrossSellThankYouFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Static, so a test or caller can set the web view client alone. The annotation names the field
   * written, which must keep that name in CrossSellThankYouFragment and stay visible from this
   * package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.CrossSellThankYouFragment.customWebViewClient")
  public static void injectCustomWebViewClient(CrossSellThankYouFragment instance,
      CustomWebViewClient customWebViewClient) {
    instance.customWebViewClient = customWebViewClient;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.CrossSellThankYouFragment.crossSellParams")
  public static void injectCrossSellParams(CrossSellThankYouFragment instance,
      CrossSellParams crossSellParams) {
    // Direct assignment; calling again overwrites the earlier CrossSellParams.
    instance.crossSellParams = crossSellParams;
  }
}
