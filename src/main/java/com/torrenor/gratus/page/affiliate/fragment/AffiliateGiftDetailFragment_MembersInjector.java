/*
 * Fills the injectable fields of an AffiliateGiftDetailFragment from twelve providers that are
 * stored when the injector is built. injectMembers takes one value from each provider and passes
 * it to a static setter. The order is the android injector through DaggerFragment's setter, four
 * services through BaseDaggerFragment's setters, analytics and preferences through
 * DaggerBaseFragment's setters, and then the five fields declared on the fragment itself. The
 * injector keeps no instances of its own, so every injectMembers call asks each provider again.
 * Whether two fragments share an object therefore depends only on how that provider is scoped.
 */
package com.torrenor.gratus.page.affiliate.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AffiliateCartManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateGiftDetailFragmentViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AffiliateGiftDetailFragment_MembersInjector implements MembersInjector<AffiliateGiftDetailFragment> {
  /**
   * Feeds the androidInjector field that DaggerFragment declares, so it is set through
   * DaggerFragment_MembersInjector rather than a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the three after it go to BaseDaggerFragment's setters, so the fields they
   * fill belong to that base class.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * Analytics and preferences are written through DaggerBaseFragment's setters, which sits between
   * the base fragment and this one.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Every provider from here down fills a field declared on AffiliateGiftDetailFragment, through
   * the static setters below.
   */
  private final Provider<AffiliateCartManager> affiliateCartManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<AffiliateGiftDetailFragmentViewModel> viewModelProvider;

  /**
   * Stores the providers without calling get, so nothing is created until injectMembers runs. A
   * null provider is not rejected here and only fails at injection time. Each Provider has a
   * different type argument, so swapping two arguments fails to compile instead of mixing values.
   */
  public AffiliateGiftDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AffiliateCartManager> affiliateCartManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<AffiliateGiftDetailFragmentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.affiliateCartManagerProvider = affiliateCartManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Builds the same injector as the constructor and takes the arguments in the same order.
   */
  public static MembersInjector<AffiliateGiftDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AffiliateCartManager> affiliateCartManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<AffiliateGiftDetailFragmentViewModel> viewModelProvider) {
    return new AffiliateGiftDetailFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, affiliateCartManagerProvider, imageControllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider);
  }

  /**
   * The annotation names the exact field this setter assigns. The assignment is direct, so that
   * field must stay non-private and visible from this package, or this line stops compiling.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftDetailFragment.affiliateCartManager")
  public static void injectAffiliateCartManager(AffiliateGiftDetailFragment instance,
      AffiliateCartManager affiliateCartManager) {
    instance.affiliateCartManager = affiliateCartManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftDetailFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(AffiliateGiftDetailFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftDetailFragment.imageController")
  public static void injectImageController(AffiliateGiftDetailFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftDetailFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(AffiliateGiftDetailFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Overwrites any earlier value with no check, so calling injectMembers again swaps in whatever
   * viewModelProvider returns next.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftDetailFragment.viewModel")
  public static void injectViewModel(AffiliateGiftDetailFragment instance,
      AffiliateGiftDetailFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(AffiliateGiftDetailFragment instance) {
    // Base-class fields are filled before the fragment's own, so every inherited service is
    // already set once the subclass fields are assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own fields are set in this fixed order. None of these setters reads another
    // field, so the order does not affect the result.
    injectAffiliateCartManager(instance, affiliateCartManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
