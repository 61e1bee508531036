/*
 * Fills the injectable fields of a SeedLandingFragment from twenty providers that are captured
 * when the injector is built. The constructor or create stores the providers. injectMembers then
 * calls get() on each one and hands the value to a setter. Fields written by the three outside
 * helper classes come first, then the fragment's own thirteen fields through the static inject
 * methods below. The injector holds nothing but the providers, so one instance can serve many
 * fragments. A fragment's fields are only usable after injectMembers has returned.
 */
package com.torrenor.gratus.ui.seedlanding;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AccessLogManager;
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
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeedLandingFragment_MembersInjector implements MembersInjector<SeedLandingFragment> {
  // Every provider field is final and set once in the constructor. Each is read only inside
  // injectMembers, so a fragment's values are fetched when it is injected, not when this injector
  // is built.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // This provider and the ones below feed the thirteen fields written by this class's own static
  // setters. The seven above feed fields written through the outside helper classes.
  private final Provider<SeedLandingController> controllerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  private final Provider<Gson> gsonProvider;

  // Stores the providers without calling them, so building the injector creates no dependency yet.
  // Every parameter has a distinct type, so a mismatch in order between this constructor and
  // create fails to compile rather than silently swapping values.
  public SeedLandingFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SeedLandingController> controllerProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider, Provider<Gson> gsonProvider) {
    // No null check is made on the providers. A null provider only shows up as a
    // NullPointerException when injectMembers calls get() on it.
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.controllerProvider = controllerProvider;
    this.disposablesProvider = disposablesProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  // Static entry point that passes every provider, in the same order, straight to the constructor.
  public static MembersInjector<SeedLandingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SeedLandingController> controllerProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider, Provider<Gson> gsonProvider) {
    return new SeedLandingFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, controllerProvider, disposablesProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelFactoryProvider, accessLogManagerProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider, gsonProvider);
  }

  // Writes all twenty fields in a fixed order: first the Android injector, then four fields
  // through BaseDaggerFragment_MembersInjector, then two through
  // DaggerBaseFragment_MembersInjector, and last the fragment's own fields. Each provider's get()
  // is called once per injection, so whether two fragments share an instance depends on how that
  // provider is bound. If any get() throws, every field after it in this sequence stays
  // unassigned.
  @Override
  public void injectMembers(SeedLandingFragment instance) {
    // The androidInjector field is set through DaggerFragment_MembersInjector from the
    // dagger.android support library, not by a setter in this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These four fields, and the two after them, are written by other classes' static setters. Any
    // change to how they are assigned belongs in those helpers, not here.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on each field is assigned directly by one of the static setters declared below.
    injectController(instance, controllerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccessLogManager(instance, accessLogManagerProvider.get());
    injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
    injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
    injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
    injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
    injectCodeManager(instance, codeManagerProvider.get());
    injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  // Each static setter assigns its argument as given, with no null check. The setters are public
  // so other code can set one field without building the whole injector. The annotation records
  // the fully qualified field being written. The direct assignment requires that field to be
  // accessible from this package.
  @InjectedFieldSignature("com.torrenor.gratus.ui.seedlanding.SeedLandingFragment.controller")
  public static void injectController(SeedLandingFragment instance, SeedLandingController controller) {
    instance.controller = controller;
  }

  // The CompositeDisposable comes from its provider like any other value. Whether a fragment gets
  // a fresh one on each injection depends on that provider's binding.
  @InjectedFieldSignature("com.torrenor.gratus.ui.seedlanding.SeedLandingFragment.disposables")
  public static void injectDisposables(SeedLandingFragment instance, CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.seedlanding.SeedLandingFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SeedLandingFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.seedlanding.SeedLandingFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SeedLandingFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Stores a ViewModelProvider.Factory rather than a view model. By contrast,
  // navigationBarViewModel above is injected as a ready object.
  @InjectedFieldSignature("com.torrenor.gratus.ui.seedlanding.SeedLandingFragment.viewModelFactory")
  public static void injectViewModelFactory(SeedLandingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.seedlanding.SeedLandingFragment.accessLogManager")
  public static void injectAccessLogManager(SeedLandingFragment instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.seedlanding.SeedLandingFragment.memberReferralCodeManager")
  public static void injectMemberReferralCodeManager(SeedLandingFragment instance,
      MemberReferralCodeManager memberReferralCodeManager) {
    instance.memberReferralCodeManager = memberReferralCodeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.seedlanding.SeedLandingFragment.memberReferralCodeShopManager")
  public static void injectMemberReferralCodeShopManager(SeedLandingFragment instance,
      MemberReferralCodeShopManager memberReferralCodeShopManager) {
    instance.memberReferralCodeShopManager = memberReferralCodeShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.seedlanding.SeedLandingFragment.staffIdReferralManager")
  public static void injectStaffIdReferralManager(SeedLandingFragment instance,
      StaffIdReferralManager staffIdReferralManager) {
    instance.staffIdReferralManager = staffIdReferralManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.seedlanding.SeedLandingFragment.staffIdReferralShopManager")
  public static void injectStaffIdReferralShopManager(SeedLandingFragment instance,
      StaffIdReferralShopManager staffIdReferralShopManager) {
    instance.staffIdReferralShopManager = staffIdReferralShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.seedlanding.SeedLandingFragment.codeManager")
  public static void injectCodeManager(SeedLandingFragment instance, CodeManager codeManager) {
    instance.codeManager = codeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.seedlanding.SeedLandingFragment.doctorCodeManager")
  public static void injectDoctorCodeManager(SeedLandingFragment instance,
      DoctorCodeManager doctorCodeManager) {
    instance.doctorCodeManager = doctorCodeManager;
  }

  // Last field written by injectMembers. The view model factory also requests Gson, and whether
  // both receive the same object depends on the Gson binding.
  @InjectedFieldSignature("com.torrenor.gratus.ui.seedlanding.SeedLandingFragment.gson")
  public static void injectGson(SeedLandingFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
