/*
 * Injects an AffiliateTutorialTabFragment: seven members shared with the other fragments, followed
 * by a navigation bar view model, a view pager adapter and a page-change listener. The constructor
 * and create only keep the ten providers. Each injectMembers call then resolves them one by one
 * and stores the values. Shared members go through other injector classes' static methods, and the
 * three tab-specific ones go through this class's setters, which write the fragment's fields
 * directly. The adapter and listener arrive as separate objects, so any link between them, or to a
 * pager, is not made here.
 */
package com.torrenor.gratus.page.affiliate.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.affiliate.viewpager.adapter.AffiliateTutorialTabViewPagerAdapter;
import com.torrenor.gratus.page.affiliate.viewpager.listener.AffiliateTutorialTabOnPageChangeListener;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The MembersInjector type argument limits this injector to AffiliateTutorialTabFragment and its
 * subclasses.
 */
@QualifierMetadata
@DaggerGenerated
public final class AffiliateTutorialTabFragment_MembersInjector implements MembersInjector<AffiliateTutorialTabFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * The same navigation bar view model type is also injected into the thank-you fragment; whether
   * both receive one object depends on the provider behind each injector.
   */
  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * The adapter and listener providers are separate, so the injector itself never hands the
   * listener a reference to the adapter.
   */
  private final Provider<AffiliateTutorialTabViewPagerAdapter> affiliateTutorialTabViewPagerAdapterProvider;

  private final Provider<AffiliateTutorialTabOnPageChangeListener> affiliateTutorialTabOnPageChangeListenerProvider;

  /**
   * Saves the ten providers without using them. A missing or null provider is not detected until
   * the first injectMembers call.
   */
  public AffiliateTutorialTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<AffiliateTutorialTabViewPagerAdapter> affiliateTutorialTabViewPagerAdapterProvider,
      Provider<AffiliateTutorialTabOnPageChangeListener> affiliateTutorialTabOnPageChangeListenerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.affiliateTutorialTabViewPagerAdapterProvider = affiliateTutorialTabViewPagerAdapterProvider;
    this.affiliateTutorialTabOnPageChangeListenerProvider = affiliateTutorialTabOnPageChangeListenerProvider;
  }

  /**
   * A pass-through to the constructor; the parameter order matches the field order and the order
   * used in injectMembers.
   */
  public static MembersInjector<AffiliateTutorialTabFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<AffiliateTutorialTabViewPagerAdapter> affiliateTutorialTabViewPagerAdapterProvider,
      Provider<AffiliateTutorialTabOnPageChangeListener> affiliateTutorialTabOnPageChangeListenerProvider) {
    return new AffiliateTutorialTabFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, navigationBarViewModelProvider, affiliateTutorialTabViewPagerAdapterProvider, affiliateTutorialTabOnPageChangeListenerProvider);
  }

  /**
   * Sets the members in a fixed order: the Android injector, four base members, two more base
   * members, then the three tab members. An exception from a provider stops the sequence, and the
   * fields written so far keep their new values.
   */
  @Override
  public void injectMembers(AffiliateTutorialTabFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From this step on, the values go into fields declared by the tab fragment itself.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    // The adapter is obtained independently of the listener below; its place in the sequence does
    // not matter to either one.
    injectAffiliateTutorialTabViewPagerAdapter(instance, affiliateTutorialTabViewPagerAdapterProvider.get());
    // The final assignment; once it returns, all ten members have been set for this instance.
    injectAffiliateTutorialTabOnPageChangeListener(instance, affiliateTutorialTabOnPageChangeListenerProvider.get());
  }

  /**
   * Writes the navigation bar view model into the tab fragment's field; a null argument is stored
   * as it is.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialTabFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(AffiliateTutorialTabFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Direct assignment of the pager adapter. A later call replaces the previous adapter without any
   * cleanup.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialTabFragment.affiliateTutorialTabViewPagerAdapter")
  public static void injectAffiliateTutorialTabViewPagerAdapter(
      AffiliateTutorialTabFragment instance,
      AffiliateTutorialTabViewPagerAdapter affiliateTutorialTabViewPagerAdapter) {
    instance.affiliateTutorialTabViewPagerAdapter = affiliateTutorialTabViewPagerAdapter;
  }

  /**
   * Stores the page-change listener in the fragment. Registering it with a pager is not done here.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialTabFragment.affiliateTutorialTabOnPageChangeListener")
  public static void injectAffiliateTutorialTabOnPageChangeListener(
      AffiliateTutorialTabFragment instance,
      AffiliateTutorialTabOnPageChangeListener affiliateTutorialTabOnPageChangeListener) {
    instance.affiliateTutorialTabOnPageChangeListener = affiliateTutorialTabOnPageChangeListener;
  }
}
