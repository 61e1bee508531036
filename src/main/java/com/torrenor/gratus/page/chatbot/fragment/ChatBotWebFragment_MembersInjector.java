/*
 * Fills the injectable fields of a ChatBotWebFragment from eighteen providers. The constructor, or
 * create, stores the providers once. Each injectMembers call then asks every provider for a value
 * and hands it to its field. The base fragment injectors' static helpers set the inherited fields
 * first, and the two helpers here set the navigation bar and chatbot view models last. This
 * injector keeps no per-fragment state, so whether two fragments share an object depends on each
 * provider's binding.
 */
package com.torrenor.gratus.page.chatbot.fragment;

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
import com.torrenor.gratus.page.chatbot.viewmodel.ChatbotViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds only providers, so one instance can fill any number of fragments. The annotations are
 * markers read by Dagger, and an empty QualifierMetadata means none of these bindings carries a
 * qualifier.
 */
@QualifierMetadata
@DaggerGenerated
public final class ChatBotWebFragment_MembersInjector implements MembersInjector<ChatBotWebFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerFragment returns as its android injector;
   * it is the first value set on each fragment.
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
   * Provider for the fragment's own navigation bar view model, used only by the last two injection
   * steps.
   */
  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Provider for the chatbot view model, whose construction is described by
   * ChatbotViewModel_Factory.
   */
  private final Provider<ChatbotViewModel> chatbotViewModelProvider;

  /**
   * Stores the providers without calling get, so nothing is built until injectMembers runs. Every
   * parameter has a distinct Provider type, so a reordered call fails to compile rather than
   * wiring a value into the wrong field.
   */
  public ChatBotWebFragment_MembersInjector(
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
      Provider<ChatbotViewModel> chatbotViewModelProvider) {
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
    this.chatbotViewModelProvider = chatbotViewModelProvider;
  }

  /**
   * Static entry point for generated component code; it adds nothing beyond the constructor.
   */
  public static MembersInjector<ChatBotWebFragment> create(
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
      Provider<ChatbotViewModel> chatbotViewModelProvider) {
    return new ChatBotWebFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, userManagerProvider, deviceHelperProvider, fragmentFlowManagerProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider, navigationBarViewModelProvider, chatbotViewModelProvider);
  }

  /**
   * Calls get on each provider once per call and in this order. Injecting the same fragment twice
   * performs a fresh lookup for every field. If a provider throws, the run stops and the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(ChatBotWebFragment instance) {
    // Inherited fields come first, through helpers named for the base fragment classes. This puts
    // base values in place before the two fields declared by this fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The eight BaseWebFragment fields follow, covering the user, device, flow, referral and code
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
    // Fields declared on ChatBotWebFragment itself are set last, after everything the base classes
    // need.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectChatbotViewModel(instance, chatbotViewModelProvider.get());
  }

  /**
   * Static so that other generated code can set this one field without building an injector. The
   * annotation names the target field, which cannot be private because it is assigned directly
   * from this package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.chatbot.fragment.ChatBotWebFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(
      ChatBotWebFragment instance, NavigationBarViewModel navigationBarViewModel) {
    // Plain assignment with no null check, so whatever the provider returned, null included, ends
    // up in the field.
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Same pattern as the navigation bar helper, aimed at the chatbotViewModel field named in the
   * annotation.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.chatbot.fragment.ChatBotWebFragment.chatbotViewModel")
  public static void injectChatbotViewModel(
      ChatBotWebFragment instance, ChatbotViewModel chatbotViewModel) {
    // Overwrites any earlier value, so a second injection replaces the view model the fragment
    // held.
    instance.chatbotViewModel = chatbotViewModel;
  }
}
