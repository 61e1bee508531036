/*
 * Dagger fills the injected fields of WebViewDialogFragment. The constructor stores one Provider
 * per dependency, and injectMembers pulls a value from each in turn. The Android injector and the
 * analytics manager are set through the injectors of the superclasses, because those fields are
 * declared there. The user manager, device helper and API helper are then set through this class's
 * own static methods. Each static method assigns one field directly.
 */
package com.torrenor.gratus.page.common.view.dialogfragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.BaseDaggerAppCompatDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WebViewDialogFragment_MembersInjector implements MembersInjector<WebViewDialogFragment> {
  /**
   * Gives the DispatchingAndroidInjector that DaggerAppCompatDialogFragment uses to inject
   * children.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public WebViewDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider, Provider<ApiHelper> apiHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  /**
   * Gives the same result as the constructor, for use by generated component code.
   */
  public static MembersInjector<WebViewDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider, Provider<ApiHelper> apiHelperProvider) {
    return new WebViewDialogFragment_MembersInjector(androidInjectorProvider, analyticsManagerProvider, userManagerProvider, deviceHelperProvider, apiHelperProvider);
  }

  @Override
  public void injectMembers(WebViewDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // analyticsManager is set through BaseDaggerAppCompatDialogFragment's injector, so this class
    // has no injectAnalyticsManager of its own.
    BaseDaggerAppCompatDialogFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // The fields declared on WebViewDialogFragment itself are set after those of the superclasses.
    injectUserManager(instance, userManagerProvider.get());
    injectDeviceHelper(instance, deviceHelperProvider.get());
    injectApiHelper(instance, apiHelperProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment.userManager")
  public static void injectUserManager(WebViewDialogFragment instance, UserManager userManager) {
    // The field is assigned directly, so it must not be private.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment.deviceHelper")
  public static void injectDeviceHelper(WebViewDialogFragment instance, DeviceHelper deviceHelper) {
    instance.deviceHelper = deviceHelper;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment.apiHelper")
  public static void injectApiHelper(WebViewDialogFragment instance, ApiHelper apiHelper) {
    instance.apiHelper = apiHelper;
  }
}
