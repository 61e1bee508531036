/*
 * Fills the injectable fields of a FreeTrialLandingFragment from fourteen providers stored at
 * construction. injectMembers first sets seven inherited fields through the static inject methods
 * of DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * DaggerBaseFragment_MembersInjector. It then sets seven fields declared on the fragment through
 * the static methods below. There is no ComposeBaseFragment step here, so the CompositeDisposable
 * and fragment flow manager land in the fragment's own fields. Each injectMembers call asks every
 * provider for a value exactly once.
 */
package com.torrenor.gratus.ui.freetriallanding;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.SeedCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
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

/**
 * Keeps only providers, with no per-fragment state, so one instance can inject any number of
 * FreeTrialLandingFragment objects.
 */
@QualifierMetadata
@DaggerGenerated
public final class FreeTrialLandingFragment_MembersInjector
        implements MembersInjector<FreeTrialLandingFragment> {
    /**
     * Still a provider despite its name; get is called on it during injection like on every other
     * field.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<GlobalStatusManager> globalStatusManagerProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    private final Provider<TrackingHelper> trackingHelperProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    /**
     * Source of the fragment's controller field. Its value is fetched only when injectMembers
     * runs, not when this injector is built.
     */
    private final Provider<FreeTrialLandingController> controllerProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

    private final Provider<SeedCoordinator> seedCoordinatorProvider;

    private final Provider<ShareCoordinator> shareCoordinatorProvider;

    /**
     * Typed as the generic ViewModelProvider.Factory, so which concrete factory arrives is decided
     * by the binding, not by this class.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Only stores its arguments. Every parameter type differs, so a wrong argument order in create
     * would fail to compile rather than fill the wrong field.
     */
    public FreeTrialLandingFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<ApiHelper> apiHelperProvider,
            Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<FreeTrialLandingController> controllerProvider,
            Provider<CompositeDisposable> disposablesProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<SeedCoordinator> seedCoordinatorProvider,
            Provider<ShareCoordinator> shareCoordinatorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjector = androidInjector;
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
        this.seedCoordinatorProvider = seedCoordinatorProvider;
        this.shareCoordinatorProvider = shareCoordinatorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static entry point that passes the providers to the constructor unchanged.
     */
    public static MembersInjector<FreeTrialLandingFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<ApiHelper> apiHelperProvider,
            Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<FreeTrialLandingController> controllerProvider,
            Provider<CompositeDisposable> disposablesProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<SeedCoordinator> seedCoordinatorProvider,
            Provider<ShareCoordinator> shareCoordinatorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new FreeTrialLandingFragment_MembersInjector(
                androidInjector,
                apiHelperProvider,
                globalStatusManagerProvider,
                localeManagerProvider,
                trackingHelperProvider,
                analyticsManagerProvider,
                sharedPreferencesManagerProvider,
                controllerProvider,
                disposablesProvider,
                fragmentFlowManagerProvider,
                navigationBarViewModelProvider,
                seedCoordinatorProvider,
                shareCoordinatorProvider,
                viewModelFactoryProvider);
    }

    /**
     * Sets inherited fields before the fragment's own, top class first. An unscoped binding yields
     * a fresh object for each fragment injected, because every provider's get is called again on
     * each run.
     */
    @Override
    public void injectMembers(FreeTrialLandingFragment instance) {
        // Android injector first, then the four BaseDaggerFragment fields and the two
        // DaggerBaseFragment fields.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(
                instance, globalStatusManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(
                instance, localeManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(
                instance, trackingHelperProvider.get());
        DaggerBaseFragment_MembersInjector.injectAnalyticsManager(
                instance, analyticsManagerProvider.get());
        DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(
                instance, sharedPreferencesManagerProvider.get());
        // From here on, the seven fields declared on FreeTrialLandingFragment are filled in
        // declaration order through this class's static methods.
        injectController(instance, controllerProvider.get());
        injectDisposables(instance, disposablesProvider.get());
        injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
        injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
        injectSeedCoordinator(instance, seedCoordinatorProvider.get());
        injectShareCoordinator(instance, shareCoordinatorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly, so controller must be visible from this package. The annotation
     * records the exact target field.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingFragment.controller")
    public static void injectController(
            FreeTrialLandingFragment instance, FreeTrialLandingController controller) {
        instance.controller = controller;
    }

    /**
     * Here the CompositeDisposable goes into FreeTrialLandingFragment's own disposables field, not
     * into a base-class field.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingFragment.disposables")
    public static void injectDisposables(
            FreeTrialLandingFragment instance, CompositeDisposable disposables) {
        instance.disposables = disposables;
    }

    /**
     * Sets the fragment's own fragmentFlowManager field by plain assignment.
     */
    @InjectedFieldSignature(
            "com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingFragment.fragmentFlowManager")
    public static void injectFragmentFlowManager(
            FreeTrialLandingFragment instance, FragmentFlowManager fragmentFlowManager) {
        instance.fragmentFlowManager = fragmentFlowManager;
    }

    /**
     * Public and static, so it can be called with any NavigationBarViewModel without building an
     * injector.
     */
    @InjectedFieldSignature(
            "com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingFragment.navigationBarViewModel")
    public static void injectNavigationBarViewModel(
            FreeTrialLandingFragment instance, NavigationBarViewModel navigationBarViewModel) {
        instance.navigationBarViewModel = navigationBarViewModel;
    }

    /**
     * Plain field assignment. A null argument would be stored as is, since no check is made here.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingFragment.seedCoordinator")
    public static void injectSeedCoordinator(
            FreeTrialLandingFragment instance, SeedCoordinator seedCoordinator) {
        instance.seedCoordinator = seedCoordinator;
    }

    /**
     * Same direct-assignment pattern, for the shareCoordinator field.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingFragment.shareCoordinator")
    public static void injectShareCoordinator(
            FreeTrialLandingFragment instance, ShareCoordinator shareCoordinator) {
        instance.shareCoordinator = shareCoordinator;
    }

    /**
     * Stores whatever ViewModelProvider.Factory the provider returned. The fragment sees only the
     * interface type.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingFragment.viewModelFactory")
    public static void injectViewModelFactory(
            FreeTrialLandingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
