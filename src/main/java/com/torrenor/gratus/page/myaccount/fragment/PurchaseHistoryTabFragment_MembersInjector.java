/*
 * Supplies the dependencies of a PurchaseHistoryTabFragment from twelve providers that are kept
 * from construction onward. After create or the constructor, injectMembers asks each provider for
 * one value in a fixed order. The first seven values go to the DaggerFragment, BaseDaggerFragment
 * and DaggerBaseFragment injectors. The remaining five go to the static setters here, which assign
 * the navigation bar and bottom menu view models, the view pager adapter, the page change listener
 * and the region manager on the fragment. No object is obtained from a provider before
 * injectMembers is called.
 */
package com.torrenor.gratus.page.myaccount.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.myaccount.viewpager.adapter.PurchaseHistoryTabViewPagerAdapter;
import com.torrenor.gratus.page.myaccount.viewpager.listener.PurchaseHistoryTabOnPageChangeListener;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds only final provider references and never a fragment, so a single instance serves every
 * PurchaseHistoryTabFragment it is given.
 */
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseHistoryTabFragment_MembersInjector implements MembersInjector<PurchaseHistoryTabFragment> {
  // These seven providers, down to sharedPreferencesManagerProvider, carry the values that the
  // superclass injectors assign. The five after them carry this fragment's own fields.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  private final Provider<PurchaseHistoryTabViewPagerAdapter> purchaseHistoryTabViewPagerAdapterProvider;

  private final Provider<PurchaseHistoryTabOnPageChangeListener> purchaseHistoryTabOnPageChangeListenerProvider;

  // The region manager is the last constructor parameter even though its type sits among the core
  // classes, so arguments must follow this declared order and not the order of the imports.
  private final Provider<RegionManager> regionManagerProvider;

  // Assigns each provider to its field and calls no get, so creating the injector is cheap and has
  // no side effects on the dependencies. A null provider is accepted here and fails only later,
  // inside injectMembers.
  public PurchaseHistoryTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<PurchaseHistoryTabViewPagerAdapter> purchaseHistoryTabViewPagerAdapterProvider,
      Provider<PurchaseHistoryTabOnPageChangeListener> purchaseHistoryTabOnPageChangeListenerProvider,
      Provider<RegionManager> regionManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.purchaseHistoryTabViewPagerAdapterProvider = purchaseHistoryTabViewPagerAdapterProvider;
    this.purchaseHistoryTabOnPageChangeListenerProvider = purchaseHistoryTabOnPageChangeListenerProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  // Forwards to the constructor unchanged. Because all twelve providers have different generic
  // types, passing two of them in the wrong order is caught at compile time.
  public static MembersInjector<PurchaseHistoryTabFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<PurchaseHistoryTabViewPagerAdapter> purchaseHistoryTabViewPagerAdapterProvider,
      Provider<PurchaseHistoryTabOnPageChangeListener> purchaseHistoryTabOnPageChangeListenerProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new PurchaseHistoryTabFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, purchaseHistoryTabViewPagerAdapterProvider, purchaseHistoryTabOnPageChangeListenerProvider, regionManagerProvider);
  }

  @Override
  public void injectMembers(PurchaseHistoryTabFragment instance) {
    // Superclass fields are set first: the Android injector, then the four BaseDaggerFragment
    // fields, then the two DaggerBaseFragment fields. Only after that come the fragment's own five
    // fields, in declaration order. Each provider's get runs exactly once per call, so a repeated
    // call replaces every field with the providers' current results.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, the values go to fields declared on PurchaseHistoryTabFragment itself.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    // The adapter and the page change listener are injected separately, so connecting the listener
    // to the pager is left to the fragment.
    injectPurchaseHistoryTabViewPagerAdapter(instance, purchaseHistoryTabViewPagerAdapterProvider.get());
    injectPurchaseHistoryTabOnPageChangeListener(instance, purchaseHistoryTabOnPageChangeListenerProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
  }

  // The annotation records the fully qualified field written below; renaming the field without
  // updating this string leaves the two out of step.
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTabFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(PurchaseHistoryTabFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    // This assigns directly from the same package, which needs the fragment field to be
    // non-private. A null instance raises a NullPointerException on this line, and a null value is
    // written as is.
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTabFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(PurchaseHistoryTabFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTabFragment.purchaseHistoryTabViewPagerAdapter")
  public static void injectPurchaseHistoryTabViewPagerAdapter(
      PurchaseHistoryTabFragment instance,
      PurchaseHistoryTabViewPagerAdapter purchaseHistoryTabViewPagerAdapter) {
    instance.purchaseHistoryTabViewPagerAdapter = purchaseHistoryTabViewPagerAdapter;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTabFragment.purchaseHistoryTabOnPageChangeListener")
  public static void injectPurchaseHistoryTabOnPageChangeListener(
      PurchaseHistoryTabFragment instance,
      PurchaseHistoryTabOnPageChangeListener purchaseHistoryTabOnPageChangeListener) {
    instance.purchaseHistoryTabOnPageChangeListener = purchaseHistoryTabOnPageChangeListener;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTabFragment.regionManager")
  public static void injectRegionManager(PurchaseHistoryTabFragment instance,
      RegionManager regionManager) {
    // The last field set. Code in the fragment that reads regionManager before injectMembers has
    // finished sees null.
    instance.regionManager = regionManager;
  }
}
