/*
 * Populates a SettingFragment with twelve dependencies taken from javax.inject Providers. Seven of
 * these go to fields inherited from the base fragment classes, and five go to fields
 * SettingFragment declares: navigationBarViewModel, fragmentFlowManager, imageController,
 * userManager and regionManager. The constructor or create only records the Providers. Resolution
 * happens in injectMembers, which calls get() on each Provider once and passes the value to a
 * static setter. The setter is either one of the base-class injectors or one of the five static
 * methods here, which also let other code assign a single field directly.
 */
package com.torrenor.gratus.page.setting.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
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

@QualifierMetadata
@DaggerGenerated
public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  /**
   * The first seven Provider fields feed inherited fields, and the last five feed fields declared
   * by SettingFragment. All twelve are final and set only by the constructor.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  /**
   * No Provider is called here, so creating the injector does nothing beyond the twelve
   * assignments. Any error from a dependency appears only once injectMembers runs.
   */
  public SettingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.userManagerProvider = userManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  /**
   * Mirrors the constructor's parameter list exactly. Because the twelve type arguments are all
   * different, a misordered call fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<SettingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new SettingFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, navigationBarViewModelProvider, fragmentFlowManagerProvider, imageControllerProvider, userManagerProvider, regionManagerProvider);
  }

  /**
   * Assigns the given value straight to the fragment's field without checking it. Null is stored
   * unchanged, and repeated calls keep only the last value. The target field must be reachable
   * from this package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.setting.fragment.SettingFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SettingFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Follows the same single-field contract as the other static setters: it reads nothing from the
   * fragment and can be called on its own, independent of injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.setting.fragment.SettingFragment.imageController")
  public static void injectImageController(SettingFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.setting.fragment.SettingFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SettingFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.setting.fragment.SettingFragment.regionManager")
  public static void injectRegionManager(SettingFragment instance, RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.setting.fragment.SettingFragment.userManager")
  public static void injectUserManager(SettingFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Runs every step in a fixed sequence, calling each Provider exactly once. Calling it again on
   * the same fragment fetches new values and overwrites all twelve fields.
   */
  @Override
  public void injectMembers(SettingFragment instance) {
    // Inherited fields come first, so the base-class state is complete before any SettingFragment
    // field is touched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Only SettingFragment's own fields are written from here on. Each setter is a lone
    // assignment, so their relative order creates no dependency between them.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    // After this last step, every field holds whatever its Provider returned, including null,
    // because no setter checks. If an earlier get() threw, this line and the ones before it that
    // had not yet run are skipped.
    injectRegionManager(instance, regionManagerProvider.get());
  }
}
