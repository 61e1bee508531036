/*
 * Fills the 24 dependency fields of an InboxDetailFragment from javax.inject Providers that are
 * kept from construction onward. After create or the constructor builds the injector,
 * injectMembers is called for each fragment. It walks the Providers in a fixed order, calls get on
 * each and writes the result into a field. The first seven values go through static setters on
 * other injector classes: the same seven, in the same order, as the vibration settings injector in
 * this document. The other seventeen go through this class's public static setters. Only Provider
 * references are held, so one injector can fill any number of fragments.
 */
package com.torrenor.gratus.page.inbox.fragment;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.ConsultationRepository;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ConsultationCoordinator;
import com.torrenor.gratus.coordinator.ProductCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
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
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.common.webviewclient.InboxDetailWebViewClient;
import com.torrenor.gratus.page.inbox.bridge.InboxDetailJavaScriptInterface;
import com.torrenor.gratus.page.inbox.viewmodel.InboxDetailFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InboxDetailFragment_MembersInjector implements MembersInjector<InboxDetailFragment> {
  /**
   * Supplies the first value injectMembers writes; if its get fails, none of the other 23 fields
   * is filled.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Same type and field name as in the vibration settings injector, but written here through this
   * class's own setter, because the annotation ties it to InboxDetailFragment.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  /**
   * injectMembers asks this Provider before the JavaScript interface Provider. If the interface's
   * binding also needs a view model, that second request comes after this one.
   */
  private final Provider<InboxDetailFragmentViewModel> inboxDetailFragmentViewModelProvider;

  /**
   * When this Provider is backed by the InboxDetailJavaScriptInterface factory in this document,
   * each get also asks that factory's own fragment, view model, region and flow Providers.
   */
  private final Provider<InboxDetailJavaScriptInterface> inboxDetailJavaScriptInterfaceProvider;

  private final Provider<InboxDetailWebViewClient> inboxDetailWebViewClientProvider;

  private final Provider<ProductCoordinator> productCoordinatorProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  /**
   * The four referral Providers, a member pair and a staff pair each with a shop variant, follow
   * one pattern: one get and one direct field write per injection.
   */
  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  /**
   * The repository and coordinator Providers are asked last, so a failure in any earlier get
   * leaves both of these fields unset.
   */
  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<ConsultationCoordinator> consultationCoordinatorProvider;

  /**
   * Stores all 24 Providers without calling get on any. Every parameter type is distinct, so the
   * compiler rejects a misordered argument.
   */
  public InboxDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<InboxDetailFragmentViewModel> inboxDetailFragmentViewModelProvider,
      Provider<InboxDetailJavaScriptInterface> inboxDetailJavaScriptInterfaceProvider,
      Provider<InboxDetailWebViewClient> inboxDetailWebViewClientProvider,
      Provider<ProductCoordinator> productCoordinatorProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ConsultationCoordinator> consultationCoordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.inboxDetailFragmentViewModelProvider = inboxDetailFragmentViewModelProvider;
    this.inboxDetailJavaScriptInterfaceProvider = inboxDetailJavaScriptInterfaceProvider;
    this.inboxDetailWebViewClientProvider = inboxDetailWebViewClientProvider;
    this.productCoordinatorProvider = productCoordinatorProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.consultationCoordinatorProvider = consultationCoordinatorProvider;
  }

  /**
   * Forwards all 24 Providers unchanged to the constructor and adds no checks, so a null Provider
   * only shows up as a NullPointerException when injectMembers calls get on it.
   */
  public static MembersInjector<InboxDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<InboxDetailFragmentViewModel> inboxDetailFragmentViewModelProvider,
      Provider<InboxDetailJavaScriptInterface> inboxDetailJavaScriptInterfaceProvider,
      Provider<InboxDetailWebViewClient> inboxDetailWebViewClientProvider,
      Provider<ProductCoordinator> productCoordinatorProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ConsultationCoordinator> consultationCoordinatorProvider) {
    return new InboxDetailFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, apiManagerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, inboxDetailFragmentViewModelProvider, inboxDetailJavaScriptInterfaceProvider, inboxDetailWebViewClientProvider, productCoordinatorProvider, shareCoordinatorProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider, consultationRepositoryProvider, consultationCoordinatorProvider);
  }

  @Override
  public void injectMembers(InboxDetailFragment instance) {
    // If any get in this sequence throws, the fields already written stay set and the rest stay
    // unset, leaving the fragment partly injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These two helpers and the five calls above them are the same shared setters the vibration
    // settings injector uses, so a change to those helpers affects both fragments.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here each value goes through a setter below. Every Provider is asked once per call, and
    // its binding decides whether the object is shared or new.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    injectInboxDetailFragmentViewModel(instance, inboxDetailFragmentViewModelProvider.get());
    // Requested right after the view model, so with the factory in this document as the binding,
    // the interface's own view model request follows this fragment's request.
    injectInboxDetailJavaScriptInterface(instance, inboxDetailJavaScriptInterfaceProvider.get());
    injectInboxDetailWebViewClient(instance, inboxDetailWebViewClientProvider.get());
    injectProductCoordinator(instance, productCoordinatorProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
    injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
    injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
    injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
    injectCodeManager(instance, codeManagerProvider.get());
    injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
    injectConsultationRepository(instance, consultationRepositoryProvider.get());
    // The last write. Calling injectMembers again repeats every request and overwrites all 24
    // fields with the new values.
    injectConsultationCoordinator(instance, consultationCoordinatorProvider.get());
  }

  /**
   * Assigns fragmentFlowManager directly, with no null check, so a null value is stored as given;
   * a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(InboxDetailFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Public and static, so a caller that already holds an ApiManager can set the field without a
   * Provider.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment.apiManager")
  public static void injectApiManager(InboxDetailFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  /**
   * The vibration settings injector has a setter with the same name and parameter type. The two
   * stay separate because each writes the field of a different fragment class.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(InboxDetailFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Runs after the navigation bar write. That order only shows when a get has side effects or
   * throws.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(InboxDetailFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  /**
   * InboxDetailFragmentViewModel is also a constructor argument of the interface factory. Whether
   * the fragment and the interface end up with one object depends on how the graph binds it.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment.inboxDetailFragmentViewModel")
  public static void injectInboxDetailFragmentViewModel(InboxDetailFragment instance,
      InboxDetailFragmentViewModel inboxDetailFragmentViewModel) {
    instance.inboxDetailFragmentViewModel = inboxDetailFragmentViewModel;
  }

  /**
   * Stores the interface reference as given. This setter does not link it back to the fragment;
   * any such link comes from the fragment passed to the interface's constructor.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment.inboxDetailJavaScriptInterface")
  public static void injectInboxDetailJavaScriptInterface(InboxDetailFragment instance,
      InboxDetailJavaScriptInterface inboxDetailJavaScriptInterface) {
    instance.inboxDetailJavaScriptInterface = inboxDetailJavaScriptInterface;
  }

  /**
   * Set right after the JavaScript interface. This injector attaches neither of them to a web
   * view; it only stores the references.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment.inboxDetailWebViewClient")
  public static void injectInboxDetailWebViewClient(InboxDetailFragment instance,
      InboxDetailWebViewClient inboxDetailWebViewClient) {
    instance.inboxDetailWebViewClient = inboxDetailWebViewClient;
  }

  /**
   * A plain assignment, so calling it again replaces the earlier coordinator without any cleanup
   * of the old one.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment.productCoordinator")
  public static void injectProductCoordinator(InboxDetailFragment instance,
      ProductCoordinator productCoordinator) {
    instance.productCoordinator = productCoordinator;
  }

  /**
   * Like the other setters, it reads nothing from the fragment, so the order of setter calls only
   * matters through the Providers' own get calls.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment.shareCoordinator")
  public static void injectShareCoordinator(InboxDetailFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  /**
   * The annotation string records which field the setter writes and must name the real field, here
   * memberReferralCodeManager.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment.memberReferralCodeManager")
  public static void injectMemberReferralCodeManager(InboxDetailFragment instance,
      MemberReferralCodeManager memberReferralCodeManager) {
    instance.memberReferralCodeManager = memberReferralCodeManager;
  }

  /**
   * The shop variant has its own field and setter, so the two member referral managers can be
   * different objects, depending on their bindings.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment.memberReferralCodeShopManager")
  public static void injectMemberReferralCodeShopManager(InboxDetailFragment instance,
      MemberReferralCodeShopManager memberReferralCodeShopManager) {
    instance.memberReferralCodeShopManager = memberReferralCodeShopManager;
  }

  /**
   * Written after both member referral fields. A failure in its Provider leaves this field and
   * every later one unset.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment.staffIdReferralManager")
  public static void injectStaffIdReferralManager(InboxDetailFragment instance,
      StaffIdReferralManager staffIdReferralManager) {
    instance.staffIdReferralManager = staffIdReferralManager;
  }

  /**
   * Same direct write as its non-shop partner above. The two values come from separate Providers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment.staffIdReferralShopManager")
  public static void injectStaffIdReferralShopManager(InboxDetailFragment instance,
      StaffIdReferralShopManager staffIdReferralShopManager) {
    instance.staffIdReferralShopManager = staffIdReferralShopManager;
  }

  /**
   * Takes the value without a null check, so a Provider that returns null leaves codeManager null
   * on the fragment.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment.codeManager")
  public static void injectCodeManager(InboxDetailFragment instance, CodeManager codeManager) {
    instance.codeManager = codeManager;
  }

  /**
   * Can be called on its own with an existing DoctorCodeManager, for example to replace the value
   * set by injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment.doctorCodeManager")
  public static void injectDoctorCodeManager(InboxDetailFragment instance,
      DoctorCodeManager doctorCodeManager) {
    instance.doctorCodeManager = doctorCodeManager;
  }

  /**
   * Written second to last in injectMembers, after all the referral and code managers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment.consultationRepository")
  public static void injectConsultationRepository(InboxDetailFragment instance,
      ConsultationRepository consultationRepository) {
    instance.consultationRepository = consultationRepository;
  }

  /**
   * The final field injectMembers writes. Once this returns, all 24 fields hold the values the
   * Providers returned during that call.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment.consultationCoordinator")
  public static void injectConsultationCoordinator(InboxDetailFragment instance,
      ConsultationCoordinator consultationCoordinator) {
    instance.consultationCoordinator = consultationCoordinator;
  }
}
