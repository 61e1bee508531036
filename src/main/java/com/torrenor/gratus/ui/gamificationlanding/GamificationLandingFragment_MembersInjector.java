/*
 * Fills the dependency fields of a GamificationLandingFragment from fourteen providers. The
 * providers arrive through the constructor or `create` and are stored unchanged. `injectMembers`
 * then asks each provider for one value and writes it into the fragment. It first uses the static
 * helpers of the DaggerFragment, BaseDaggerFragment and GratusFragment injectors, then this
 * class's five own static methods for the fragment's own fields. Those static methods can also be
 * called on their own to set a single field.
 */
package com.torrenor.gratus.ui.gamificationlanding;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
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

@QualifierMetadata
@DaggerGenerated
public final class GamificationLandingFragment_MembersInjector implements MembersInjector<GamificationLandingFragment> {
    /**
     * The fourteen providers are fixed at construction and are read only inside `injectMembers`. A
     * provider that fails or yields null is therefore only noticed when a fragment is injected,
     * not when the injector is built.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<GlobalStatusManager> globalStatusManagerProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    private final Provider<TrackingHelper> trackingHelperProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

    private final Provider<Tracker> trackerProvider;

    /**
     * This general view-model factory is kept next to the screen-specific
     * `gamificationLandingViewModelFactoryProvider` below. The fragment receives both: this one
     * through the GratusFragment helper, the other through
     * `injectGamificationLandingViewModelFactory`.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    private final Provider<UserManager> userManagerProvider;

    /**
     * The navigation bar view model comes from the provider as a finished object, not as a
     * factory. Whether fragments share one instance depends on how the provider is bound.
     */
    private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

    private final Provider<ShareCoordinator> shareCoordinatorProvider;

    private final Provider<GamificationLandingViewModelFactory> gamificationLandingViewModelFactoryProvider;

    /**
     * Stores the providers with no null checks and calls none of them. A null provider only
     * throws, as NullPointerException, at its `get()` call in `injectMembers`.
     */
    public GamificationLandingFragment_MembersInjector(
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
            Provider<UserManager> userManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<ShareCoordinator> shareCoordinatorProvider,
            Provider<GamificationLandingViewModelFactory> gamificationLandingViewModelFactoryProvider) {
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
        this.userManagerProvider = userManagerProvider;
        this.navigationBarViewModelProvider = navigationBarViewModelProvider;
        this.shareCoordinatorProvider = shareCoordinatorProvider;
        this.gamificationLandingViewModelFactoryProvider = gamificationLandingViewModelFactoryProvider;
    }

    /**
     * Static entry point equal to calling the constructor with the same fourteen providers in the
     * same order. It is typed as the `MembersInjector` interface, so callers see only
     * `injectMembers`.
     */
    public static MembersInjector<GamificationLandingFragment> create(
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
            Provider<UserManager> userManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<ShareCoordinator> shareCoordinatorProvider,
            Provider<GamificationLandingViewModelFactory> gamificationLandingViewModelFactoryProvider) {
        return new GamificationLandingFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, fragmentFlowManagerProvider, userManagerProvider, navigationBarViewModelProvider, shareCoordinatorProvider, gamificationLandingViewModelFactoryProvider);
    }

    /**
     * Assigns the fragment's field directly, so that field must be reachable from this package. A
     * null `instance` throws NullPointerException. The annotation string records the exact field
     * this method writes.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.gamificationlanding.GamificationLandingFragment.fragmentFlowManager")
    public static void injectFragmentFlowManager(GamificationLandingFragment instance,
            FragmentFlowManager fragmentFlowManager) {
        instance.fragmentFlowManager = fragmentFlowManager;
    }

    /**
     * This is the last field written by `injectMembers`. It holds the factory built by
     * `GamificationLandingViewModelFactory_Factory`.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.gamificationlanding.GamificationLandingFragment.gamificationLandingViewModelFactory")
    public static void injectGamificationLandingViewModelFactory(
            GamificationLandingFragment instance,
            GamificationLandingViewModelFactory gamificationLandingViewModelFactory) {
        instance.gamificationLandingViewModelFactory = gamificationLandingViewModelFactory;
    }

    /**
     * Overwrites whatever the field held before. Calling it again with a new view model simply
     * replaces the reference.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.gamificationlanding.GamificationLandingFragment.navigationBarViewModel")
    public static void injectNavigationBarViewModel(GamificationLandingFragment instance,
            NavigationBarViewModel navigationBarViewModel) {
        instance.navigationBarViewModel = navigationBarViewModel;
    }

    /**
     * The fragment gets a ShareCoordinator of its own here, while
     * `GamificationLandingViewModelFactory_Factory` also passes one to the view-model factory.
     * Whether the two are the same object depends on the provider binding.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.gamificationlanding.GamificationLandingFragment.shareCoordinator")
    public static void injectShareCoordinator(GamificationLandingFragment instance,
            ShareCoordinator shareCoordinator) {
        instance.shareCoordinator = shareCoordinator;
    }

    /**
     * Like the other static setters, this one does no checks. Passing null stores null.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.gamificationlanding.GamificationLandingFragment.userManager")
    public static void injectUserManager(GamificationLandingFragment instance,
            UserManager userManager) {
        instance.userManager = userManager;
    }

    /**
     * Each call fetches a fresh value from all fourteen providers, once each, and writes them in a
     * fixed order: android injector, four BaseDaggerFragment fields, four GratusFragment fields,
     * then this class's five. Injecting the same fragment twice fetches again and overwrites every
     * field.
     */
    @Override
    public void injectMembers(GamificationLandingFragment instance) {
        // The android injector is set first through the DaggerFragment helper. The later helpers
        // each write separate fields, so none of them undoes this one.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
        GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
        GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
        GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The fragment's own fields follow the shared ones. Each uses the public static setter
        // above with a value taken from its provider at this moment.
        injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
        injectUserManager(instance, userManagerProvider.get());
        injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
        injectShareCoordinator(instance, shareCoordinatorProvider.get());
        injectGamificationLandingViewModelFactory(instance, gamificationLandingViewModelFactoryProvider.get());
    }
}
