/*
 * Fills all eighteen injectable fields of a LoadingActivity from matching providers. The
 * constructor and create() only store the providers, and injectMembers() then reads each one and
 * writes its value into the activity. Seven fields live on ancestor types and are set through
 * those types' static injectors. The eleven declared on LoadingActivity itself are set through the
 * per-field inject methods below, each of which can also be called on its own.
 */
package com.torrenor.gratus.page.loading.activity;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.LoadingCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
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
public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  /**
   * Consumed by the ancestor injector for the Android injection field, which injectMembers() sets
   * before anything else.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the five after it feed fields declared on an ancestor type, and those fields
   * are set through BaseActivity_MembersInjector.
   */
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  /**
   * From here to the last field, each provider feeds a field declared on LoadingActivity itself,
   * written by the matching static inject method.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LoadingCoordinator> loadingCoordinatorProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  /**
   * Keeps the eighteen providers without calling get() on any of them, so building the injector
   * resolves no dependency until injectMembers() runs.
   */
  public LoadingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<LoadingCoordinator> loadingCoordinatorProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.loadingCoordinatorProvider = loadingCoordinatorProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
  }

  /**
   * Static entry point that passes its arguments through unchanged and in the same order, so it
   * behaves exactly like the constructor.
   */
  public static MembersInjector<LoadingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<LoadingCoordinator> loadingCoordinatorProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    return new LoadingActivity_MembersInjector(androidInjectorProvider, localeManagerProvider, analyticsManagerProvider, deviceHelperProvider, trackingHelperProvider, sharedPreferencesManagerProvider, globalStatusManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, regionManagerProvider, apiManagerProvider, loadingCoordinatorProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider);
  }

  /**
   * Each provider is read exactly once per call, in the order shown, and its value is stored
   * without a null check. Whether two injections receive the same object depends on each
   * provider's binding, not on this method. If a provider throws, the fields already written stay
   * set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(LoadingActivity instance) {
    // The Android injection field goes first, followed by the six ancestor fields from the locale
    // manager to the global status manager.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceHelper(instance, deviceHelperProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    // The remaining eleven fields are declared on LoadingActivity and are written in the same
    // order as the providers were passed to the constructor.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectLoadingCoordinator(instance, loadingCoordinatorProvider.get());
    injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
    injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
    injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
    injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
    injectCodeManager(instance, codeManagerProvider.get());
    injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
  }

  /**
   * Like every inject method here, this assigns the field directly, so the field has to be
   * reachable from this class's package rather than private. The annotation names the exact field
   * written.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.loading.activity.LoadingActivity.fragmentFlowManager")
  public static void injectFragmentFlowManager(LoadingActivity instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.loading.activity.LoadingActivity.navigationBarViewModel")
  public static void injectNavigationBarViewModel(LoadingActivity instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Stores the region manager passed in. Because injectMembers() passes the value the provider
   * returned at that moment, a provider that later returns a different object does not affect an
   * activity already injected.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.loading.activity.LoadingActivity.regionManager")
  public static void injectRegionManager(LoadingActivity instance, RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.loading.activity.LoadingActivity.apiManager")
  public static void injectApiManager(LoadingActivity instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  /**
   * Overwrites whatever the field already held, as the other setters do, so calling
   * injectMembers() twice on one activity replaces every field with fresh provider results.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.loading.activity.LoadingActivity.loadingCoordinator")
  public static void injectLoadingCoordinator(LoadingActivity instance,
      LoadingCoordinator loadingCoordinator) {
    instance.loadingCoordinator = loadingCoordinator;
  }

  /**
   * The member referral code manager and its shop variant below are two separate fields, each
   * filled from its own provider.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.loading.activity.LoadingActivity.memberReferralCodeManager")
  public static void injectMemberReferralCodeManager(LoadingActivity instance,
      MemberReferralCodeManager memberReferralCodeManager) {
    instance.memberReferralCodeManager = memberReferralCodeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.loading.activity.LoadingActivity.memberReferralCodeShopManager")
  public static void injectMemberReferralCodeShopManager(LoadingActivity instance,
      MemberReferralCodeShopManager memberReferralCodeShopManager) {
    instance.memberReferralCodeShopManager = memberReferralCodeShopManager;
  }

  /**
   * The staff ID referral manager and its shop variant below are likewise independent fields with
   * independent providers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.loading.activity.LoadingActivity.staffIdReferralManager")
  public static void injectStaffIdReferralManager(LoadingActivity instance,
      StaffIdReferralManager staffIdReferralManager) {
    instance.staffIdReferralManager = staffIdReferralManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.loading.activity.LoadingActivity.staffIdReferralShopManager")
  public static void injectStaffIdReferralShopManager(LoadingActivity instance,
      StaffIdReferralShopManager staffIdReferralShopManager) {
    instance.staffIdReferralShopManager = staffIdReferralShopManager;
  }

  /**
   * injectMembers() calls this just before the doctor code manager, which is the last field it
   * writes.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.loading.activity.LoadingActivity.codeManager")
  public static void injectCodeManager(LoadingActivity instance, CodeManager codeManager) {
    instance.codeManager = codeManager;
  }

  /**
   * This is the final field written by injectMembers(). Once it returns without an exception, all
   * eighteen fields have been assigned.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.loading.activity.LoadingActivity.doctorCodeManager")
  public static void injectDoctorCodeManager(LoadingActivity instance,
      DoctorCodeManager doctorCodeManager) {
    instance.doctorCodeManager = doctorCodeManager;
  }
}
