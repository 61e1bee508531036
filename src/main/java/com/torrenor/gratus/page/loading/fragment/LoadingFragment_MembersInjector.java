/*
 * Fills the injectable fields of a LoadingFragment from thirteen Dagger providers. The providers
 * are handed in once, through create or the constructor, and kept for the injector's life. Each
 * injectMembers call pulls a value from every provider and writes it into the fragment. Fields
 * declared on the fragment's supertypes are set first, through those types' own injector helpers.
 * The fields declared on LoadingFragment itself are set last, through the static inject methods
 * below. Those methods assign the fields directly, so the fields must stay reachable from this
 * package.
 */
package com.torrenor.gratus.page.loading.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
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
import com.torrenor.gratus.page.loading.viewmodel.LoadingFragmentViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class LoadingFragment_MembersInjector implements MembersInjector<LoadingFragment> {
  // Feeds the androidInjector field of the DaggerFragment base, which dagger-android uses when
  // injecting objects hosted by this fragment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  // This provider and the next five feed fields declared on the fragment's base classes; only the
  // last six providers map to inject methods in this class.
  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  private final Provider<NavigationBarViewModel> navigationBarViewModel;

  private final Provider<LoadingFragmentViewModel> loadingFragmentViewModel;

  private final Provider<RegionManager> regionManager;

  private final Provider<DeviceHelper> deviceHelper;

  private final Provider<RxPermissions> rxPermissions;

  // Parameters are positional and follow the field order; because every provider has a distinct
  // type, a misordered call fails to compile rather than injecting the wrong object.
  public LoadingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<LoadingFragmentViewModel> loadingFragmentViewModel, Provider<RegionManager> regionManager,
      Provider<DeviceHelper> deviceHelper,
      Provider<RxPermissions> rxPermissions) {
    // Only the providers are stored; nothing is resolved until injectMembers runs, so building the
    // injector does not touch the object graph.
    this.androidInjector = androidInjector;
    this.apiHelper = apiHelper;
    this.globalStatusManager = globalStatusManager;
    this.localeManager = localeManager;
    this.trackingHelper = trackingHelper;
    this.analyticsManager = analyticsManager;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.fragmentFlowManager = fragmentFlowManager;
    this.navigationBarViewModel = navigationBarViewModel;
    this.loadingFragmentViewModel = loadingFragmentViewModel;
    this.regionManager = regionManager;
    this.deviceHelper = deviceHelper;
    this.rxPermissions = rxPermissions;
  }

  // Static entry point that forwards the same thirteen providers, in the same order, to the
  // constructor.
  public static MembersInjector<LoadingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<LoadingFragmentViewModel> loadingFragmentViewModel,
      Provider<RegionManager> regionManager, Provider<DeviceHelper> deviceHelper,
      Provider<RxPermissions> rxPermissions) {
    return new LoadingFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, fragmentFlowManager, navigationBarViewModel, loadingFragmentViewModel, regionManager, deviceHelper, rxPermissions);
  }

  // Fields are written from superclass to subclass: one for DaggerFragment, four for
  // BaseDaggerFragment, two for DaggerBaseFragment, then LoadingFragment's own six. Each
  // provider's get() runs exactly once per call, so an unscoped provider hands every injected
  // fragment a new object, while a scoped one returns its shared instance.
  @Override
  public void injectMembers(LoadingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // From here on the fields belong to LoadingFragment itself and are written by this class's own
    // static methods.
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
    injectLoadingFragmentViewModel(instance, loadingFragmentViewModel.get());
    injectRegionManager(instance, regionManager.get());
    injectDeviceHelper(instance, deviceHelper.get());
    injectRxPermissions(instance, rxPermissions.get());
  }

  // Each static method writes exactly one field; the annotation names that field. Being public and
  // static, they can be called without an injector instance, which is how injectMembers above
  // reuses the base classes' helpers.
  @InjectedFieldSignature("com.torrenor.gratus.page.loading.fragment.LoadingFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(LoadingFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    // When supplied by LoadingActivityModule's activity-scoped binding, this manager is shared by
    // the fragments of one LoadingActivity.
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.loading.fragment.LoadingFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(LoadingFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.loading.fragment.LoadingFragment.loadingFragmentViewModel")
  public static void injectLoadingFragmentViewModel(LoadingFragment instance,
      LoadingFragmentViewModel loadingFragmentViewModel) {
    instance.loadingFragmentViewModel = loadingFragmentViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.loading.fragment.LoadingFragment.regionManager")
  public static void injectRegionManager(LoadingFragment instance, RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.loading.fragment.LoadingFragment.deviceHelper")
  public static void injectDeviceHelper(LoadingFragment instance, DeviceHelper deviceHelper) {
    instance.deviceHelper = deviceHelper;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.loading.fragment.LoadingFragment.rxPermissions")
  public static void injectRxPermissions(LoadingFragment instance, RxPermissions rxPermissions) {
    // When resolved from LoadingActivityModule, this RxPermissions is built around the hosting
    // LoadingActivity rather than the fragment.
    instance.rxPermissions = rxPermissions;
  }
}
