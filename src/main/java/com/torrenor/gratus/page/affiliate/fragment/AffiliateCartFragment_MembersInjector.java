/*
 * Fills the injectable fields of an AffiliateCartFragment from eleven providers. The constructor
 * and create only keep the providers, and injectMembers is the single place where values are
 * requested, once per provider in a fixed order. The first seven values go to the injectors of the
 * classes the fragment extends. The last four go to this class's static methods, which assign the
 * fragment's own fields directly.
 */
package com.torrenor.gratus.page.affiliate.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AffiliateCartManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateCartFragmentViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Carries an AffiliateCartManager provider and has no list layout or adapter providers, unlike the
 * balance-screen injector in this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class AffiliateCartFragment_MembersInjector implements MembersInjector<AffiliateCartFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * The only dependency here beyond the shared base set and the flow, navigation-bar and
   * view-model providers. Its value lands in a field of the fragment itself.
   */
  private final Provider<AffiliateCartManager> affiliateCartManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<AffiliateCartFragmentViewModel> viewModelProvider;

  /**
   * Keeps the providers as given and calls no get(), so construction never triggers the creation
   * of a dependency.
   */
  public AffiliateCartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AffiliateCartManager> affiliateCartManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<AffiliateCartFragmentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.affiliateCartManagerProvider = affiliateCartManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Forwards the eleven providers to the constructor in the same order. Parameter position alone
   * decides which provider fills which field.
   */
  public static MembersInjector<AffiliateCartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AffiliateCartManager> affiliateCartManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<AffiliateCartFragmentViewModel> viewModelProvider) {
    return new AffiliateCartFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, affiliateCartManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider);
  }

  /**
   * Each call fetches one value from each of the eleven providers. A provider bound to hand out
   * new objects gives every injected fragment its own instance, while a shared binding gives them
   * all the same one.
   */
  @Override
  public void injectMembers(AffiliateCartFragment instance) {
    // Base-class fields are written before subclass fields. If a get() throws partway through, the
    // fields after it stay untouched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // This is the first of the fragment's own fields. The value is stored exactly as the provider
    // returns it.
    injectAffiliateCartManager(instance, affiliateCartManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns a field of AffiliateCartFragment from outside that class. The field must stay
   * non-private and in this package for this to compile, and the annotation names it in full.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateCartFragment.affiliateCartManager")
  public static void injectAffiliateCartManager(AffiliateCartFragment instance,
      AffiliateCartManager affiliateCartManager) {
    instance.affiliateCartManager = affiliateCartManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateCartFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(AffiliateCartFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateCartFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(AffiliateCartFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * The view model is written last. Fragment code that reads it must run after injectMembers
   * returns.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateCartFragment.viewModel")
  public static void injectViewModel(AffiliateCartFragment instance,
      AffiliateCartFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
