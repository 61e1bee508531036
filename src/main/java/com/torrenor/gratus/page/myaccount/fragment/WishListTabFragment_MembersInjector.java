/*
 * Fills the injectable fields of a WishListTabFragment from twelve javax.inject providers. The
 * constructor and create only keep the providers. injectMembers resolves each one with get() and
 * assigns it: first the Android injector, then the base-fragment helpers and managers, then the
 * tab fragment's own region manager, view-model factory, flow manager, navigation-bar view model
 * and tab view-pager adapter. The call order in injectMembers, not the order in which the static
 * inject methods are declared, decides when each field is set.
 */
package com.torrenor.gratus.page.myaccount.fragment;

import androidx.lifecycle.ViewModelProvider;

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
import com.torrenor.gratus.page.myaccount.viewpager.adapter.WishListTabViewPagerAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The class has twelve final provider fields, one per injected member. The region manager provider
 * sits before the view-model factory here, matching the constructor's parameter order.
 */
@QualifierMetadata
@DaggerGenerated
public final class WishListTabFragment_MembersInjector implements MembersInjector<WishListTabFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<WishListTabViewPagerAdapter> wishListTabViewPagerAdapterProvider;

  /**
   * Saves the providers only. None is called until injectMembers, so a broken binding is reported
   * at injection time.
   */
  public WishListTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<WishListTabViewPagerAdapter> wishListTabViewPagerAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.wishListTabViewPagerAdapterProvider = wishListTabViewPagerAdapterProvider;
  }

  /**
   * Forwards its twelve arguments unchanged in constructor order. Every parameter has its own
   * type, so swapping two would not compile.
   */
  public static MembersInjector<WishListTabFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<WishListTabViewPagerAdapter> wishListTabViewPagerAdapterProvider) {
    return new WishListTabFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, regionManagerProvider, viewModelFactoryProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, wishListTabViewPagerAdapterProvider);
  }

  @Override
  public void injectMembers(WishListTabFragment instance) {
    // Base-class fields come first so that the DaggerFragment, BaseDaggerFragment and
    // DaggerBaseFragment state is complete before the tab fragment's own fields are written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The region manager is the first own field set, even though its inject method is declared
    // last in this class.
    injectRegionManager(instance, regionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    // The navigation-bar view model comes from its own provider rather than being built through
    // the view-model factory injected just above. Whether repeated injections receive the same
    // object depends on that provider's binding.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    // If any get() up to here throws, the earlier fields keep their new values and this adapter
    // stays unset.
    injectWishListTabViewPagerAdapter(instance, wishListTabViewPagerAdapterProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.WishListTabFragment.viewModelFactory")
  public static void injectViewModelFactory(WishListTabFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.WishListTabFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(WishListTabFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Direct assignment means WishListTabFragment.navigationBarViewModel must stay non-private, and
   * the annotation string must change with any rename of the field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.WishListTabFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(WishListTabFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.WishListTabFragment.wishListTabViewPagerAdapter")
  public static void injectWishListTabViewPagerAdapter(WishListTabFragment instance,
      WishListTabViewPagerAdapter wishListTabViewPagerAdapter) {
    // The adapter is stored with no null check and replaces any adapter the fragment already
    // holds, so calling this again re-assigns the field.
    instance.wishListTabViewPagerAdapter = wishListTabViewPagerAdapter;
  }

  /**
   * This method is declared last but called before the other own-field setters. Moving the call in
   * injectMembers changes only when the field is written, not what it receives.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.WishListTabFragment.regionManager")
  public static void injectRegionManager(WishListTabFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }
}
