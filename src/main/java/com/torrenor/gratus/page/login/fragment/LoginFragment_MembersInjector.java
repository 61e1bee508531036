/*
 * Fills the fourteen injectable fields of a LoginFragment from stored providers, fetching one
 * value from each per injection. injectMembers works down the class chain. It sets the
 * dagger.android injector through DaggerFragment's injector, four fields through
 * BaseDaggerFragment's injector and two through DaggerBaseFragment's injector. It then sets seven
 * fields declared on LoginFragment itself through the setters here. Those own fields include
 * social-login managers and a DeviceHelper, and the AccessLogManager is stored in a field named
 * accessManager. The providers are final and no per-fragment state is kept, so one injector can
 * fill any number of fragments.
 */
package com.torrenor.gratus.page.login.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.SinaWeiboManager;
import com.torrenor.gratus.core.WeChatManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.login.viewmodel.LoginFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Supplies the dispatching injector stored in the DaggerFragment part of the fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the next three feed BaseDaggerFragment's fields, and the two after them feed
   * DaggerBaseFragment's fields. All the rest feed LoginFragment's own fields.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<LoginFragmentViewModel> loginFragmentViewModelProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<SinaWeiboManager> sinaWeiboManagerProvider;

  private final Provider<WeChatManager> weChatManagerProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  /**
   * Here the DeviceHelper fills a field declared on LoginFragment itself. In LoginActivity's
   * injector, by contrast, it fills a field on BaseActivity.
   */
  private final Provider<DeviceHelper> deviceHelperProvider;

  /**
   * Only stores the fourteen providers, so no dependency is created or checked until injectMembers
   * runs.
   */
  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<LoginFragmentViewModel> loginFragmentViewModelProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<SinaWeiboManager> sinaWeiboManagerProvider,
      Provider<WeChatManager> weChatManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.loginFragmentViewModelProvider = loginFragmentViewModelProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.sinaWeiboManagerProvider = sinaWeiboManagerProvider;
    this.weChatManagerProvider = weChatManagerProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector, with the same fourteen
   * providers in the same order as the constructor.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<LoginFragmentViewModel> loginFragmentViewModelProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<SinaWeiboManager> sinaWeiboManagerProvider,
      Provider<WeChatManager> weChatManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider) {
    return new LoginFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, loginFragmentViewModelProvider, regionManagerProvider, sinaWeiboManagerProvider, weChatManagerProvider, accessLogManagerProvider, deviceHelperProvider);
  }

  /**
   * Calls each of the fourteen providers once per call, in the order below, and assigns each
   * result with no null check. A second call on the same fragment overwrites every field with
   * fresh provider results.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    // The dagger.android injector is set first, before any field of the app's classes.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These four calls go through BaseDaggerFragment's injector from the core package.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These two calls go through DaggerBaseFragment's injector from the page package. After them
    // all inherited fields are filled.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The seven fields from here on are declared on LoginFragment, and they are set in an order
    // that differs from the order in which their setters are declared.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    // The LoginFragmentViewModel provider's result is stored in the field named viewModel.
    injectViewModel(instance, loginFragmentViewModelProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    // The two social-login managers are set back to back, each into its own field.
    injectSinaWeiboManager(instance, sinaWeiboManagerProvider.get());
    injectWeChatManager(instance, weChatManagerProvider.get());
    // The AccessLogManager is stored in the field named accessManager.
    injectAccessManager(instance, accessLogManagerProvider.get());
    // The DeviceHelper is the last field set, so every other dependency is already in place when
    // it is written.
    injectDeviceHelper(instance, deviceHelperProvider.get());
  }

  /**
   * Writes LoginFragment.accessManager directly, so the field must be visible to this package. The
   * value is not checked.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.LoginFragment.accessManager")
  public static void injectAccessManager(LoginFragment instance,
      AccessLogManager accessManager) {
    instance.accessManager = accessManager;
  }

  /**
   * Writes the fragment's own deviceHelper field and replaces any earlier value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.LoginFragment.deviceHelper")
  public static void injectDeviceHelper(LoginFragment instance, DeviceHelper deviceHelper) {
    instance.deviceHelper = deviceHelper;
  }

  /**
   * Writes the fragment's fragmentFlowManager field directly.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.LoginFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(LoginFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Writes the fragment's regionManager field directly.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.LoginFragment.regionManager")
  public static void injectRegionManager(LoginFragment instance, RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  /**
   * Writes the fragment's sinaWeiboManager field directly, with no check on the value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.LoginFragment.sinaWeiboManager")
  public static void injectSinaWeiboManager(LoginFragment instance,
      SinaWeiboManager sinaWeiboManager) {
    instance.sinaWeiboManager = sinaWeiboManager;
  }

  /**
   * Stores the view model exactly as given. Whether the instance is new or shared depends on the
   * provider that supplied it.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.LoginFragment.viewModel")
  public static void injectViewModel(LoginFragment instance,
      LoginFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.LoginFragment.weChatManager")
  public static void injectWeChatManager(LoginFragment instance, WeChatManager weChatManager) {
    // Writes the fragment's weChatManager field directly, with no check on the value.
    instance.weChatManager = weChatManager;
  }
}
