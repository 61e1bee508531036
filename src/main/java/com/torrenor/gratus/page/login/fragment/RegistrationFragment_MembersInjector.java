/*
 * Sets the dependency fields of an existing RegistrationFragment from seventeen javax.inject
 * providers. They are stored by the constructor or create and resolved only when injectMembers
 * runs. That method calls get() on each provider once. The first seven values go to the
 * DaggerFragment, BaseDaggerFragment and DaggerBaseFragment helpers, and the remaining ten go to
 * static setters here that each write one fragment field. Two of those fields are named
 * differently from their providers: viewModel and accessManager.
 */
package com.torrenor.gratus.page.login.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.SinaWeiboManager;
import com.torrenor.gratus.core.WeChatManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.login.viewmodel.RegistrationFragmentViewModel;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills fields on a RegistrationFragment that already exists; it does not construct the fragment
 * or check its state before writing.
 */
@QualifierMetadata
@DaggerGenerated
public final class RegistrationFragment_MembersInjector
    implements MembersInjector<RegistrationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  private final Provider<RxBus> rxBus;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  /**
   * Its value ends up in the fragment field called viewModel.
   */
  private final Provider<RegistrationFragmentViewModel> registrationFragmentViewModel;

  private final Provider<RegionManager> regionManager;

  private final Provider<SinaWeiboManager> sinaWeiboManager;

  private final Provider<WeChatManager> weChatManager;

  /**
   * Its value ends up in the fragment field called accessManager, written by injectAccessManager
   * rather than by a setter named after this provider.
   */
  private final Provider<AccessLogManager> accessLogManager;

  private final Provider<DeviceHelper> deviceHelper;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManager;

  private final Provider<CodeManager> codeManager;

  /**
   * Saves all seventeen providers as they are given, with no calls and no null checks, so failures
   * from a missing binding appear only during injectMembers.
   */
  public RegistrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager, Provider<RxBus> rxBus,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<RegistrationFragmentViewModel> registrationFragmentViewModel,
      Provider<RegionManager> regionManager, Provider<SinaWeiboManager> sinaWeiboManager,
      Provider<WeChatManager> weChatManager, Provider<AccessLogManager> accessLogManager,
      Provider<DeviceHelper> deviceHelper,
      Provider<MemberReferralCodeManager> memberReferralCodeManager,
      Provider<CodeManager> codeManager) {
    this.androidInjector = androidInjector;
    this.apiHelper = apiHelper;
    this.globalStatusManager = globalStatusManager;
    this.localeManager = localeManager;
    this.trackingHelper = trackingHelper;
    this.analyticsManager = analyticsManager;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.rxBus = rxBus;
    this.fragmentFlowManager = fragmentFlowManager;
    this.registrationFragmentViewModel = registrationFragmentViewModel;
    this.regionManager = regionManager;
    this.sinaWeiboManager = sinaWeiboManager;
    this.weChatManager = weChatManager;
    this.accessLogManager = accessLogManager;
    this.deviceHelper = deviceHelper;
    this.memberReferralCodeManager = memberReferralCodeManager;
    this.codeManager = codeManager;
  }

  /**
   * Accepts the seventeen providers in the same order as the constructor and wraps them in a new
   * injector; every call produces a distinct instance.
   */
  public static MembersInjector<RegistrationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager, Provider<RxBus> rxBus,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<RegistrationFragmentViewModel> registrationFragmentViewModel,
      Provider<RegionManager> regionManager, Provider<SinaWeiboManager> sinaWeiboManager,
      Provider<WeChatManager> weChatManager, Provider<AccessLogManager> accessLogManager,
      Provider<DeviceHelper> deviceHelper,
      Provider<MemberReferralCodeManager> memberReferralCodeManager,
      Provider<CodeManager> codeManager) {
    return new RegistrationFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, rxBus, fragmentFlowManager, registrationFragmentViewModel, regionManager, sinaWeiboManager, weChatManager, accessLogManager, deviceHelper, memberReferralCodeManager, codeManager);
  }

  /**
   * Resolves each dependency once and assigns it in a fixed order: first the dispatching injector,
   * then the fields covered by BaseDaggerFragment_MembersInjector and
   * DaggerBaseFragment_MembersInjector, and then this fragment's ten own fields. Whether a get()
   * returns a new or a shared object follows that binding's scope. If one get() throws, the
   * earlier fields remain set and the later ones keep their previous values. Repeating the call
   * replaces every field.
   */
  @Override
  public void injectMembers(RegistrationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // The setters from here on assign RegistrationFragment fields directly, which requires those
    // fields to be non-private and the fragment to share this package.
    injectRxBus(instance, rxBus.get());
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectViewModel(instance, registrationFragmentViewModel.get());
    injectRegionManager(instance, regionManager.get());
    // The SinaWeiboManager and WeChatManager are resolved and stored independently; this injector
    // gives neither of them any link to the other or to the fragment beyond the field assignment.
    injectSinaWeiboManager(instance, sinaWeiboManager.get());
    injectWeChatManager(instance, weChatManager.get());
    // Passes the AccessLogManager to the setter that writes the field accessManager, so a search
    // for a field named accessLogManager on the fragment finds nothing.
    injectAccessManager(instance, accessLogManager.get());
    injectDeviceHelper(instance, deviceHelper.get());
    injectMemberReferralCodeManager(instance, memberReferralCodeManager.get());
    injectCodeManager(instance, codeManager.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.RegistrationFragment.rxBus")
  public static void injectRxBus(RegistrationFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.RegistrationFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(RegistrationFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * The annotation string and the assignment must both match the fragment's viewModel field; the
   * argument is stored unchanged, null included.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.RegistrationFragment.viewModel")
  public static void injectViewModel(RegistrationFragment instance,
      RegistrationFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.RegistrationFragment.regionManager")
  public static void injectRegionManager(RegistrationFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.RegistrationFragment.sinaWeiboManager")
  public static void injectSinaWeiboManager(RegistrationFragment instance,
      SinaWeiboManager sinaWeiboManager) {
    instance.sinaWeiboManager = sinaWeiboManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.RegistrationFragment.weChatManager")
  public static void injectWeChatManager(RegistrationFragment instance, WeChatManager weChatManager) {
    instance.weChatManager = weChatManager;
  }

  /**
   * The annotation records accessManager as the target field, matching the assignment below rather
   * than the provider's name.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.RegistrationFragment.accessManager")
  public static void injectAccessManager(RegistrationFragment instance,
      AccessLogManager accessManager) {
    instance.accessManager = accessManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.RegistrationFragment.deviceHelper")
  public static void injectDeviceHelper(RegistrationFragment instance, DeviceHelper deviceHelper) {
    instance.deviceHelper = deviceHelper;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.RegistrationFragment.memberReferralCodeManager")
  public static void injectMemberReferralCodeManager(RegistrationFragment instance,
      MemberReferralCodeManager memberReferralCodeManager) {
    instance.memberReferralCodeManager = memberReferralCodeManager;
  }

  /**
   * Final setter called by injectMembers; once it returns, all seventeen fields hold values
   * obtained from their providers during that call.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.RegistrationFragment.codeManager")
  public static void injectCodeManager(RegistrationFragment instance, CodeManager codeManager) {
    instance.codeManager = codeManager;
  }
}
