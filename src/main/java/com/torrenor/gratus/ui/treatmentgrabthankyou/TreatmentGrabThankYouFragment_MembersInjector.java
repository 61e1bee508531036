/*
 * Fills the injectable fields of an existing TreatmentGrabThankYouFragment from thirteen providers
 * that are stored when the injector is built. A caller gets an injector from create and then calls
 * injectMembers with a fragment. That call pulls one value from each provider in a fixed order. It
 * writes the first seven values through the static setters of the ancestor injectors
 * (DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector,
 * DaggerBaseFragment_MembersInjector), and the last six through this class's own static setters.
 * Those setters assign the fields directly, so the fields cannot be private.
 */
package com.torrenor.gratus.ui.treatmentgrabthankyou;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CalendarManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.PackageHelper;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Every provider field is final and set only in the constructor, so one injector keeps the same
 * wiring for every fragment it is given.
 */
@QualifierMetadata
@DaggerGenerated
public final class TreatmentGrabThankYouFragment_MembersInjector implements MembersInjector<TreatmentGrabThankYouFragment> {
    /**
     * Each field holds a provider, not a value, so no dependency is obtained until injectMembers
     * runs, and each call to injectMembers asks every provider again.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<GlobalStatusManager> globalStatusManagerProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    private final Provider<TrackingHelper> trackingHelperProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<RegionManager> regionManagerProvider;

    private final Provider<PackageHelper> packageHelperProvider;

    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

    private final Provider<CalendarManager> calendarManagerProvider;

    private final Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Parameters come in the same order as the fields and as the get calls in injectMembers. All
     * thirteen provider types differ, so passing them in a different order fails to compile
     * instead of wiring a wrong slot.
     */
    public TreatmentGrabThankYouFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
            Provider<AnalyticsManager> analyticsManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<RegionManager> regionManagerProvider, Provider<PackageHelper> packageHelperProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<CalendarManager> calendarManagerProvider, Provider<RxPermissions> rxPermissionsProvider2) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.globalStatusManagerProvider = globalStatusManagerProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.regionManagerProvider = regionManagerProvider;
        this.packageHelperProvider = packageHelperProvider;
        this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
        this.navigationBarViewModelProvider = navigationBarViewModelProvider;
        this.calendarManagerProvider = calendarManagerProvider;
        // The last parameter is named rxPermissionsProvider2, but it fills rxPermissionsProvider;
        // callers pass arguments by position, so the name does not matter to them.
        this.rxPermissionsProvider = rxPermissionsProvider2;
    }

    /**
     * Static entry point that callers use instead of the constructor; it adds no checks and
     * forwards the thirteen providers unchanged and in the same order.
     */
    public static MembersInjector<TreatmentGrabThankYouFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
            Provider<AnalyticsManager> analyticsManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<RegionManager> regionManagerProvider, Provider<PackageHelper> packageHelperProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<CalendarManager> calendarManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
        return new TreatmentGrabThankYouFragment_MembersInjector(androidInjectorProvider, apiHelperProvider,
                globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider,
                sharedPreferencesManagerProvider, regionManagerProvider, packageHelperProvider,
                fragmentFlowManagerProvider, navigationBarViewModelProvider, calendarManagerProvider,
                rxPermissionsProvider);
    }

    @Override
    public void injectMembers(TreatmentGrabThankYouFragment instance) {
        // Ancestor fields are set before the fragment's own fields: first the androidInjector for
        // DaggerFragment, then four BaseDaggerFragment fields, then two DaggerBaseFragment fields.
        // If a get call throws, the fields assigned before it stay set and the ones after it are
        // left untouched.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
        DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        // The six fields declared on the fragment itself are set last. These setters store
        // whatever the provider returns, null included, with no check.
        injectRegionManager(instance, regionManagerProvider.get());
        injectPackageHelper(instance, packageHelperProvider.get());
        injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
        injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
        injectCalendarManager(instance, calendarManagerProvider.get());
        injectRxPermissions(instance, rxPermissionsProvider.get());
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentgrabthankyou.TreatmentGrabThankYouFragment.regionManager")
    public static void injectRegionManager(TreatmentGrabThankYouFragment instance, RegionManager regionManager) {
        instance.regionManager = regionManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentgrabthankyou.TreatmentGrabThankYouFragment.packageHelper")
    public static void injectPackageHelper(TreatmentGrabThankYouFragment instance, PackageHelper packageHelper) {
        instance.packageHelper = packageHelper;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentgrabthankyou.TreatmentGrabThankYouFragment.fragmentFlowManager")
    public static void injectFragmentFlowManager(TreatmentGrabThankYouFragment instance,
            FragmentFlowManager fragmentFlowManager) {
        instance.fragmentFlowManager = fragmentFlowManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentgrabthankyou.TreatmentGrabThankYouFragment.navigationBarViewModel")
    public static void injectNavigationBarViewModel(TreatmentGrabThankYouFragment instance,
            NavigationBarViewModel navigationBarViewModel) {
        instance.navigationBarViewModel = navigationBarViewModel;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentgrabthankyou.TreatmentGrabThankYouFragment.calendarManager")
    public static void injectCalendarManager(TreatmentGrabThankYouFragment instance,
            CalendarManager calendarManager) {
        instance.calendarManager = calendarManager;
    }

    /**
     * Last setter in the injectMembers order. Like the others, it overwrites any value already in
     * the field, so a second injectMembers call on the same fragment replaces every dependency
     * with what get returns at that time.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentgrabthankyou.TreatmentGrabThankYouFragment.rxPermissions")
    public static void injectRxPermissions(TreatmentGrabThankYouFragment instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
