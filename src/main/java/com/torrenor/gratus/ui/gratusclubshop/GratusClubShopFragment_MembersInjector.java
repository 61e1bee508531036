/*
 * Fills twenty injectable fields of a GratusClubShopFragment from providers captured at
 * construction. injectMembers works in layers: the android injector first through the
 * dagger-android helper, then four services through BaseDaggerFragment_MembersInjector and four
 * through GratusFragment_MembersInjector. Eleven of the fragment's own fields follow, through the
 * public static setters at the bottom of this class. Each provider is asked once per injection and
 * its value is written straight into a field, so the fragment holds the results while this
 * injector keeps only the providers. Unlike the redeem-screen injectors, it sets no
 * shared-preferences value, and analytics goes into a field written by this class's own setter.
 */
package com.torrenor.gratus.ui.gratusclubshop;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Can be reused for any number of fragments, because its only state is the twenty final provider
 * references.
 */
@DaggerGenerated
@QualifierMetadata
public final class GratusClubShopFragment_MembersInjector implements
    MembersInjector<GratusClubShopFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * Supplies the CompositeDisposable handed to the GratusFragment helper; whether each fragment
   * gets its own instance depends on the binding behind this provider.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Generic ViewModelProvider.Factory for the GratusFragment layer, kept apart from the
   * screen-specific GratusClubShopViewModelFactory supplied further down; both end up on the
   * fragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  /**
   * Yields a NavigationBarViewModel object itself rather than a factory, so the fragment receives
   * a ready instance.
   */
  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<GratusClubShopViewModelFactory> gratusShopViewModelFactoryProvider;

  /**
   * Feeds the fragment's own analyticsManager field through injectAnalyticsManager below, not
   * through another injector's helper.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * This provider, the next three referral-manager providers and the code and doctor-code
   * providers that follow each map to one field with a setter of the matching name.
   */
  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  /**
   * Assigns each provider to the field of matching type without calling it, so construction
   * resolves nothing.
   */
  public GratusClubShopFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<GratusClubShopViewModelFactory> gratusShopViewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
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
    this.disposablesProvider = disposablesProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.gratusShopViewModelFactoryProvider = gratusShopViewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
  }

  /**
   * Forwards all twenty providers to the constructor in the same order; because every provider
   * type is different, a swapped argument is a compile error rather than a silent mix-up.
   */
  public static MembersInjector<GratusClubShopFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<GratusClubShopViewModelFactory> gratusShopViewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    return new GratusClubShopFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, shareCoordinatorProvider, gratusShopViewModelFactoryProvider, analyticsManagerProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider);
  }

  /**
   * The writes run top to bottom with no null checks, storing whatever each get() returns. A
   * provider that throws stops injection midway: the fields already written keep their values, and
   * all later ones, such as the referral managers, stay unset.
   */
  @Override
  public void injectMembers(GratusClubShopFragment instance) {
    // The android injector is written first, through the dagger-android support helper that owns
    // that field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // Disposables, the epoxy visibility tracker, tracker and viewModelFactory go through
    // GratusFragment_MembersInjector, so a change to those fields is handled in that helper rather
    // than in this class.
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on every write uses a setter of this class, in the same order as the fields are
    // declared above.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    // The screen-specific factory goes into gratusShopViewModelFactory, so the fragment holds it
    // alongside the generic factory set a few lines earlier.
    injectGratusShopViewModelFactory(instance, gratusShopViewModelFactoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Member referral and staff-ID referral each come as a plain manager and a shop manager: four
    // distinct types written to four fields.
    injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
    injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
    injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
    injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
    // The code and doctor-code managers are written last, so an exception in any earlier provider
    // leaves these two unset.
    injectCodeManager(instance, codeManagerProvider.get());
    injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
  }

  /**
   * Every setter below assigns its field directly, so each target field must stay visible to this
   * package, and the annotation records the field's fully qualified name.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubshop.GratusClubShopFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(GratusClubShopFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Stores the given view model as it is; calling this again after injection replaces the instance
   * the fragment holds.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubshop.GratusClubShopFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(GratusClubShopFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubshop.GratusClubShopFragment.shareCoordinator")
  public static void injectShareCoordinator(GratusClubShopFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  /**
   * Targets gratusShopViewModelFactory, not the viewModelFactory field written by the
   * GratusFragment helper.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubshop.GratusClubShopFragment.gratusShopViewModelFactory")
  public static void injectGratusShopViewModelFactory(GratusClubShopFragment instance,
      GratusClubShopViewModelFactory gratusShopViewModelFactory) {
    instance.gratusShopViewModelFactory = gratusShopViewModelFactory;
  }

  /**
   * Writes analyticsManager on GratusClubShopFragment itself, whereas the redeem-screen injectors
   * reach an analytics field through DaggerBaseFragment_MembersInjector.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubshop.GratusClubShopFragment.analyticsManager")
  public static void injectAnalyticsManager(GratusClubShopFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Like the other setters, it is public and static, so code outside injectMembers can call it,
   * just as this class calls the helpers of other injectors.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubshop.GratusClubShopFragment.memberReferralCodeManager")
  public static void injectMemberReferralCodeManager(GratusClubShopFragment instance,
      MemberReferralCodeManager memberReferralCodeManager) {
    instance.memberReferralCodeManager = memberReferralCodeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubshop.GratusClubShopFragment.memberReferralCodeShopManager")
  public static void injectMemberReferralCodeShopManager(GratusClubShopFragment instance,
      MemberReferralCodeShopManager memberReferralCodeShopManager) {
    instance.memberReferralCodeShopManager = memberReferralCodeShopManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubshop.GratusClubShopFragment.staffIdReferralManager")
  public static void injectStaffIdReferralManager(GratusClubShopFragment instance,
      StaffIdReferralManager staffIdReferralManager) {
    instance.staffIdReferralManager = staffIdReferralManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubshop.GratusClubShopFragment.staffIdReferralShopManager")
  public static void injectStaffIdReferralShopManager(GratusClubShopFragment instance,
      StaffIdReferralShopManager staffIdReferralShopManager) {
    instance.staffIdReferralShopManager = staffIdReferralShopManager;
  }

  /**
   * There is no null check, so passing null leaves codeManager null.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubshop.GratusClubShopFragment.codeManager")
  public static void injectCodeManager(GratusClubShopFragment instance, CodeManager codeManager) {
    instance.codeManager = codeManager;
  }

  /**
   * The last setter here, and injectMembers also calls it last, so doctorCodeManager is the final
   * field to be filled.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubshop.GratusClubShopFragment.doctorCodeManager")
  public static void injectDoctorCodeManager(GratusClubShopFragment instance,
      DoctorCodeManager doctorCodeManager) {
    instance.doctorCodeManager = doctorCodeManager;
  }
}
