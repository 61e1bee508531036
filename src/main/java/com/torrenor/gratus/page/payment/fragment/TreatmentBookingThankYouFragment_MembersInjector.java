/*
 * Fills the thirteen injected fields of a TreatmentBookingThankYouFragment from javax.inject
 * providers. The constructor or create only stores one provider per field. injectMembers later
 * calls each provider once and writes the result into the fragment. Seven values go to fields
 * declared in supertypes, through those types' own static inject methods. The other six go through
 * the static methods at the end of this class, which assign the fragment's fields directly. A
 * fragment must be injected before it reads any of these fields.
 */
package com.torrenor.gratus.page.payment.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.payment.viewmodel.TreatmentBookingThankYouViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The class keeps no per-fragment state, so one instance can inject any number of fragments. The
 * empty qualifier list records that none of the injected fields carries a qualifier, so each one
 * is matched by its type alone.
 */
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TreatmentBookingThankYouFragment_MembersInjector implements MembersInjector<TreatmentBookingThankYouFragment> {

    // There is one provider per injected field, thirteen in all, and seven of them feed fields
    // owned by the supertype injectors. The providers are only stored here and are not called
    // until injectMembers.
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    // First of the four providers whose values are written through
    // BaseDaggerFragment_MembersInjector rather than by this class.
    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<GlobalStatusManager> globalStatusManagerProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    private final Provider<TrackingHelper> trackingHelperProvider;

    // This provider and the shared preferences provider below feed the two fields set through
    // DaggerBaseFragment_MembersInjector.
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    // From here down, each provider feeds a field declared on TreatmentBookingThankYouFragment
    // itself, set by one of the static methods below.
    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

    // Supplies the view model's Factory, not a view model. The fragment receives only the factory
    // object, and turning it into a view model is left to code outside this injector.
    private final Provider<TreatmentBookingThankYouViewModel.Factory> viewModelFactoryProvider;

    private final Provider<DeepLinkManager> deepLinkManagerProvider;

    private final Provider<MemberCoordinator> memberCoordinatorProvider;

    private final Provider<ShareCoordinator> shareCoordinatorProvider;

    public TreatmentBookingThankYouFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApiHelper> apiHelperProvider,
            Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<TreatmentBookingThankYouViewModel.Factory> viewModelFactoryProvider,
            Provider<DeepLinkManager> deepLinkManagerProvider,
            Provider<MemberCoordinator> memberCoordinatorProvider,
            Provider<ShareCoordinator> shareCoordinatorProvider) {
        // Each provider is stored as given, with no null check. A null provider surfaces only
        // later, as a NullPointerException when injectMembers calls get on it.
        this.androidInjectorProvider = androidInjectorProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.globalStatusManagerProvider = globalStatusManagerProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
        this.navigationBarViewModelProvider = navigationBarViewModelProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.deepLinkManagerProvider = deepLinkManagerProvider;
        this.memberCoordinatorProvider = memberCoordinatorProvider;
        this.shareCoordinatorProvider = shareCoordinatorProvider;
    }

    // Takes the same thirteen providers in the same order as the constructor. It calls none of
    // them, so building the injector resolves no dependency.
    public static MembersInjector<TreatmentBookingThankYouFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApiHelper> apiHelperProvider,
            Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<TreatmentBookingThankYouViewModel.Factory> viewModelFactoryProvider,
            Provider<DeepLinkManager> deepLinkManagerProvider,
            Provider<MemberCoordinator> memberCoordinatorProvider,
            Provider<ShareCoordinator> shareCoordinatorProvider) {
        // The arguments pass to the constructor by position. Every parameter has a distinct
        // Provider type, so swapping two of them fails to compile rather than wiring the wrong
        // field.
        return new TreatmentBookingThankYouFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelFactoryProvider, deepLinkManagerProvider, memberCoordinatorProvider, shareCoordinatorProvider);
    }

    // Each call asks every provider again with get(). Whether two fragments share a manager or a
    // view model therefore depends on how that type is bound, not on this class. Calling this
    // twice on one fragment overwrites all thirteen fields with whatever the providers return
    // the second time.
    @Override
    public void injectMembers(TreatmentBookingThankYouFragment instance) {
        // Supertype fields are written first, then the fragment's own. If any get() throws
        // partway, the fields already assigned keep their new values and the rest keep their
        // previous ones, since nothing here rolls back.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
        DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        // First of the six own fields. From here on, each value goes through a static method of
        // this class instead of a supertype injector.
        injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
        // The navigation bar view model and the view model factory are taken straight from their
        // providers like any other dependency. This code does not look them up anywhere else.
        injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectDeepLinkManager(instance, deepLinkManagerProvider.get());
        injectMemberCoordinator(instance, memberCoordinatorProvider.get());
        // After this line all thirteen fields are set. The method returns nothing and the injector
        // keeps no reference to the fragment.
        injectShareCoordinator(instance, shareCoordinatorProvider.get());
    }

    // Assigns the field directly rather than through a setter. This only compiles while the field
    // is not private and this class shares the fragment's package. The value, null included, is
    // stored without a check.
    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.deepLinkManager")
    public static void injectDeepLinkManager(TreatmentBookingThankYouFragment instance,
            DeepLinkManager deepLinkManager) {
        instance.deepLinkManager = deepLinkManager;
    }

    // The annotation names the exact field this method writes by its fully qualified name, so
    // renaming or moving that field has to be matched here.
    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.fragmentFlowManager")
    public static void injectFragmentFlowManager(TreatmentBookingThankYouFragment instance,
            FragmentFlowManager fragmentFlowManager) {
        instance.fragmentFlowManager = fragmentFlowManager;
    }

    // Being public and static, this and the other field methods can set one field on a fragment
    // without an injector instance or any provider.
    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.memberCoordinator")
    public static void injectMemberCoordinator(TreatmentBookingThankYouFragment instance,
            MemberCoordinator memberCoordinator) {
        instance.memberCoordinator = memberCoordinator;
    }

    // These methods are ordered by field name, not by injection order. The order in which fields
    // are actually written is fixed by injectMembers alone.
    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.navigationBarViewModel")
    public static void injectNavigationBarViewModel(TreatmentBookingThankYouFragment instance,
            NavigationBarViewModel navigationBarViewModel) {
        instance.navigationBarViewModel = navigationBarViewModel;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.shareCoordinator")
    public static void injectShareCoordinator(TreatmentBookingThankYouFragment instance,
            ShareCoordinator shareCoordinator) {
        instance.shareCoordinator = shareCoordinator;
    }

    // Stores the factory as is, and calling this again replaces any factory the fragment already
    // holds.
    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment.viewModelFactory")
    public static void injectViewModelFactory(TreatmentBookingThankYouFragment instance,
            TreatmentBookingThankYouViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
