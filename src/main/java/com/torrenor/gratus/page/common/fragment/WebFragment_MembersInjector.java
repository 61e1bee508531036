/*
 * Sets every injectable field of a WebFragment from twenty providers held since construction. The
 * one entry point, injectMembers, first fills the fields declared further up the class chain. It
 * does this by handing values to the injectors for DaggerFragment, BaseDaggerFragment,
 * DaggerBaseFragment and BaseWebFragment. It then writes the four fields WebFragment declares
 * itself through this class's static setters. No provider is asked for a value until injectMembers
 * runs, and each is asked once per call, so injecting two fragments asks every provider twice.
 */
package com.torrenor.gratus.page.common.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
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
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.BaseWebFragment_MembersInjector;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.WebFragmentViewModel;
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds one provider per injected field. The fields are final and set only in the constructor, so
 * one injector can serve any number of fragments without its own state changing.
 */
@DaggerGenerated
@QualifierMetadata
public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  /**
   * Feeds the androidInjector field handled by DaggerFragment's injector, the first field written
   * during injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<CustomWebViewClient> customWebViewClientProvider;

  /**
   * Keeps the name viewModelProvider; it supplies the WebFragmentViewModel written to the
   * fragment's viewModel field.
   */
  private final Provider<WebFragmentViewModel> viewModelProvider;

  private final Provider<RegionManager> regionManagerProvider;

  /**
   * Only stores the providers and calls no get() here, so building the injector creates none of
   * the dependencies.
   */
  public WebFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CustomWebViewClient> customWebViewClientProvider,
      Provider<WebFragmentViewModel> viewModelProvider,
      Provider<RegionManager> regionManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.customWebViewClientProvider = customWebViewClientProvider;
    this.viewModelProvider = viewModelProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  /**
   * Static factory taking the constructor's parameters in the same order. Every provider has a
   * different type argument, so passing two of them in swapped positions fails to compile instead
   * of putting a value in the wrong field.
   */
  public static MembersInjector<WebFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CustomWebViewClient> customWebViewClientProvider,
      Provider<WebFragmentViewModel> viewModelProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new WebFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, userManagerProvider, deviceHelperProvider, fragmentFlowManagerProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider, navigationBarViewModelProvider, customWebViewClientProvider, viewModelProvider, regionManagerProvider);
  }

  /**
   * The annotation records the fully qualified field this setter writes. The assignment is direct,
   * so WebFragment.customWebViewClient must stay visible to this same-package class; making it
   * private stops this file from compiling.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.WebFragment.customWebViewClient")
  public static void injectCustomWebViewClient(WebFragment instance,
      CustomWebViewClient customWebViewClient) {
    instance.customWebViewClient = customWebViewClient;
  }

  /**
   * Being public and static, it can also be called on its own, for example to give a fragment a
   * chosen NavigationBarViewModel without running the full injection.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.WebFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(WebFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Follows the same direct-assignment rule as the other setters: WebFragment.regionManager has to
   * be reachable from within the package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.WebFragment.regionManager")
  public static void injectRegionManager(WebFragment instance, RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  /**
   * Writes to the field named viewModel, the one fed by viewModelProvider.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.WebFragment.viewModel")
  public static void injectViewModel(WebFragment instance, WebFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes fields in class-chain order, topmost base first, so every inherited field already holds
   * a value by the time WebFragment's own fields are set. Each provider's get() runs just before
   * its setter. If one throws, the fields later in this list are not written and the fragment is
   * left partly injected.
   */
  @Override
  public void injectMembers(WebFragment instance) {
    // The androidInjector value goes through DaggerFragment's own injector rather than a setter in
    // this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These four values go to BaseDaggerFragment's injector: API helper, global status, locale and
    // tracking.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These two values go to DaggerBaseFragment_MembersInjector, which is a separate class in
    // another package from BaseDaggerFragment_MembersInjector above.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Nine values go to BaseWebFragment's injector. Seven of these manager types (flow, the four
    // referral managers, code and doctor code) are also passed to the CustomWebViewClient provider
    // methods in the module factories.
    BaseWebFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseWebFragment_MembersInjector.injectDeviceHelper(instance, deviceHelperProvider.get());
    BaseWebFragment_MembersInjector.injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    BaseWebFragment_MembersInjector.injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
    BaseWebFragment_MembersInjector.injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
    BaseWebFragment_MembersInjector.injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
    BaseWebFragment_MembersInjector.injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
    BaseWebFragment_MembersInjector.injectCodeManager(instance, codeManagerProvider.get());
    BaseWebFragment_MembersInjector.injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
    // WebFragment's own four fields come last and use the static setters defined in this class.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectCustomWebViewClient(instance, customWebViewClientProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // A field added to WebFragment is written by this injector only if it gets its own provider
    // field, constructor and create parameter, setter and a call in this method.
    injectRegionManager(instance, regionManagerProvider.get());
  }
}
