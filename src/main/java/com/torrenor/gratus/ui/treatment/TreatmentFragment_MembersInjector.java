/*
 * Fills in every injectable field of a TreatmentFragment from twenty-eight javax.inject providers
 * that are handed in once, at construction. The providers sit in final fields and are only read
 * when injectMembers runs. Each run calls get() on every provider and writes the results into the
 * fragment. Seven values go through the injectors of the fragment's ancestor classes. The other
 * twenty-one are written by this class's public static inject methods straight into fields
 * declared on TreatmentFragment, and those methods can also be called on their own to set a single
 * field.
 */
package com.torrenor.gratus.ui.treatment;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.TreatmentCoordinator;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.BeldeTroUnreadManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FirebaseManager;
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
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Keeps no per-fragment state, so one injector can fill any number of TreatmentFragment instances.
 * Every call reads fresh values from the providers, so whether two fragments end up sharing an
 * object depends on how that provider's binding is scoped elsewhere, not on this class. The empty
 * qualifier metadata records that none of the injected fields carries a qualifier annotation.
 */
@QualifierMetadata
@DaggerGenerated
public final class TreatmentFragment_MembersInjector implements MembersInjector<TreatmentFragment> {
  /**
   * Feeds the androidInjector field that dagger.android's DaggerFragment injector writes. It is
   * the first value set in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Source of the fragment's own controller field. It is the first of the twenty-one providers
   * whose values are written by this class's static methods rather than by an ancestor's injector.
   */
  private final Provider<TreatmentController> controllerProvider;

