/*
 * Fills the injectable members of a CrossSellActivity from nine stored Providers. The constructor
 * or create only keeps the providers, and injectMembers later calls get() on each once per
 * injection. Seven values go to members set by the injectors for DaggerAppCompatActivity and
 * BaseActivity. The last two go to the activity's own fields through the two static inject
 * methods, which are direct assignments usable on their own.
 */
package com.torrenor.gratus.page.reward.activity;

import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.BaseActivity_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CrossSellActivity_MembersInjector implements MembersInjector<CrossSellActivity> {
  /**
   * Supplies the DispatchingAndroidInjector written by DaggerAppCompatActivity_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The six providers from here to globalStatusManagerProvider feed members handled by
   * BaseActivity_MembersInjector, not by this class.
   */
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  /**
   * Only this provider and the next one fill fields declared for CrossSellActivity itself.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Stores the providers without calling them, so nothing is created until injectMembers; a null
   * provider only fails there, at its get() call.
   */
  public CrossSellActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
  }

  /**
   * Parameters follow the same order as the constructor and are passed through unchanged; each has
   * a distinct type here, so a swap would not compile.
   */
  public static MembersInjector<CrossSellActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    return new CrossSellActivity_MembersInjector(androidInjectorProvider, localeManagerProvider, analyticsManagerProvider, deviceHelperProvider, trackingHelperProvider, sharedPreferencesManagerProvider, globalStatusManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider);
  }

  @Override
  public void injectMembers(CrossSellActivity instance) {
    // The android injector is set first, then the BaseActivity members, then the activity's own
    // fields, so base-class members are in place before subclass ones.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceHelper(instance, deviceHelperProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    // Each get() runs per injection, so injecting the same activity again replaces both fields
    // with the providers' current values.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay non-private and visible from this package; the
   * annotation names the target field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.reward.activity.CrossSellActivity.fragmentFlowManager")
  public static void injectFragmentFlowManager(CrossSellActivity instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Same direct write for navigationBarViewModel, with no check on the value passed.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.reward.activity.CrossSellActivity.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CrossSellActivity instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }
}
