/*
 * Fills every injectable field of a DiscoveryFragment from thirty providers passed in at
 * construction. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs. That method calls get() on each provider and passes the result to a static
 * setter. The first nine values go to fields covered by the DaggerFragment, BaseDaggerFragment and
 * GratusFragment injector helpers. The other twenty-one go through the static inject methods here,
 * which assign DiscoveryFragment's package-visible fields directly. Injection has to finish before
 * the fragment reads any of these fields, because nothing here sets them earlier.
 */
package com.torrenor.gratus.ui.discovery;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory;
import com.torrenor.gratus.coordinator.CommunityCoordinator;
import com.torrenor.gratus.coordinator.LoadingCoordinator;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.CommunityManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.core.UserManager;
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
 * The only state is the thirty final provider references, so one injector can be reused for any
 * number of fragments, and each use reads the providers again.
 */
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryFragment_MembersInjector implements MembersInjector<DiscoveryFragment> {
    /**
     * Each provider field feeds exactly one fragment field and is read only in injectMembers.
     * Storing the provider rather than a value defers every lookup until injection time.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    /**
     * This provider and the next three feed fields handled by BaseDaggerFragment_MembersInjector
     * rather than by setters in this class.
     */
    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<GlobalStatusManager> globalStatusManagerProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    private final Provider<TrackingHelper> trackingHelperProvider;

    /**
     * This provider and the next three feed fields handled by GratusFragment_MembersInjector.
     */
    private final Provider<CompositeDisposable> disposablesProvider;

    private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

    private final Provider<Tracker> trackerProvider;

    /**
     * This is the generic ViewModelProvider.Factory handed to the GratusFragment layer. It is
     * separate from discoveryViewModelFactoryProvider below, so the fragment holds both factories,
     * each from its own binding.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * From here on, each provider feeds a field declared on DiscoveryFragment itself, set through
     * one of the static methods of this class.
     */
    private final Provider<DiscoveryController> controllerProvider;

    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    private final Provider<DeepLinkManager> deepLinkManagerProvider;

    private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

    private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

    private final Provider<CommunityCoordinator> communityCoordinatorProvider;

    private final Provider<ShareCoordinator> shareCoordinatorProvider;

    private final Provider<MemberCoordinator> memberCoordinatorProvider;

    /**
     * Supplies the DiscoveryViewModelFactory that DiscoveryViewModelFactory_Factory can build.
     * Whether injection sees the same factory each time depends on how this provider was bound.
     */
    private final Provider<DiscoveryViewModelFactory> discoveryViewModelFactoryProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<LoadingCoordinator> loadingCoordinatorProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

    private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

    private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

    private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

    private final Provider<CodeManager> codeManagerProvider;

    private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

    private final Provider<CommunityManager> communityManagerProvider;

    /**
     * The fragment gets its SharedPreferencesManager from this provider, and
     * DiscoveryViewModelFactory receives one through its own provider. Whether they are the same
     * object is decided by those bindings, not here.
     */
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

    /**
     * Stores each provider exactly as given, with no null check. A null provider is only noticed
     * when injectMembers calls get() on it and throws a NullPointerException, after the fields
     * before it in injectMembers have already been set.
     */
    public DiscoveryFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
                                             Provider<ApiHelper> apiHelperProvider,
                                             Provider<GlobalStatusManager> globalStatusManagerProvider,
                                             Provider<LocaleManager> localeManagerProvider,
                                             Provider<TrackingHelper> trackingHelperProvider,
                                             Provider<CompositeDisposable> disposablesProvider,
                                             Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
                                             Provider<Tracker> trackerProvider,
                                             Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                             Provider<DiscoveryController> controllerProvider,
                                             Provider<FragmentFlowManager> fragmentFlowManagerProvider,
                                             Provider<DeepLinkManager> deepLinkManagerProvider,
                                             Provider<NavigationBarViewModel> navigationBarViewModelProvider,
                                             Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
                                             Provider<CommunityCoordinator> communityCoordinatorProvider,
                                             Provider<ShareCoordinator> shareCoordinatorProvider,
                                             Provider<MemberCoordinator> memberCoordinatorProvider,
                                             Provider<DiscoveryViewModelFactory> discoveryViewModelFactoryProvider,
                                             Provider<UserManager> userManagerProvider,
                                             Provider<LoadingCoordinator> loadingCoordinatorProvider,
                                             Provider<AnalyticsManager> analyticsManagerProvider,
                                             Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
                                             Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
                                             Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
                                             Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
                                             Provider<CodeManager> codeManagerProvider,
                                             Provider<DoctorCodeManager> doctorCodeManagerProvider,
                                             Provider<CommunityManager> communityManagerProvider,
                                             Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                             Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider) {
        this.androidInjector = androidInjector;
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
        this.deepLinkManagerProvider = deepLinkManagerProvider;
        this.navigationBarViewModelProvider = navigationBarViewModelProvider;
        this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
        this.communityCoordinatorProvider = communityCoordinatorProvider;
        this.shareCoordinatorProvider = shareCoordinatorProvider;
        this.memberCoordinatorProvider = memberCoordinatorProvider;
        this.discoveryViewModelFactoryProvider = discoveryViewModelFactoryProvider;
        this.userManagerProvider = userManagerProvider;
        this.loadingCoordinatorProvider = loadingCoordinatorProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
        this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
        this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
        this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
        this.codeManagerProvider = codeManagerProvider;
        this.doctorCodeManagerProvider = doctorCodeManagerProvider;
        this.communityManagerProvider = communityManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.composeActionViewModelFactoryProvider = composeActionViewModelFactoryProvider;
    }

    /**
     * Builds an injector by passing all thirty providers to the constructor by position. The
     * parameter lists of the two must stay in the same order. Because every parameter has a
     * different Provider type, a swapped pair would fail to compile rather than wire the wrong
     * field.
     */
    public static MembersInjector<DiscoveryFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<ApiHelper> apiHelperProvider,
            Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<CompositeDisposable> disposablesProvider,
            Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
            Provider<Tracker> trackerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<DiscoveryController> controllerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<DeepLinkManager> deepLinkManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
            Provider<CommunityCoordinator> communityCoordinatorProvider,
            Provider<ShareCoordinator> shareCoordinatorProvider,
            Provider<MemberCoordinator> memberCoordinatorProvider,
            Provider<DiscoveryViewModelFactory> discoveryViewModelFactoryProvider,
            Provider<UserManager> userManagerProvider,
            Provider<LoadingCoordinator> loadingCoordinatorProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
            Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
            Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
            Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
            Provider<CodeManager> codeManagerProvider,
            Provider<DoctorCodeManager> doctorCodeManagerProvider,
            Provider<CommunityManager> communityManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider) {
        return new DiscoveryFragment_MembersInjector(
          androidInjector, 
          apiHelperProvider, 
          globalStatusManagerProvider, 
          localeManagerProvider, 
          trackingHelperProvider, 
          disposablesProvider, 
          epoxyVisibilityTrackerProvider, 
          trackerProvider, 
          viewModelFactoryProvider, 
          controllerProvider, 
          fragmentFlowManagerProvider, 
          deepLinkManagerProvider, 
          navigationBarViewModelProvider, 
          shoppingCartCoordinatorProvider, 
          communityCoordinatorProvider, 
          shareCoordinatorProvider, 
          memberCoordinatorProvider, 
          discoveryViewModelFactoryProvider, 
          userManagerProvider, 
          loadingCoordinatorProvider, 
          analyticsManagerProvider, 
          memberReferralCodeManagerProvider, 
          memberReferralCodeShopManagerProvider, 
          staffIdReferralManagerProvider, 
          staffIdReferralShopManagerProvider, 
          codeManagerProvider, 
          doctorCodeManagerProvider, 
          communityManagerProvider, 
          sharedPreferencesManagerProvider, 
          composeActionViewModelFactoryProvider);
    }

    /**
     * The annotation records the full name of the fragment field this setter writes. The setter
     * assigns directly, so the field must stay visible to this package, and a null argument is
     * stored as is.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.analyticsManager")
    public static void injectAnalyticsManager(DiscoveryFragment instance,
                                              AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /**
     * Like the other setters, it can be called on its own to replace one dependency without
     * running the full injection.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.codeManager")
    public static void injectCodeManager(DiscoveryFragment instance, CodeManager codeManager) {
        instance.codeManager = codeManager;
    }

    /**
     * Sets only the fragment field named in the annotation above. No other field or provider is
     * touched, so calling it after injectMembers overrides that single value.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.communityCoordinator")
    public static void injectCommunityCoordinator(DiscoveryFragment instance,
                                                  CommunityCoordinator communityCoordinator) {
        instance.communityCoordinator = communityCoordinator;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.communityManager")
    public static void injectCommunityManager(DiscoveryFragment instance,
                                              CommunityManager communityManager) {
        instance.communityManager = communityManager;
    }

    /**
     * This factory is separate from both view model factories injected earlier. Each one sits in
     * its own field with its own provider.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.composeActionViewModelFactory")
    public static void injectComposeActionViewModelFactory(DiscoveryFragment instance,
                                                           ComposeActionViewModelFactory composeActionViewModelFactory) {
        instance.composeActionViewModelFactory = composeActionViewModelFactory;
    }

    /**
     * Being public and static, this lets code outside the injector, for example a test, give the
     * fragment a specific DiscoveryController. injectMembers passes controllerProvider.get() here.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.controller")
    public static void injectController(DiscoveryFragment instance, DiscoveryController controller) {
        instance.controller = controller;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.deepLinkManager")
    public static void injectDeepLinkManager(DiscoveryFragment instance,
                                              DeepLinkManager deepLinkManager) {
        instance.deepLinkManager = deepLinkManager;
    }

    /**
     * Assigns the screen-specific factory. It does not replace the generic viewModelFactory set
     * through the GratusFragment helper.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.discoveryViewModelFactory")
    public static void injectDiscoveryViewModelFactory(DiscoveryFragment instance,
                                                       DiscoveryViewModelFactory discoveryViewModelFactory) {
        instance.discoveryViewModelFactory = discoveryViewModelFactory;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.doctorCodeManager")
    public static void injectDoctorCodeManager(DiscoveryFragment instance,
                                               DoctorCodeManager doctorCodeManager) {
        instance.doctorCodeManager = doctorCodeManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.fragmentFlowManager")
    public static void injectFragmentFlowManager(DiscoveryFragment instance,
                                                  FragmentFlowManager fragmentFlowManager) {
        instance.fragmentFlowManager = fragmentFlowManager;
    }

    /**
     * Plain assignment with no lifecycle hook. Whatever LoadingCoordinator the caller passes is
     * what the fragment uses from then on.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.loadingCoordinator")
    public static void injectLoadingCoordinator(DiscoveryFragment instance,
                                                LoadingCoordinator loadingCoordinator) {
        instance.loadingCoordinator = loadingCoordinator;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.memberCoordinator")
    public static void injectMemberCoordinator(DiscoveryFragment instance,
                                                MemberCoordinator memberCoordinator) {
        instance.memberCoordinator = memberCoordinator;
    }

    /**
     * The referral setters here and below (member, member shop, staff, staff shop) each write a
     * distinct field. injectMembers calls them one after another with values from separate
     * providers.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.memberReferralCodeManager")
    public static void injectMemberReferralCodeManager(DiscoveryFragment instance,
                                                       MemberReferralCodeManager memberReferralCodeManager) {
        instance.memberReferralCodeManager = memberReferralCodeManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.memberReferralCodeShopManager")
    public static void injectMemberReferralCodeShopManager(DiscoveryFragment instance,
                                                           MemberReferralCodeShopManager memberReferralCodeShopManager) {
        instance.memberReferralCodeShopManager = memberReferralCodeShopManager;
    }

    /**
     * Stores a NavigationBarViewModel object itself rather than a factory for one. The fragment
     * keeps whatever instance the provider returned at injection time.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.navigationBarViewModel")
    public static void injectNavigationBarViewModel(DiscoveryFragment instance,
                                                     NavigationBarViewModel navigationBarViewModel) {
        instance.navigationBarViewModel = navigationBarViewModel;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.shareCoordinator")
    public static void injectShareCoordinator(DiscoveryFragment instance,
                                               ShareCoordinator shareCoordinator) {
        instance.shareCoordinator = shareCoordinator;
    }

    /**
     * Overwrites any earlier value without checking it.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.sharedPreferencesManager")
    public static void injectSharedPreferencesManager(DiscoveryFragment instance,
                                                      SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.shoppingCartCoordinator")
    public static void injectShoppingCartCoordinator(DiscoveryFragment instance,
                                                      ShoppingCartCoordinator shoppingCartCoordinator) {
        instance.shoppingCartCoordinator = shoppingCartCoordinator;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.staffIdReferralManager")
    public static void injectStaffIdReferralManager(DiscoveryFragment instance,
                                                    StaffIdReferralManager staffIdReferralManager) {
        instance.staffIdReferralManager = staffIdReferralManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.staffIdReferralShopManager")
    public static void injectStaffIdReferralShopManager(DiscoveryFragment instance,
                                                        StaffIdReferralShopManager staffIdReferralShopManager) {
        instance.staffIdReferralShopManager = staffIdReferralShopManager;
    }

    /**
     * This is the last static setter; together they cover the twenty-one fields declared on
     * DiscoveryFragment.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.discovery.DiscoveryFragment.userManager")
    public static void injectUserManager(DiscoveryFragment instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    /**
     * Sets all thirty fields in a fixed order: the dagger.android injector, then four
     * BaseDaggerFragment fields, four GratusFragment fields and the twenty-one DiscoveryFragment
     * fields. Each call asks every provider again and overwrites what an earlier call stored. If
     * any get() throws, the lines above it have already run, and the fragment is left partly
     * injected.
     */
    @Override
    public void injectMembers(DiscoveryFragment instance) {
        // Stores the DispatchingAndroidInjector that DaggerFragment returns from
        // androidInjector(), the object dagger.android uses to inject fragments nested inside this
        // one.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        // Values are fetched one at a time in statement order, so a provider that builds its value
        // from other bindings runs its work at exactly this point.
        BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
        // From here the GratusFragment helper sets its four fields, starting with the
        // CompositeDisposable.
        GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
        GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
        GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The fragment's own fields follow the same order as the constructor parameters. Each line
        // is an independent get-and-assign, so reordering them only changes which provider runs
        // first.
        injectController(instance, controllerProvider.get());
        injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
        injectDeepLinkManager(instance, deepLinkManagerProvider.get());
        injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
        injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
        injectCommunityCoordinator(instance, communityCoordinatorProvider.get());
        injectShareCoordinator(instance, shareCoordinatorProvider.get());
        injectMemberCoordinator(instance, memberCoordinatorProvider.get());
        // Passes the value from discoveryViewModelFactoryProvider. If that provider wraps
        // DiscoveryViewModelFactory_Factory, its nine dependencies are fetched during this one
        // call.
        injectDiscoveryViewModelFactory(instance, discoveryViewModelFactoryProvider.get());
        injectUserManager(instance, userManagerProvider.get());
        injectLoadingCoordinator(instance, loadingCoordinatorProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
        injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
        injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
        injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
        injectCodeManager(instance, codeManagerProvider.get());
        injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
        injectCommunityManager(instance, communityManagerProvider.get());
        injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        // Last assignment. When this line returns, every provider has been called exactly once for
        // this injectMembers call.
        injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    }
}
