/*
 * Dagger members injector that fills all sixteen injectable fields of a BaseWebFragment, spread
 * over its class hierarchy. The component passes one Provider per field to create, and
 * injectMembers pulls a value from each and writes them from the top of the hierarchy down. The
 * Android injector goes through the library's DaggerFragment injector, four values through
 * BaseDaggerFragment_MembersInjector, two through DaggerBaseFragment_MembersInjector, and the nine
 * fields BaseWebFragment declares itself through the static methods below. Passing a
 * BaseWebFragment to the DaggerBaseFragment methods compiles only because BaseWebFragment is a
 * DaggerBaseFragment.
 */
package com.torrenor.gratus.page;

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

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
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
public final class BaseWebFragment_MembersInjector implements MembersInjector<BaseWebFragment> {
  // Providers are kept rather than values, so every injectMembers call requests its own values;
  // whether the objects are shared depends on each binding's scope.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Providers from here through sharedPreferencesManagerProvider serve fields declared on
  // superclasses; the rest serve BaseWebFragment's own fields.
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

  // Sixteen positional parameters of distinct types. Adding a field means adding a provider field,
  // a parameter here and in create, an injectMembers line and a static inject method, keeping the
  // same order throughout.
  public BaseWebFragment_MembersInjector(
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
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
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
  }

  // Entry point the component uses; it only forwards the providers to the constructor in the same
  // order.
  public static MembersInjector<BaseWebFragment> create(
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
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    return new BaseWebFragment_MembersInjector(androidInjectorProvider, apiHelperProvider,
        globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider,
        analyticsManagerProvider, sharedPreferencesManagerProvider, userManagerProvider,
        deviceHelperProvider, fragmentFlowManagerProvider, memberReferralCodeManagerProvider,
        memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider,
        staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider);
  }

  // Superclass fields are delegated to their own injectors rather than assigned here, so a change
  // to how an inherited field is injected only needs to happen in that class's injector.
  @Override
  public void injectMembers(BaseWebFragment instance) {
    // Gives DaggerFragment the dispatching injector it returns from androidInjector(), which child
    // fragments use to get injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These four writes target fields declared higher up the hierarchy, whose injector lives in
    // the core package.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // analyticsManager and sharedPreferencesManager belong to DaggerBaseFragment; reusing its
    // static methods keeps one place that knows those field names.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on the fields belong to BaseWebFragment. Each provider is read exactly once, and
    // its value is stored without a null check.
    injectUserManager(instance, userManagerProvider.get());
    injectDeviceHelper(instance, deviceHelperProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
    injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
    injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
    injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
    injectCodeManager(instance, codeManagerProvider.get());
    injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
  }

  // Each static inject method assigns the one field named in its @InjectedFieldSignature;
  // assigning it directly from this class requires the field to be non-private on BaseWebFragment.
  @InjectedFieldSignature("com.torrenor.gratus.page.BaseWebFragment.userManager")
  public static void injectUserManager(BaseWebFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.BaseWebFragment.deviceHelper")
  public static void injectDeviceHelper(BaseWebFragment instance, DeviceHelper deviceHelper) {
    instance.deviceHelper = deviceHelper;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.BaseWebFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(BaseWebFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // The two referral-code managers and the two staff-ID referral managers are four distinct types
  // with four providers; swapping two of them in the constructor would not compile, since their
  // Provider types differ.
  @InjectedFieldSignature("com.torrenor.gratus.page.BaseWebFragment.memberReferralCodeManager")
  public static void injectMemberReferralCodeManager(BaseWebFragment instance,
      MemberReferralCodeManager memberReferralCodeManager) {
    instance.memberReferralCodeManager = memberReferralCodeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.BaseWebFragment.memberReferralCodeShopManager")
  public static void injectMemberReferralCodeShopManager(BaseWebFragment instance,
      MemberReferralCodeShopManager memberReferralCodeShopManager) {
    instance.memberReferralCodeShopManager = memberReferralCodeShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.BaseWebFragment.staffIdReferralManager")
  public static void injectStaffIdReferralManager(BaseWebFragment instance,
      StaffIdReferralManager staffIdReferralManager) {
    instance.staffIdReferralManager = staffIdReferralManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.BaseWebFragment.staffIdReferralShopManager")
  public static void injectStaffIdReferralShopManager(BaseWebFragment instance,
      StaffIdReferralShopManager staffIdReferralShopManager) {
    instance.staffIdReferralShopManager = staffIdReferralShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.BaseWebFragment.codeManager")
  public static void injectCodeManager(BaseWebFragment instance, CodeManager codeManager) {
    instance.codeManager = codeManager;
  }

  // Last write in injectMembers; after it returns, each of the sixteen fields holds whatever its
  // provider gave.
  @InjectedFieldSignature("com.torrenor.gratus.page.BaseWebFragment.doctorCodeManager")
  public static void injectDoctorCodeManager(BaseWebFragment instance,
      DoctorCodeManager doctorCodeManager) {
    instance.doctorCodeManager = doctorCodeManager;
  }
}
