/*
 * Fills the dependency fields of a TreatmentZoneReservationFragment from 22 javax.inject providers
 * held by one injector object. The constructor or the static create factory stores the providers,
 * and injectMembers then calls get() on each provider once per call. It writes the inherited
 * fields first, through the injectors of DaggerFragment, BaseDaggerFragment and
 * DaggerBaseFragment, and then the fragment's own fields through the static injectX setters
 * declared below. Those setters assign fields directly, so they can also be called on their own,
 * for example to put test doubles into a fragment.
 */
package com.torrenor.gratus.page.treatment.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.treatment.recyclerview.adapter.TreatmentZoneReservationRecyclerViewAdapter;
import com.torrenor.gratus.page.treatment.viewmodel.TreatmentZoneReservationFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata lists no qualifier, so each dependency below is matched by its type alone. The
 * suppressed warnings cover the raw and unchecked generic uses Dagger's own support code may need.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatmentZoneReservationFragment_MembersInjector implements MembersInjector<TreatmentZoneReservationFragment> {
  // The providers are held rather than their values, so each injectMembers call asks again for the
  // objects it assigns; whether that returns a shared or a new object depends on how the binding
  // is scoped elsewhere.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  // Supplies the screen's own view model, which is assigned to the fragment's viewModel field at
  // injection time rather than looked up by the fragment.
  private final Provider<TreatmentZoneReservationFragmentViewModel> viewModelProvider;

  // The layout manager and the adapter are injected rather than built in the fragment, so the
  // binding that provides them decides whether two fragments could end up sharing one instance.
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<TreatmentZoneReservationRecyclerViewAdapter> adapterProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  // Every parameter has a distinct Provider type, so passing them in the wrong order fails to
  // compile rather than crossing dependencies at runtime; no argument is checked for null here.
  public TreatmentZoneReservationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<TreatmentZoneReservationFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<ImageController> imageControllerProvider,
      Provider<TreatmentZoneReservationRecyclerViewAdapter> adapterProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    // The constructor only stores references and calls no get(), so building the injector does not
    // create any dependency.
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.adapterProvider = adapterProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
  }

  // Static factory with the same 22 parameters, in the same order, as the constructor; callers use
  // it instead of new so they depend only on the MembersInjector interface.
  public static MembersInjector<TreatmentZoneReservationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<TreatmentZoneReservationFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<ImageController> imageControllerProvider,
      Provider<TreatmentZoneReservationRecyclerViewAdapter> adapterProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    // Passes each argument straight through in declaration order, so a new dependency must be
    // added to the field list, the constructor, this factory and injectMembers alike.
    return new TreatmentZoneReservationFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, viewModelProvider, linearLayoutManagerProvider, userManagerProvider, imageControllerProvider, adapterProvider, accessLogManagerProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider);
  }

  // Assigns all 22 dependency fields of the given fragment, one get() per provider. Calling it
  // twice on one instance overwrites every field with whatever the providers return the second
  // time. If any get() throws, the fields after it in this sequence stay unset, because the
  // assignments run one after another with no rollback.
  @Override
  public void injectMembers(TreatmentZoneReservationFragment instance) {
    // Inherited fields are filled before the fragment's own ones, from the top of the class chain
    // downward; the androidInjector field, which belongs to the DaggerFragment level, comes first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These four fields are declared at the BaseDaggerFragment level, so that class's injector
    // writes them; the setters of this class cannot reach them.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // The analytics and shared-preferences fields belong to DaggerBaseFragment, one level nearer
    // to TreatmentZoneReservationFragment in the chain.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on each setter writes a field declared on TreatmentZoneReservationFragment itself.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    // The view model is set here, before the layout manager and the adapter, which is simply the
    // order the fragment's fields are listed in.
    injectViewModel(instance, viewModelProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    // The adapter is assigned but not attached to anything here; wiring it to a list view and to
    // linearLayoutManager is left to the fragment's own code.
    injectAdapter(instance, adapterProvider.get());
    injectAccessLogManager(instance, accessLogManagerProvider.get());
    injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
    injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
    injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
    injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
    injectCodeManager(instance, codeManagerProvider.get());
    // Last field written; once this returns, every injected field of the fragment holds its
    // provider's value.
    injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
  }

  // The annotation records the fully qualified name of the field this setter writes. Because the
  // setter lives in the same package and assigns the field directly, the field cannot be made
  // private without breaking compilation here.
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(TreatmentZoneReservationFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    // Plain assignment with no null check: whatever the caller passes, null included, ends up in
    // the field.
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(TreatmentZoneReservationFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(TreatmentZoneReservationFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  // Each of the static setters from here down follows the same shape: one named field, one direct
  // assignment, and no return value or validation.
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment.viewModel")
  public static void injectViewModel(TreatmentZoneReservationFragment instance,
      TreatmentZoneReservationFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(TreatmentZoneReservationFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment.userManager")
  public static void injectUserManager(TreatmentZoneReservationFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment.imageController")
  public static void injectImageController(TreatmentZoneReservationFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  // Calling this on its own replaces the fragment's adapter reference only; anything already
  // holding the old adapter keeps it.
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment.adapter")
  public static void injectAdapter(TreatmentZoneReservationFragment instance,
      TreatmentZoneReservationRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment.accessLogManager")
  public static void injectAccessLogManager(TreatmentZoneReservationFragment instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment.memberReferralCodeManager")
  public static void injectMemberReferralCodeManager(TreatmentZoneReservationFragment instance,
      MemberReferralCodeManager memberReferralCodeManager) {
    instance.memberReferralCodeManager = memberReferralCodeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment.memberReferralCodeShopManager")
  public static void injectMemberReferralCodeShopManager(TreatmentZoneReservationFragment instance,
      MemberReferralCodeShopManager memberReferralCodeShopManager) {
    instance.memberReferralCodeShopManager = memberReferralCodeShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment.staffIdReferralManager")
  public static void injectStaffIdReferralManager(TreatmentZoneReservationFragment instance,
      StaffIdReferralManager staffIdReferralManager) {
    instance.staffIdReferralManager = staffIdReferralManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment.staffIdReferralShopManager")
  public static void injectStaffIdReferralShopManager(TreatmentZoneReservationFragment instance,
      StaffIdReferralShopManager staffIdReferralShopManager) {
    instance.staffIdReferralShopManager = staffIdReferralShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment.codeManager")
  public static void injectCodeManager(TreatmentZoneReservationFragment instance,
      CodeManager codeManager) {
    instance.codeManager = codeManager;
  }

  // The doctor-code manager is the last of the fragment's own fields, and injectMembers also calls
  // this setter last.
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment.doctorCodeManager")
  public static void injectDoctorCodeManager(TreatmentZoneReservationFragment instance,
      DoctorCodeManager doctorCodeManager) {
    // Overwrites any earlier value, so a second call, from injectMembers or directly, leaves the
    // latest argument in place.
    instance.doctorCodeManager = doctorCodeManager;
  }
}