  /**
   * Supplies the CompositeDisposable stored in the fragment's disposables field. Whether each
   * fragment gets its own container is decided by the binding behind this provider, not here.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Yields the ViewModelProvider.Factory object itself, not a view model. Any view models built
   * from it are created later by the fragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BeldeTroUnreadManager> beldeTroUnreadManagerProvider;

  private final Provider<MemberCoordinator> memberCoordinatorProvider;

  private final Provider<TreatmentCoordinator> treatmentCoordinatorProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until injectMembers runs.
   * The parameter order must match create() and the field list one to one, with ancestor-class
   * dependencies first and TreatmentFragment's own fields after them.
   */
  public TreatmentFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider, Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TreatmentController> controllerProvider, Provider<CompositeDisposable> disposablesProvider, Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<NavigationBarViewModel> navigationBarViewModelProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<FirebaseManager> firebaseManagerProvider, Provider<UserManager> userManagerProvider, Provider<BeldeTroUnreadManager> beldeTroUnreadManagerProvider, Provider<MemberCoordinator> memberCoordinatorProvider, Provider<TreatmentCoordinator> treatmentCoordinatorProvider, Provider<AccessLogManager> accessLogManagerProvider, Provider<RegionManager> regionManagerProvider, Provider<RxBus> rxBusProvider, Provider<ShareCoordinator> shareCoordinatorProvider, Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider, Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider, Provider<StaffIdReferralManager> staffIdReferralManagerProvider, Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider, Provider<CodeManager> codeManagerProvider, Provider<DoctorCodeManager> doctorCodeManagerProvider, Provider<Gson> gsonProvider) {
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
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.beldeTroUnreadManagerProvider = beldeTroUnreadManagerProvider;
    this.memberCoordinatorProvider = memberCoordinatorProvider;
    this.treatmentCoordinatorProvider = treatmentCoordinatorProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.rxBusProvider = rxBusProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static counterpart to the constructor. It only forwards all twenty-eight providers, unchanged
   * and in the same order, and creates no dependency itself.
   */
  public static MembersInjector<TreatmentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TreatmentController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BeldeTroUnreadManager> beldeTroUnreadManagerProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider, Provider<Gson> gsonProvider) {
    return new TreatmentFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, controllerProvider, disposablesProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelFactoryProvider, firebaseManagerProvider, userManagerProvider, beldeTroUnreadManagerProvider, memberCoordinatorProvider, treatmentCoordinatorProvider, accessLogManagerProvider, regionManagerProvider, rxBusProvider, shareCoordinatorProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider, gsonProvider);
  }

  /**
   * Writes ancestor-class fields before TreatmentFragment's own, in the order the constructor
   * lists them: first the dagger.android injector, then four values through
   * BaseDaggerFragment_MembersInjector, two through DaggerBaseFragment_MembersInjector, and
   * finally twenty-one through this class. Each provider's get() runs exactly once per call. A
   * provider that throws therefore leaves the fragment partly filled, with every field before it
   * already set. Values are written exactly as returned, and nothing here checks them for null.
   */
  @Override
  public void injectMembers(TreatmentFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These four setters belong to the core-package base injector. The fragment must be assignable
    // to the type that injector accepts, or this call would not compile.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These two go through DaggerBaseFragment_MembersInjector from the page package, which is a
    // different injector from the core-package one above, so the fragment's ancestry draws on
    // both.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, each value goes into a field declared on TreatmentFragment itself, through the
    // static methods below.
    injectController(instance, controllerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectBeldeTroUnreadManager(instance, beldeTroUnreadManagerProvider.get());
    injectMemberCoordinator(instance, memberCoordinatorProvider.get());
    injectTreatmentCoordinator(instance, treatmentCoordinatorProvider.get());
    injectAccessLogManager(instance, accessLogManagerProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
    injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
    injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
    injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
    injectCodeManager(instance, codeManagerProvider.get());
    injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
    // Gson is the last value written. Once this line returns, all twenty-eight provider results
    // have been stored.
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes one field directly, and the annotation names that exact field. Because the method is
   * public and static and touches no provider, a caller can replace this one dependency without
   * running full injection. The assignment only compiles while the field stays visible from this
   * package, so making the field private would break this class.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.controller")
  public static void injectController(TreatmentFragment instance, TreatmentController controller) {
    instance.controller = controller;
  }

  /**
   * Same pattern as injectController: a plain field write with no null check, so passing null
   * leaves the field null.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.disposables")
  public static void injectDisposables(TreatmentFragment instance, CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(TreatmentFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(TreatmentFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Stores the factory in viewModelFactory. No view model is created during injection, so any
   * failure in building one surfaces only when the fragment uses this factory.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.viewModelFactory")
  public static void injectViewModelFactory(TreatmentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.firebaseManager")
  public static void injectFirebaseManager(TreatmentFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.userManager")
  public static void injectUserManager(TreatmentFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Assigns the given manager to the field of the same name, exactly as passed, with no conversion
   * or check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.beldeTroUnreadManager")
  public static void injectBeldeTroUnreadManager(TreatmentFragment instance,
      BeldeTroUnreadManager beldeTroUnreadManager) {
    instance.beldeTroUnreadManager = beldeTroUnreadManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.memberCoordinator")
  public static void injectMemberCoordinator(TreatmentFragment instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.treatmentCoordinator")
  public static void injectTreatmentCoordinator(TreatmentFragment instance,
      TreatmentCoordinator treatmentCoordinator) {
    instance.treatmentCoordinator = treatmentCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.accessLogManager")
  public static void injectAccessLogManager(TreatmentFragment instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.regionManager")
  public static void injectRegionManager(TreatmentFragment instance, RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  /**
   * Like every other inject method, this overwrites any earlier value. Calling injectMembers twice
   * on one fragment replaces the bus and all other fields with newly fetched ones.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.rxBus")
  public static void injectRxBus(TreatmentFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.shareCoordinator")
  public static void injectShareCoordinator(TreatmentFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.memberReferralCodeManager")
  public static void injectMemberReferralCodeManager(TreatmentFragment instance,
      MemberReferralCodeManager memberReferralCodeManager) {
    instance.memberReferralCodeManager = memberReferralCodeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.memberReferralCodeShopManager")
  public static void injectMemberReferralCodeShopManager(TreatmentFragment instance,
      MemberReferralCodeShopManager memberReferralCodeShopManager) {
    instance.memberReferralCodeShopManager = memberReferralCodeShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.staffIdReferralManager")
  public static void injectStaffIdReferralManager(TreatmentFragment instance,
      StaffIdReferralManager staffIdReferralManager) {
    instance.staffIdReferralManager = staffIdReferralManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.staffIdReferralShopManager")
  public static void injectStaffIdReferralShopManager(TreatmentFragment instance,
      StaffIdReferralShopManager staffIdReferralShopManager) {
    instance.staffIdReferralShopManager = staffIdReferralShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.codeManager")
  public static void injectCodeManager(TreatmentFragment instance, CodeManager codeManager) {
    instance.codeManager = codeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.doctorCodeManager")
  public static void injectDoctorCodeManager(TreatmentFragment instance,
      DoctorCodeManager doctorCodeManager) {
    instance.doctorCodeManager = doctorCodeManager;
  }

  /**
   * Gson is also requested by TreatmentViewModel_Factory. Whether the fragment and the view model
   * receive one shared instance depends on that binding's scope.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.treatment.TreatmentFragment.gson")
  public static void injectGson(TreatmentFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
