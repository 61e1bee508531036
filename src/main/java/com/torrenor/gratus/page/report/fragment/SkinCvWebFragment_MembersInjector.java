/*
 * Fills the injectable fields of a SkinCvWebFragment from twenty-one Providers that are stored at
 * construction and only resolved when injectMembers runs. injectMembers calls get() once on each
 * provider and hands each result to a static setter. Sixteen fields go through the setters of the
 * DaggerFragment, BaseDaggerFragment, DaggerBaseFragment and BaseWebFragment injectors. The other
 * five go through the setters declared at the end of this class. Those setters assign the
 * fragment's fields directly rather than through methods, so the fields must stay visible to this
 * package.
 */
package com.torrenor.gratus.page.report.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.AnalyticsWebInterface;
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
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.report.bridge.SkinCvJavaScriptInterface;
import com.torrenor.gratus.page.report.viewmodel.SkinCvWebFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier list records that none of the injected fields carries a qualifier
 * annotation. The injector holds only final provider references and no per-fragment state, so one
 * instance can inject any number of fragments.
 */
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkinCvWebFragment_MembersInjector implements MembersInjector<SkinCvWebFragment> {
  // Resolved first in injectMembers and passed to DaggerFragment_MembersInjector, which sets the
  // DispatchingAndroidInjector on the fragment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // This provider and the next five, from apiHelper through sharedPreferencesManager, feed the
  // setters of BaseDaggerFragment_MembersInjector and then DaggerBaseFragment_MembersInjector.
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // The nine providers from userManager through doctorCodeManager are all handed to
  // BaseWebFragment_MembersInjector setters.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  // The last five providers target fields declared on SkinCvWebFragment itself, through the
  // setters at the bottom of this class.
  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  private final Provider<SkinCvJavaScriptInterface> skinCvJavaScriptInterfaceProvider;

  private final Provider<AnalyticsWebInterface> analyticsWebInterfaceProvider;

  // Supplies the fragment's vm field, which injectMembers writes last. A
  // SkinCvWebFragmentViewModel_Factory can serve here, because a Dagger Factory is a Provider.
  private final Provider<SkinCvWebFragmentViewModel> skinCvWebFragmentViewModelProvider;

  // Only stores the references and calls no provider, so nothing in the graph is built until
  // injection. A null provider is not rejected here; it fails later with a NullPointerException
  // when injectMembers calls get() on it.
  public SkinCvWebFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DeviceHelper> deviceHelperProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider, Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<SkinCvJavaScriptInterface> skinCvJavaScriptInterfaceProvider,
      Provider<AnalyticsWebInterface> analyticsWebInterfaceProvider,
      Provider<SkinCvWebFragmentViewModel> skinCvWebFragmentViewModelProvider) {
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
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.skinCvJavaScriptInterfaceProvider = skinCvJavaScriptInterfaceProvider;
    this.analyticsWebInterfaceProvider = analyticsWebInterfaceProvider;
    this.skinCvWebFragmentViewModelProvider = skinCvWebFragmentViewModelProvider;
  }

  // Static entry point that passes its arguments to the constructor in the same order. Every
  // parameter has a distinct type, so a reordering slip between the two signatures would not
  // compile.
  public static MembersInjector<SkinCvWebFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DeviceHelper> deviceHelperProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider, Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<SkinCvJavaScriptInterface> skinCvJavaScriptInterfaceProvider,
      Provider<AnalyticsWebInterface> analyticsWebInterfaceProvider,
      Provider<SkinCvWebFragmentViewModel> skinCvWebFragmentViewModelProvider) {
    return new SkinCvWebFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, userManagerProvider, deviceHelperProvider, fragmentFlowManagerProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, skinCvJavaScriptInterfaceProvider, analyticsWebInterfaceProvider, skinCvWebFragmentViewModelProvider);
  }

  // Resolves every provider at call time, so whether the fragment receives fresh or shared objects
  // depends on how each bound Provider behaves. If any get() throws, the fields set before it stay
  // set and the later ones keep their old values. Calling it twice on the same fragment overwrites
  // all twenty-one fields again.
  @Override
  public void injectMembers(SkinCvWebFragment instance) {
    // The DaggerFragment layer is written first, then the two base fragment injectors, then
    // BaseWebFragment, and finally this fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseWebFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseWebFragment_MembersInjector.injectDeviceHelper(instance, deviceHelperProvider.get());
    BaseWebFragment_MembersInjector.injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    BaseWebFragment_MembersInjector.injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
    BaseWebFragment_MembersInjector.injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
    BaseWebFragment_MembersInjector.injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
    BaseWebFragment_MembersInjector.injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
    BaseWebFragment_MembersInjector.injectCodeManager(instance, codeManagerProvider.get());
    BaseWebFragment_MembersInjector.injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
    // From here on the setters are this class's own static methods, which write SkinCvWebFragment
    // fields directly.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    injectSkinCvJavaScriptInterface(instance, skinCvJavaScriptInterfaceProvider.get());
    injectAnalyticsWebInterface(instance, analyticsWebInterfaceProvider.get());
    injectVm(instance, skinCvWebFragmentViewModelProvider.get());
  }

  // Assigns the argument with no null check, so passing null clears the field. The annotation
  // names the exact field this setter writes, which ties the setter to that field's declaration.
  @InjectedFieldSignature("com.torrenor.gratus.page.report.fragment.SkinCvWebFragment.analyticsWebInterface")
  public static void injectAnalyticsWebInterface(SkinCvWebFragment instance,
      AnalyticsWebInterface analyticsWebInterface) {
    instance.analyticsWebInterface = analyticsWebInterface;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.report.fragment.SkinCvWebFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(SkinCvWebFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.report.fragment.SkinCvWebFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SkinCvWebFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.report.fragment.SkinCvWebFragment.skinCvJavaScriptInterface")
  public static void injectSkinCvJavaScriptInterface(SkinCvWebFragment instance,
      SkinCvJavaScriptInterface skinCvJavaScriptInterface) {
    instance.skinCvJavaScriptInterface = skinCvJavaScriptInterface;
  }

  // The setter for the field vm follows the same direct-assignment rule as the other four; the
  // field name comes from the annotation value, not the parameter.
  @InjectedFieldSignature("com.torrenor.gratus.page.report.fragment.SkinCvWebFragment.vm")
  public static void injectVm(SkinCvWebFragment instance, SkinCvWebFragmentViewModel vm) {
    instance.vm = vm;
  }
}
