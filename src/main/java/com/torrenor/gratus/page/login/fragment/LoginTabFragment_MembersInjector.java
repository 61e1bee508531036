/*
 * Sets the dependency fields of an existing LoginTabFragment from fourteen javax.inject providers.
 * The constructor and the static create factory only store the providers, and nothing is resolved
 * until injectMembers runs. That method calls get() on each provider once. It passes the first
 * seven results to the injector helpers of DaggerFragment, BaseDaggerFragment and
 * DaggerBaseFragment, and the last seven to this class's own static setters. Each of those setters
 * writes one field of the fragment and can also be called by itself.
 */
package com.torrenor.gratus.page.login.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.login.viewmodel.LoginTabFragmentViewModel;
import com.torrenor.gratus.page.login.viewpager.adapter.LoginTabViewPagerAdapter;
import com.torrenor.gratus.page.login.viewpager.listener.LoginTabOnPageChangeListener;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills in fields of a fragment that already exists rather than building one, so the fragment must
 * be constructed before injectMembers is called.
 */
@QualifierMetadata
@DaggerGenerated
public final class LoginTabFragment_MembersInjector
    implements MembersInjector<LoginTabFragment> {
  /**
   * Supplies the dispatching injector that DaggerFragment_MembersInjector places on the fragment;
   * it is the first value resolved in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  private final Provider<RxBus> rxBus;

  private final Provider<NavigationBarViewModel> navigationBarViewModel;

  private final Provider<LoginTabViewPagerAdapter> loginTabViewPagerAdapter;

  private final Provider<LoginTabOnPageChangeListener> loginTabOnPageChangeListener;

  private final Provider<RegionManager> regionManager;

  private final Provider<LoginTabFragmentViewModel> loginTabFragmentViewModel;

  private final Provider<DeepLinkManager> deeplinkManager;

  /**
   * Keeps the providers exactly as passed, without calling or null-checking them; a null provider
   * shows up only later, as a NullPointerException when injectMembers calls get() on it.
   */
  public LoginTabFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager, Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper, Provider<AnalyticsManager> analyticsManager, Provider<SharedPreferencesManager> sharedPreferencesManager, Provider<RxBus> rxBus, Provider<NavigationBarViewModel> navigationBarViewModel, Provider<LoginTabViewPagerAdapter> loginTabViewPagerAdapter, Provider<LoginTabOnPageChangeListener> loginTabOnPageChangeListener, Provider<RegionManager> regionManager, Provider<LoginTabFragmentViewModel> loginTabFragmentViewModel, Provider<DeepLinkManager> deeplinkManager) {
    this.androidInjector = androidInjector;
    this.apiHelper = apiHelper;
    this.globalStatusManager = globalStatusManager;
    this.localeManager = localeManager;
    this.trackingHelper = trackingHelper;
    this.analyticsManager = analyticsManager;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.rxBus = rxBus;
    this.navigationBarViewModel = navigationBarViewModel;
    this.loginTabViewPagerAdapter = loginTabViewPagerAdapter;
    this.loginTabOnPageChangeListener = loginTabOnPageChangeListener;
    this.regionManager = regionManager;
    this.loginTabFragmentViewModel = loginTabFragmentViewModel;
    this.deeplinkManager = deeplinkManager;
  }

  /**
   * Takes the same fourteen providers in the same order as the constructor and returns a new
   * injector each time; nothing is cached between calls.
   */
  public static MembersInjector<LoginTabFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager, Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper, Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager, Provider<RxBus> rxBus,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<LoginTabViewPagerAdapter> loginTabViewPagerAdapter,
      Provider<LoginTabOnPageChangeListener> loginTabOnPageChangeListener,
      Provider<RegionManager> regionManager,
      Provider<LoginTabFragmentViewModel> loginTabFragmentViewModel,
      Provider<DeepLinkManager> deeplinkManager) {
    return new LoginTabFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, rxBus, navigationBarViewModel, loginTabViewPagerAdapter, loginTabOnPageChangeListener, regionManager, loginTabFragmentViewModel, deeplinkManager);
  }

  /**
   * Resolves and assigns every dependency in a fixed order: first the dispatching injector, then
   * the fields handled by BaseDaggerFragment_MembersInjector and
   * DaggerBaseFragment_MembersInjector, and last the fragment's own fields. Whether get() returns
   * a new or a shared object depends on how that binding is scoped. If any get() throws, the
   * fields assigned before it keep their new values and the rest stay as they were. Calling it
   * again overwrites every field.
   */
  @Override
  public void injectMembers(LoginTabFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // The setters from here on write directly into LoginTabFragment fields, which compiles only
    // while those fields are not private and the fragment stays in this package.
    injectRxBus(instance, rxBus.get());
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
    injectLoginTabViewPagerAdapter(instance, loginTabViewPagerAdapter.get());
    injectLoginTabOnPageChangeListener(instance, loginTabOnPageChangeListener.get());
    injectRegionManager(instance, regionManager.get());
    injectLoginTabFragmentViewModel(instance, loginTabFragmentViewModel.get());
    injectDeeplinkManager(instance, deeplinkManager.get());
  }

  /**
   * The annotation names the exact field the setter writes, so renaming the fragment's field means
   * updating both this string and the assignment; the value is stored unchanged, null included.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.LoginTabFragment.rxBus")
  public static void injectRxBus(LoginTabFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.LoginTabFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(LoginTabFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.LoginTabFragment.loginTabViewPagerAdapter")
  public static void injectLoginTabViewPagerAdapter(LoginTabFragment instance,
      LoginTabViewPagerAdapter loginTabViewPagerAdapter) {
    instance.loginTabViewPagerAdapter = loginTabViewPagerAdapter;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.LoginTabFragment.loginTabOnPageChangeListener")
  public static void injectLoginTabOnPageChangeListener(LoginTabFragment instance,
      LoginTabOnPageChangeListener loginTabOnPageChangeListener) {
    instance.loginTabOnPageChangeListener = loginTabOnPageChangeListener;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.LoginTabFragment.regionManager")
  public static void injectRegionManager(LoginTabFragment instance, RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.LoginTabFragment.loginTabFragmentViewModel")
  public static void injectLoginTabFragmentViewModel(LoginTabFragment instance,
      LoginTabFragmentViewModel loginTabFragmentViewModel) {
    instance.loginTabFragmentViewModel = loginTabFragmentViewModel;
  }

  /**
   * The provider field, the setter and the fragment field all spell it deeplinkManager, while the
   * type is DeepLinkManager.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.LoginTabFragment.deeplinkManager")
  public static void injectDeeplinkManager(LoginTabFragment instance, DeepLinkManager deeplinkManager) {
    instance.deeplinkManager = deeplinkManager;
  }
}
