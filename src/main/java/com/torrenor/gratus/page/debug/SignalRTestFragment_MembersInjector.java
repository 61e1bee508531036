/*
 * Fills the injected fields of a SignalRTestFragment from ten providers held in final fields. The
 * providers are only stored by create or the constructor, and injectMembers later takes one value
 * from each in a fixed order. The first seven values go to inherited fields through the
 * DaggerFragment, BaseDaggerFragment and DaggerBaseFragment injectors. The last three go through
 * setters declared here, for the navigation bar view model, the UserManager and the DeviceHelper.
 */
package com.torrenor.gratus.page.debug;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Empty because no setter in this class carries a qualifier; each dependency is matched by type
 * only.
 */
@QualifierMetadata
@DaggerGenerated
public final class SignalRTestFragment_MembersInjector
    implements MembersInjector<SignalRTestFragment> {
  /**
   * Each provider here is asked for a value once per injectMembers call and never at construction
   * time.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Unlike the other fragment injectors in this package, this one takes a UserManager and a
   * DeviceHelper and no FragmentFlowManager.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  /**
   * Keeps all ten providers without validating them, so a null one throws only once injectMembers
   * calls its get method.
   */
  public SignalRTestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
  }

  /**
   * Returns a new injector built from the ten providers in constructor order, without calling any
   * of them.
   */
  public static MembersInjector<SignalRTestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider) {
    return new SignalRTestFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, navigationBarViewModelProvider, userManagerProvider, deviceHelperProvider);
  }

  /**
   * Writes the DeviceHelper field directly; a later call replaces it.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.debug.SignalRTestFragment.deviceHelper")
  public static void injectDeviceHelper(SignalRTestFragment instance, DeviceHelper deviceHelper) {
    instance.deviceHelper = deviceHelper;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.debug.SignalRTestFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SignalRTestFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Assigns the UserManager exactly as passed, even if it is null, since there is no check here.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.debug.SignalRTestFragment.userManager")
  public static void injectUserManager(SignalRTestFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Inherited fields are set first. The fragment's own fields are then set in the order navigation
   * bar, user manager and device helper, which differs from the order the setters are declared in.
   * A throwing get call leaves every later field unset for this call. Calling the method again
   * re-fetches all ten values.
   */
  @Override
  public void injectMembers(SignalRTestFragment instance) {
    // The first seven fields are filled through the ancestor injectors' static setters rather than
    // through methods of this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own fields follow, set through the three setters declared above.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDeviceHelper(instance, deviceHelperProvider.get());
  }
}
