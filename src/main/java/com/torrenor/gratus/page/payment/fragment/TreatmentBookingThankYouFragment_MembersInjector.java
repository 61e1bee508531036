package com.torrenor.gratus.page.payment.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CalendarManager;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.PackageHelper;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.payment.viewmodel.CampaignCartThankYouFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger-generated injector that fills the fields of an already constructed
 * TreatmentBookingThankYouFragment. It never creates the fragment. The empty qualifier list means
 * none of the injected fields carries a qualifier annotation, so each field is matched to its
 * binding by type alone.
 */
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TreatmentBookingThankYouFragment_MembersInjector implements MembersInjector<TreatmentBookingThankYouFragment> {

    // There is one provider per injected field, twenty-four in all, and seven of them feed fields
    // owned by the supertype injectors. The providers are only stored here and are not called
    // until injectMembers.
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<GlobalStatusManager> globalStatusManagerProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    private final Provider<TrackingHelper> trackingHelperProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<ImageController> imageControllerProvider;

    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

    private final Provider<RegionManager> regionManagerProvider;

    // The name follows the fragment's field, viewModel, and not the
    // CampaignCartThankYouFragmentViewModel type the field holds.
    private final Provider<CampaignCartThankYouFragmentViewModel> viewModelProvider;

    private final Provider<PackageHelper> packageHelperProvider;

    private final Provider<CalendarManager> calendarManagerProvider;

    private final Provider<DeepLinkManager> deepLinkManagerProvider;

    private final Provider<MemberCoordinator> memberCoordinatorProvider;

    private final Provider<ShareCoordinator> shareCoordinatorProvider;

    private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

    private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

    private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

    private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

    private final Provider<CodeManager> codeManagerProvider;

    private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

    // Every parameter has a different Provider type, so swapping two arguments fails to compile
    // instead of wiring the wrong object. No argument is null-checked. A null provider shows up
    // only as a NullPointerException when injectMembers calls get() on it.
    public TreatmentBookingThankYouFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApiHelper> apiHelperProvider,
            Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<ImageController> imageControllerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<RegionManager> regionManagerProvider,
            Provider<CampaignCartThankYouFragmentViewModel> viewModelProvider,
            Provider<PackageHelper> packageHelperProvider,
            Provider<CalendarManager> calendarManagerProvider,
            Provider<DeepLinkManager> deepLinkManagerProvider,
            Provider<MemberCoordinator> memberCoordinatorProvider,
            Provider<ShareCoordinator> shareCoordinatorProvider,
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
        this.imageControllerProvider = imageControllerProvider;
        this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
        this.navigationBarViewModelProvider = navigationBarViewModelProvider;
        this.regionManagerProvider = regionManagerProvider;
        this.viewModelProvider = viewModelProvider;
        this.packageHelperProvider = packageHelperProvider;
        this.calendarManagerProvider = calendarManagerProvider;
        this.deepLinkManagerProvider = deepLinkManagerProvider;
        this.memberCoordinatorProvider = memberCoordinatorProvider;
        this.shareCoordinatorProvider = shareCoordinatorProvider;
        this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
        this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
        this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
        this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
        this.codeManagerProvider = codeManagerProvider;
        this.doctorCodeManagerProvider = doctorCodeManagerProvider;
    }

    // Takes the same twenty-four providers in the same order as the constructor. It calls none of
    // them, so building the injector resolves no dependency.
    public static MembersInjector<TreatmentBookingThankYouFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApiHelper> apiHelperProvider,
            Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<ImageController> imageControllerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<RegionManager> regionManagerProvider,
            Provider<CampaignCartThankYouFragmentViewModel> viewModelProvider,
            Provider<PackageHelper> packageHelperProvider,
            Provider<CalendarManager> calendarManagerProvider,
            Provider<DeepLinkManager> deepLinkManagerProvider,
            Provider<MemberCoordinator> memberCoordinatorProvider,
            Provider<ShareCoordinator> shareCoordinatorProvider,
            Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
            Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
            Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
            Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
            Provider<CodeManager> codeManagerProvider,
            Provider<DoctorCodeManager> doctorCodeManagerProvider) {
        return new TreatmentBookingThankYouFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, userManagerProvider, imageControllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, regionManagerProvider, viewModelProvider, packageHelperProvider, calendarManagerProvider, deepLinkManagerProvider, memberCoordinatorProvider, shareCoordinatorProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider);
    }

    // Each call asks every provider again with get(). Whether two fragments share a manager or a
    // view model therefore depends on how that type is bound, not on this class. Calling this
    // twice on one fragment overwrites all twenty-four fields with whatever the providers return
    // the second time.
    @Override
    public void injectMembers(TreatmentBookingThankYouFragment instance) {
        // Supertype fields come first, outermost base first. The Android injector is set through
        // DaggerFragment_MembersInjector, then four fields through
        // BaseDaggerFragment_MembersInjector, then two through DaggerBaseFragment_MembersInjector.
        // Those fields are declared on the base classes, so they are written by those injectors'
        // static setters and not by the setters below.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
        DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        // From here on, every field is declared on TreatmentBookingThankYouFragment itself and is
        // written through the static setters of this class.
        injectUserManager(instance, userManagerProvider.get());
        injectImageController(instance, imageControllerProvider.get());
        injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
        // Both view models are taken straight from their providers like any other dependency. This
        // code does not look them up anywhere else.
        injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
        injectRegionManager(instance, regionManagerProvider.get());
        injectViewModel(instance, viewModelProvider.get());
        injectPackageHelper(instance, packageHelperProvider.get());
        injectCalendarManager(instance, calendarManagerProvider.get());
        injectDeepLinkManager(instance, deepLinkManagerProvider.get());
        injectMemberCoordinator(instance, memberCoordinatorProvider.get());
        injectShareCoordinator(instance, shareCoordinatorProvider.get());
        injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
        injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
        injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
        injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
        injectCodeManager(instance, codeManagerProvider.get());
        injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
    }

    // Each setter is public and static so other generated code can write a single field without an
    // injector instance. This is the same way injectMembers reaches base-class fields through the
    // supertype injectors. The annotation names the exact field written, so renaming that field on
    // the fragment means changing this string and the setter together.
    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.calendarManager")
    public static void injectCalendarManager(TreatmentBookingThankYouFragment instance,
            CalendarManager calendarManager) {
        // This is a plain field write, so the field must be non-private, non-final and visible
        // from this package. The value is stored exactly as given, with no null check.
        instance.calendarManager = calendarManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.codeManager")
    public static void injectCodeManager(TreatmentBookingThankYouFragment instance,
            CodeManager codeManager) {
        instance.codeManager = codeManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.deepLinkManager")
    public static void injectDeepLinkManager(TreatmentBookingThankYouFragment instance,
            DeepLinkManager deepLinkManager) {
        instance.deepLinkManager = deepLinkManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.doctorCodeManager")
    public static void injectDoctorCodeManager(TreatmentBookingThankYouFragment instance,
            DoctorCodeManager doctorCodeManager) {
        instance.doctorCodeManager = doctorCodeManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.fragmentFlowManager")
    public static void injectFragmentFlowManager(TreatmentBookingThankYouFragment instance,
            FragmentFlowManager fragmentFlowManager) {
        instance.fragmentFlowManager = fragmentFlowManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.imageController")
    public static void injectImageController(TreatmentBookingThankYouFragment instance,
            ImageController imageController) {
        instance.imageController = imageController;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.memberCoordinator")
    public static void injectMemberCoordinator(TreatmentBookingThankYouFragment instance,
            MemberCoordinator memberCoordinator) {
        instance.memberCoordinator = memberCoordinator;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.memberReferralCodeManager")
    public static void injectMemberReferralCodeManager(TreatmentBookingThankYouFragment instance,
            MemberReferralCodeManager memberReferralCodeManager) {
        instance.memberReferralCodeManager = memberReferralCodeManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.memberReferralCodeShopManager")
    public static void injectMemberReferralCodeShopManager(TreatmentBookingThankYouFragment instance,
            MemberReferralCodeShopManager memberReferralCodeShopManager) {
        instance.memberReferralCodeShopManager = memberReferralCodeShopManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.navigationBarViewModel")
    public static void injectNavigationBarViewModel(TreatmentBookingThankYouFragment instance,
            NavigationBarViewModel navigationBarViewModel) {
        instance.navigationBarViewModel = navigationBarViewModel;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.packageHelper")
    public static void injectPackageHelper(TreatmentBookingThankYouFragment instance,
            PackageHelper packageHelper) {
        instance.packageHelper = packageHelper;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.regionManager")
    public static void injectRegionManager(TreatmentBookingThankYouFragment instance,
            RegionManager regionManager) {
        instance.regionManager = regionManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.shareCoordinator")
    public static void injectShareCoordinator(TreatmentBookingThankYouFragment instance,
            ShareCoordinator shareCoordinator) {
        instance.shareCoordinator = shareCoordinator;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.staffIdReferralManager")
    public static void injectStaffIdReferralManager(TreatmentBookingThankYouFragment instance,
            StaffIdReferralManager staffIdReferralManager) {
        instance.staffIdReferralManager = staffIdReferralManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.staffIdReferralShopManager")
    public static void injectStaffIdReferralShopManager(TreatmentBookingThankYouFragment instance,
            StaffIdReferralShopManager staffIdReferralShopManager) {
        instance.staffIdReferralShopManager = staffIdReferralShopManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.userManager")
    public static void injectUserManager(TreatmentBookingThankYouFragment instance,
            UserManager userManager) {
        instance.userManager = userManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.viewModel")
    public static void injectViewModel(TreatmentBookingThankYouFragment instance,
            CampaignCartThankYouFragmentViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
