/*
 * Fills the injectable fields of a CampaignPaymentWebFragmentCN from eighteen providers. The
 * constructor, or create, stores the providers once. Each injectMembers call then takes one value
 * from every provider and assigns it. The base fragment injectors' static helpers set the
 * inherited fields first, and the local helpers set the navigation bar view model and the RxBus
 * last. No state is kept per fragment, so object sharing between fragments is decided by each
 * provider's binding, not by this class.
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
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.BaseWebFragment_MembersInjector;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds only providers and can be reused for any number of fragments. The empty QualifierMetadata
 * marks that no binding here carries a qualifier.
 */
@QualifierMetadata
@DaggerGenerated
public final class CampaignPaymentWebFragmentCN_MembersInjector implements MembersInjector<CampaignPaymentWebFragmentCN> {
  /**
   * Supplies the DispatchingAndroidInjector exposed through DaggerFragment; it is injected before
   * any other field.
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

  /**
   * Provider for the navigation bar view model this fragment declares itself, alongside the RxBus
   * provider below.
   */
  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Provider for the RxBus field, the one dependency that differs from the chatbot fragment's
   * injector.
   */
  private final Provider<RxBus> rxBusProvider;

  /**
   * Only stores references; no provider is asked for a value here. Because every parameter type
   * differs, a mismatched argument order is a compile error.
   */
  public CampaignPaymentWebFragmentCN_MembersInjector(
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
      Provider<RxBus> rxBusProvider) {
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
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * Static factory used by generated component code, identical in effect to calling the
   * constructor.
   */
  public static MembersInjector<CampaignPaymentWebFragmentCN> create(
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
      Provider<RxBus> rxBusProvider) {
    return new CampaignPaymentWebFragmentCN_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, userManagerProvider, deviceHelperProvider, fragmentFlowManagerProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider, navigationBarViewModelProvider, rxBusProvider);
  }

  /**
   * Pulls a value from each provider once per call, in the listed order. A fragment injected again
   * gets fresh lookups, and an exception from any get leaves the remaining fields unassigned.
   */
  @Override
  public void injectMembers(CampaignPaymentWebFragmentCN instance) {
    // Inherited fields are set first through the base classes' helpers, so the base parts of the
    // fragment are populated before its own two fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The BaseWebFragment block sets eight fields: the user, device, flow, referral and code
    // managers.
    BaseWebFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseWebFragment_MembersInjector.injectDeviceHelper(instance, deviceHelperProvider.get());
    BaseWebFragment_MembersInjector.injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    BaseWebFragment_MembersInjector.injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
    BaseWebFragment_MembersInjector.injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
    BaseWebFragment_MembersInjector.injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
    BaseWebFragment_MembersInjector.injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
    BaseWebFragment_MembersInjector.injectCodeManager(instance, codeManagerProvider.get());
    BaseWebFragment_MembersInjector.injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
    // The two fields declared on CampaignPaymentWebFragmentCN come after all inherited ones.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance. The annotation names the target
   * field, which must be at least package-visible because it is written directly.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.CampaignPaymentWebFragmentCN.navigationBarViewModel")
  public static void injectNavigationBarViewModel(
      CampaignPaymentWebFragmentCN instance, NavigationBarViewModel navigationBarViewModel) {
    // Direct assignment with no check, so a null from the provider is stored as is and replaces
    // any earlier value.
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Writes the fragment's rxBus field, named in the annotation; a repeated injection overwrites
   * the earlier bus reference.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.CampaignPaymentWebFragmentCN.rxBus")
  public static void injectRxBus(CampaignPaymentWebFragmentCN instance, RxBus rxBus) {
    // No validation happens here, so the field holds exactly what rxBusProvider returned for this
    // call.
    instance.rxBus = rxBus;
  }
}
