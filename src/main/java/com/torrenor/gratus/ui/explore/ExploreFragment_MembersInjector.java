/*
 * Fills the fields of an ExploreFragment from twenty-eight Dagger providers. The constructor and
 * the static create method only store the providers. The work happens in injectMembers, which
 * calls get() once on each provider and assigns the result. The inherited fields are set first,
 * through the static helpers of the DaggerFragment, BaseDaggerFragment and GratusFragment
 * injectors. After them come the nineteen fields declared on ExploreFragment, each through one
 * static setter of this class. These setters can also be called individually to write one field.
 */
package com.torrenor.gratus.ui.explore;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory;
import com.torrenor.gratus.coordinator.CommunityCoordinator;
import com.torrenor.gratus.coordinator.FilterCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.BeldeTroUnreadManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FlashOfferCountDownManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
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
 * Keeps one final Provider per injected field and no other state. A single instance can inject
 * repeated ExploreFragment instances, for example after the fragment is recreated. Each injection
 * asks every provider again.
 */
@QualifierMetadata
@DaggerGenerated
public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
    /**
     * Passed to DaggerFragment_MembersInjector, since the android injector field lives at the
     * DaggerFragment level rather than on ExploreFragment.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<GlobalStatusManager> globalStatusManagerProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    private final Provider<TrackingHelper> trackingHelperProvider;

    /**
     * Feeds the disposables field. It is set through GratusFragment_MembersInjector, together with
     * the epoxy tracker, tracker and view model factory that follow.
     */
    private final Provider<CompositeDisposable> disposablesProvider;

    private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

    private final Provider<Tracker> trackerProvider;

    /**
     * Typed as the general ViewModelProvider.Factory, not a screen-specific factory. It goes
     * through GratusFragment_MembersInjector.injectViewModelFactory, so the field sits on the
     * shared base, unlike the rebook screen's own factory field.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The first provider whose value lands in a field declared on ExploreFragment itself.
     */
    private final Provider<ExploreController> controllerProvider;

    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

    /**
     * The bottom menu bar view model is injected here alongside the navigation bar view model. The
     * rebook injector supplies only the latter.
     */
    private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

    private final Provider<RegionManager> regionManagerProvider;

    /**
     * The provider name follows the fragment's field name, countDownManager, rather than its type,
     * FlashOfferCountDownManager. The setter is injectCountDownManager to match.
     */
    private final Provider<FlashOfferCountDownManager> countDownManagerProvider;

    /**
     * Gson instance written to the fragment's gson field. Whether it is shared with other classes
     * depends on its binding, not on this injector.
     */
    private final Provider<Gson> gsonProvider;

    private final Provider<FilterCoordinator> filterCoordinatorProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<ShareCoordinator> shareCoordinatorProvider;

    /**
     * The four referral-related providers below each have a distinct type. Swapping two of them in
     * the constructor or in create fails to compile rather than crossing the values.
     */
    private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

    private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

    private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

    private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

    private final Provider<CodeManager> codeManagerProvider;

    private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

    /**
     * Delivers the BeldeTroUnreadManager, which is assigned near the end of injectMembers, before
     * the two compose and community fields.
     */
    private final Provider<BeldeTroUnreadManager> beldeTroUnreadManagerProvider;

    /**
     * A second factory, separate from viewModelFactoryProvider. Both are injected, into the
     * composeActionViewModelFactory field and the base viewModelFactory field respectively.
     */
    private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

    private final Provider<CommunityCoordinator> communityCoordinatorProvider;

    /**
     * Stores the providers without calling get(), so construction never triggers creation of any
     * dependency. The parameter order is the contract that create relies on.
     */
    public ExploreFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<TrackingHelper> trackingHelperProvider, Provider<CompositeDisposable> disposablesProvider,
            Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
            Provider<Tracker> trackerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ExploreController> controllerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
            Provider<RegionManager> regionManagerProvider,
            Provider<FlashOfferCountDownManager> countDownManagerProvider, Provider<Gson> gsonProvider,
            Provider<FilterCoordinator> filterCoordinatorProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<ShareCoordinator> shareCoordinatorProvider,
            Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
            Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
            Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
            Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
            Provider<CodeManager> codeManagerProvider,
            Provider<DoctorCodeManager> doctorCodeManagerProvider,
            Provider<BeldeTroUnreadManager> beldeTroUnreadManagerProvider,
            Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
            Provider<CommunityCoordinator> communityCoordinatorProvider) {
        // Each assignment copies one reference. A provider passed as null is stored as is and only
        // fails later, when injectMembers calls get() on it.
        this.androidInjectorProvider = androidInjectorProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.globalStatusManagerProvider = globalStatusManagerProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.disposablesProvider = disposablesProvider;
        this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
        this.trackerProvider = trackerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.controllerProvider = controllerProvider;
        this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
        this.navigationBarViewModelProvider = navigationBarViewModelProvider;
        this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
        this.regionManagerProvider = regionManagerProvider;
        this.countDownManagerProvider = countDownManagerProvider;
        this.gsonProvider = gsonProvider;
        this.filterCoordinatorProvider = filterCoordinatorProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.shareCoordinatorProvider = shareCoordinatorProvider;
        this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
        this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
        this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
        this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
        this.codeManagerProvider = codeManagerProvider;
        this.doctorCodeManagerProvider = doctorCodeManagerProvider;
        this.beldeTroUnreadManagerProvider = beldeTroUnreadManagerProvider;
        this.composeActionViewModelFactoryProvider = composeActionViewModelFactoryProvider;
        this.communityCoordinatorProvider = communityCoordinatorProvider;
    }

    /**
     * Static factory returning the injector through the MembersInjector interface. It repeats the
     * constructor's parameter list one for one.
     */
    public static MembersInjector<ExploreFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<TrackingHelper> trackingHelperProvider, Provider<CompositeDisposable> disposablesProvider,
            Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
            Provider<Tracker> trackerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ExploreController> controllerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
            Provider<RegionManager> regionManagerProvider,
            Provider<FlashOfferCountDownManager> countDownManagerProvider, Provider<Gson> gsonProvider,
            Provider<FilterCoordinator> filterCoordinatorProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<ShareCoordinator> shareCoordinatorProvider,
            Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
            Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
            Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
            Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
            Provider<CodeManager> codeManagerProvider,
            Provider<DoctorCodeManager> doctorCodeManagerProvider,
            Provider<BeldeTroUnreadManager> beldeTroUnreadManagerProvider,
            Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
            Provider<CommunityCoordinator> communityCoordinatorProvider) {
        // Arguments are forwarded in the exact declaration order of the constructor parameters.
        return new ExploreFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, regionManagerProvider, countDownManagerProvider, gsonProvider, filterCoordinatorProvider, analyticsManagerProvider, shareCoordinatorProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider, beldeTroUnreadManagerProvider, composeActionViewModelFactoryProvider, communityCoordinatorProvider);
    }

    /**
     * The static setters below are declared in alphabetical order by field. injectMembers calls
     * them in constructor order instead, so their layout here says nothing about the order in
     * which they are run.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.explore.ExploreFragment.analyticsManager")
    public static void injectAnalyticsManager(ExploreFragment instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /**
     * Writes the bottom menu bar view model. Like every setter here, it assigns directly, so the
     * target field must stay non-private and keep the name given in the annotation.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.explore.ExploreFragment.bottomMenuBarViewModel")
    public static void injectBottomMenuBarViewModel(ExploreFragment instance,
            BottomMenuBarViewModel bottomMenuBarViewModel) {
        instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
    }

    /**
     * Sets codeManager. The doctor, member and staff code managers each get their own field and
     * setter.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.explore.ExploreFragment.codeManager")
    public static void injectCodeManager(ExploreFragment instance, CodeManager codeManager) {
        instance.codeManager = codeManager;
    }

    /**
     * The name is used as it stands. It assigns the manager to the fragment's
     * beldeTroUnreadManager field.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.explore.ExploreFragment.beldeTroUnreadManager")
    public static void injectBeldeTroUnreadManager(ExploreFragment instance,
            BeldeTroUnreadManager beldeTroUnreadManager) {
        instance.beldeTroUnreadManager = beldeTroUnreadManager;
    }

    /**
     * Sets the community coordinator. This is the very last assignment made by injectMembers.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.explore.ExploreFragment.communityCoordinator")
    public static void injectCommunityCoordinator(ExploreFragment instance,
            CommunityCoordinator communityCoordinator) {
        instance.communityCoordinator = communityCoordinator;
    }

    /**
     * Writes composeActionViewModelFactory. This is independent of the base viewModelFactory field
     * set through GratusFragment_MembersInjector.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.explore.ExploreFragment.composeActionViewModelFactory")
    public static void injectComposeActionViewModelFactory(ExploreFragment instance,
            ComposeActionViewModelFactory composeActionViewModelFactory) {
        instance.composeActionViewModelFactory = composeActionViewModelFactory;
    }

    /**
     * Sets the ExploreController. In injectMembers it is the first field of ExploreFragment itself
     * to be assigned, right after every inherited field.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.explore.ExploreFragment.controller")
    public static void injectController(ExploreFragment instance, ExploreController controller) {
        instance.controller = controller;
    }

    /**
     * The parameter type is FlashOfferCountDownManager, while the field and the method use the
     * shorter countDownManager name.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.explore.ExploreFragment.countDownManager")
    public static void injectCountDownManager(ExploreFragment instance,
            FlashOfferCountDownManager countDownManager) {
        instance.countDownManager = countDownManager;
    }

    /**
     * Sets doctorCodeManager. It runs after codeManager and before beldeTroUnreadManager in
     * injectMembers.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.explore.ExploreFragment.doctorCodeManager")
    public static void injectDoctorCodeManager(ExploreFragment instance,
            DoctorCodeManager doctorCodeManager) {
        instance.doctorCodeManager = doctorCodeManager;
    }

    /**
     * Sets the filter coordinator. The share and community coordinators have setters of their own.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.explore.ExploreFragment.filterCoordinator")
    public static void injectFilterCoordinator(ExploreFragment instance,
            FilterCoordinator filterCoordinator) {
        instance.filterCoordinator = filterCoordinator;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.explore.ExploreFragment.fragmentFlowManager")
    public static void injectFragmentFlowManager(ExploreFragment instance,
            FragmentFlowManager fragmentFlowManager) {
        instance.fragmentFlowManager = fragmentFlowManager;
    }

    /**
     * Assigns the Gson value with no checks; whatever the provider returns is stored.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.explore.ExploreFragment.gson")
    public static void injectGson(ExploreFragment instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * The member referral setters split into a plain manager and a shop manager, two separate
     * fields.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.explore.ExploreFragment.memberReferralCodeManager")
    public static void injectMemberReferralCodeManager(ExploreFragment instance,
            MemberReferralCodeManager memberReferralCodeManager) {
        instance.memberReferralCodeManager = memberReferralCodeManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.explore.ExploreFragment.memberReferralCodeShopManager")
    public static void injectMemberReferralCodeShopManager(ExploreFragment instance,
            MemberReferralCodeShopManager memberReferralCodeShopManager) {
        instance.memberReferralCodeShopManager = memberReferralCodeShopManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.explore.ExploreFragment.navigationBarViewModel")
    public static void injectNavigationBarViewModel(ExploreFragment instance,
            NavigationBarViewModel navigationBarViewModel) {
        instance.navigationBarViewModel = navigationBarViewModel;
    }

    /**
     * Sets regionManager. In injectMembers it follows the two bar view models and comes before the
     * countdown manager.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.explore.ExploreFragment.regionManager")
    public static void injectRegionManager(ExploreFragment instance, RegionManager regionManager) {
        instance.regionManager = regionManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.explore.ExploreFragment.shareCoordinator")
    public static void injectShareCoordinator(ExploreFragment instance,
            ShareCoordinator shareCoordinator) {
        instance.shareCoordinator = shareCoordinator;
    }

    /**
     * The staff ID referral pair mirrors the member referral pair, with one plain manager and one
     * shop manager.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.explore.ExploreFragment.staffIdReferralManager")
    public static void injectStaffIdReferralManager(ExploreFragment instance,
            StaffIdReferralManager staffIdReferralManager) {
        instance.staffIdReferralManager = staffIdReferralManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.explore.ExploreFragment.staffIdReferralShopManager")
    public static void injectStaffIdReferralShopManager(ExploreFragment instance,
            StaffIdReferralShopManager staffIdReferralShopManager) {
        instance.staffIdReferralShopManager = staffIdReferralShopManager;
    }

    /**
     * Runs twenty-eight provider lookups, each immediately followed by its assignment. A provider
     * that throws stops the sequence, leaving earlier fields filled and later ones unset.
     */
    @Override
    public void injectMembers(ExploreFragment instance) {
        // Inherited fields come first: the DaggerFragment android injector, then the four
        // BaseDaggerFragment fields.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
        // These four go through GratusFragment_MembersInjector, a different helper from the
        // GratusBaseFragment one used by the rebook injector.
        GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
        GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
        GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        // The base-level view model factory is set before any ExploreFragment field, so it is
        // already present when the controller and the rest are written.
        GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The fragment's own fields follow in constructor parameter order, not in the alphabetical
        // order of the setters.
        injectController(instance, controllerProvider.get());
        injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
        injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
        injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
        injectRegionManager(instance, regionManagerProvider.get());
        injectCountDownManager(instance, countDownManagerProvider.get());
        injectGson(instance, gsonProvider.get());
        injectFilterCoordinator(instance, filterCoordinatorProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectShareCoordinator(instance, shareCoordinatorProvider.get());
        injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
        injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
        injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
        injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
        injectCodeManager(instance, codeManagerProvider.get());
        injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
        injectBeldeTroUnreadManager(instance, beldeTroUnreadManagerProvider.get());
        injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
        // The community coordinator is assigned last. After this line, every injected field of the
        // fragment and its bases holds a value from its provider.
        injectCommunityCoordinator(instance, communityCoordinatorProvider.get());
    }
}
