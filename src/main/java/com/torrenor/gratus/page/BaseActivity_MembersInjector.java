/*
 * Dagger members injector that fills the seven injectable fields of a BaseActivity once the
 * activity exists. The component hands one Provider per dependency to create, and injectMembers
 * then pulls a value from each and writes them in a fixed order. The Android injector goes through
 * the DaggerAppCompatActivity injector first, then the six fields declared on BaseActivity are set
 * through the static inject methods below. Those static methods assign the fields directly, so the
 * fields on BaseActivity cannot be private.
 */
package com.torrenor.gratus.page;

import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // Providers are held rather than values, so each injectMembers call asks for its own values;
  // whether they are new or shared objects depends on each binding's scope.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  // Parameters are positional and arrive in the same order as in create; each one is stored
  // unchanged.
  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
  }

  // Static factory the component calls; it only forwards the providers to the constructor in the
  // same order.
  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, localeManagerProvider,
        analyticsManagerProvider, deviceHelperProvider, trackingHelperProvider,
        sharedPreferencesManagerProvider, globalStatusManagerProvider);
  }

  // Superclass field first, then this class's fields. Each provider is queried exactly once per
  // call, and the writes are plain assignments with no null checks, so a provider returning null
  // leaves that field null.
  @Override
  public void injectMembers(BaseActivity instance) {
    // Hands the dispatching injector to DaggerAppCompatActivity, whose androidInjector() returns
    // it so fragments hosted in this activity can be injected.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDeviceHelper(instance, deviceHelperProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
  }

  // @InjectedFieldSignature names the one field this method writes; the other static inject
  // methods follow the same pattern. Being public and static, they can be called by another
  // injector, the way the BaseWebFragment injector calls the DaggerBaseFragment ones.
  @InjectedFieldSignature("com.torrenor.gratus.page.BaseActivity.localeManager")
  public static void injectLocaleManager(BaseActivity instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.BaseActivity.analyticsManager")
  public static void injectAnalyticsManager(BaseActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.BaseActivity.deviceHelper")
  public static void injectDeviceHelper(BaseActivity instance, DeviceHelper deviceHelper) {
    instance.deviceHelper = deviceHelper;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.BaseActivity.trackingHelper")
  public static void injectTrackingHelper(BaseActivity instance, TrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.BaseActivity.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(BaseActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  // Last write in injectMembers; after it returns, every injectable field holds whatever its
  // provider gave.
  @InjectedFieldSignature("com.torrenor.gratus.page.BaseActivity.globalStatusManager")
  public static void injectGlobalStatusManager(BaseActivity instance,
      GlobalStatusManager globalStatusManager) {
    instance.globalStatusManager = globalStatusManager;
  }
}
