/*
 * Fills the injectable fields of a LoginActivity from twelve providers held for the lifetime of
 * this injector. injectMembers fetches one value from each provider and writes it into the
 * activity from the top of the class chain down. The dagger.android injector field goes first
 * through DaggerAppCompatActivity's injector, then six fields through BaseActivity's injector,
 * then LoginActivity's own five fields through the static setters below. The setters assign the
 * fields directly, so those fields must be reachable from this package. The injector keeps no
 * per-activity state, so one instance can fill any number of activities.
 */
package com.torrenor.gratus.page.login.activity;

import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FacebookManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.SinaWeiboManager;
import com.torrenor.gratus.page.BaseActivity_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds only final provider references, so its state never changes after construction.
 */
@QualifierMetadata
@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Supplies the dispatching injector that is stored in the DaggerAppCompatActivity part of the
   * activity, not in a field of LoginActivity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * This provider and the five above it feed BaseActivity's fields, not LoginActivity's.
   */
  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<SinaWeiboManager> sinaWeiboManagerProvider;

  /**
   * Only stores the twelve providers. No dependency is created until injectMembers runs, so a
   * failing binding shows up there and not here.
   */
  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<SinaWeiboManager> sinaWeiboManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.sinaWeiboManagerProvider = sinaWeiboManagerProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector, with the same twelve
   * providers in the same order as the constructor.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<SinaWeiboManager> sinaWeiboManagerProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, localeManagerProvider, analyticsManagerProvider, deviceHelperProvider, trackingHelperProvider, sharedPreferencesManagerProvider, globalStatusManagerProvider, facebookManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, regionManagerProvider, sinaWeiboManagerProvider);
  }

  /**
   * Calls each of the twelve providers exactly once per call and stores the result with no null
   * check, so a provider that returns null leaves that field null. Calling this again on the same
   * activity overwrites every field with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // The dagger.android injector is set first, through DaggerAppCompatActivity's own injector,
    // before any field of the app's classes.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The next six calls fill fields declared on BaseActivity through its injector's static
    // setters. The base class is therefore complete before any field of LoginActivity itself is
    // written.
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceHelper(instance, deviceHelperProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    // From here on only LoginActivity's own fields are set, through the setters of this class.
    // Their call order differs from the order in which those setters are declared below.
    injectFacebookManager(instance, facebookManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectSinaWeiboManager(instance, sinaWeiboManagerProvider.get());
  }

  /**
   * The annotation records which field this setter fills. The setter itself only assigns, with no
   * check on the value, and as a public static method it can also set this one field without a
   * full injection.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.activity.LoginActivity.facebookManager")
  public static void injectFacebookManager(LoginActivity instance, FacebookManager facebookManager) {
    instance.facebookManager = facebookManager;
  }

  /**
   * Writes the activity's fragmentFlowManager field directly and replaces any value already there.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.activity.LoginActivity.fragmentFlowManager")
  public static void injectFragmentFlowManager(LoginActivity instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Whether each activity gets its own NavigationBarViewModel depends on how its provider is
   * bound. This setter only stores what it is given.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.activity.LoginActivity.navigationBarViewModel")
  public static void injectNavigationBarViewModel(LoginActivity instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Writes the activity's regionManager field directly, with no check on the value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.activity.LoginActivity.regionManager")
  public static void injectRegionManager(LoginActivity instance, RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  /**
   * Writes the activity's sinaWeiboManager field directly, with no check on the value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.activity.LoginActivity.sinaWeiboManager")
  public static void injectSinaWeiboManager(LoginActivity instance,
      SinaWeiboManager sinaWeiboManager) {
    instance.sinaWeiboManager = sinaWeiboManager;
  }
}
