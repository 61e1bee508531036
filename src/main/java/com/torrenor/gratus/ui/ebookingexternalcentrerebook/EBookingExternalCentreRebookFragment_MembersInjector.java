/*
 * Injects dependencies into an EBookingExternalCentreRebookFragment using Dagger's
 * MembersInjector. The constructor, or the static create method, stores twelve Provider objects
 * and fetches nothing from them yet. Each injectMembers call then asks every provider for a value
 * once and writes it into the fragment. The inherited fields are filled first, through the static
 * helpers of the DaggerFragment, BaseDaggerFragment and GratusBaseFragment injectors. The
 * fragment's own four fields come after that, through this class's static inject methods.
 */
package com.torrenor.gratus.ui.ebookingexternalcentrerebook;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusBaseFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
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
 * Holds only final Provider references, so one instance can inject any number of fragments. Each
 * call pulls fresh values from the providers. Whether those values are shared objects depends on
 * how each binding is scoped, which this class does not decide.
 */
@QualifierMetadata
@DaggerGenerated
public final class EBookingExternalCentreRebookFragment_MembersInjector implements MembersInjector<EBookingExternalCentreRebookFragment> {
    /**
     * Source for the fragment's android injector. It is handed to DaggerFragment_MembersInjector
     * instead of being assigned here, because that field belongs to the DaggerFragment level.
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
     * Supplies the screen-specific controller. It is written straight into the fragment's
     * controller field by injectController.
     */
    private final Provider<EBookingExternalCentreRebookController> controllerProvider;

    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

    /**
     * Unlike the Explore injector, this provider is typed to the concrete
     * EBookingExternalCentreRebookViewModelFactory. It is set through this class's own
     * injectViewModelFactory, not through a base-class helper.
     */
    private final Provider<EBookingExternalCentreRebookViewModelFactory> viewModelFactoryProvider;

    /**
     * Only stores the providers. No get() runs here, so building the injector has no cost and
     * cannot fail on a missing dependency. The argument order must match create and the field
     * list.
     */
    public EBookingExternalCentreRebookFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<TrackingHelper> trackingHelperProvider, Provider<CompositeDisposable> disposablesProvider,
            Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
            Provider<Tracker> trackerProvider,
            Provider<EBookingExternalCentreRebookController> controllerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<EBookingExternalCentreRebookViewModelFactory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.globalStatusManagerProvider = globalStatusManagerProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.disposablesProvider = disposablesProvider;
        this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
        this.trackerProvider = trackerProvider;
        this.controllerProvider = controllerProvider;
        this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
        this.navigationBarViewModelProvider = navigationBarViewModelProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static entry point that forwards all twelve providers to the constructor in the same
     * positional order. Callers should use this rather than the constructor.
     */
    public static MembersInjector<EBookingExternalCentreRebookFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApiHelper> apiHelperProvider,
            Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<TrackingHelper> trackingHelperProvider, Provider<CompositeDisposable> disposablesProvider,
            Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
            Provider<Tracker> trackerProvider,
            Provider<EBookingExternalCentreRebookController> controllerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<EBookingExternalCentreRebookViewModelFactory> viewModelFactoryProvider) {
        return new EBookingExternalCentreRebookFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelFactoryProvider);
    }

    /**
     * The annotation names the exact field that is written. Because the assignment is direct, the
     * field must be visible from this package. Renaming or privatising it on the fragment breaks
     * this line. The method can also be called alone to set just the controller.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.ebookingexternalcentrerebook.EBookingExternalCentreRebookFragment.controller")
    public static void injectController(EBookingExternalCentreRebookFragment instance,
            EBookingExternalCentreRebookController controller) {
        instance.controller = controller;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.ebookingexternalcentrerebook.EBookingExternalCentreRebookFragment.fragmentFlowManager")
    public static void injectFragmentFlowManager(EBookingExternalCentreRebookFragment instance,
            FragmentFlowManager fragmentFlowManager) {
        instance.fragmentFlowManager = fragmentFlowManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.ebookingexternalcentrerebook.EBookingExternalCentreRebookFragment.navigationBarViewModel")
    public static void injectNavigationBarViewModel(EBookingExternalCentreRebookFragment instance,
            NavigationBarViewModel navigationBarViewModel) {
        instance.navigationBarViewModel = navigationBarViewModel;
    }

    /**
     * This is the last of the fragment's own setters to run within injectMembers.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.ebookingexternalcentrerebook.EBookingExternalCentreRebookFragment.viewModelFactory")
    public static void injectViewModelFactory(EBookingExternalCentreRebookFragment instance,
            EBookingExternalCentreRebookViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Performs twelve get() calls in a fixed order, each followed by one assignment. If a provider
     * throws, the fields set before it stay set and the later ones stay untouched, so the fragment
     * is left partly injected.
     */
    @Override
    public void injectMembers(EBookingExternalCentreRebookFragment instance) {
        // Inherited fields go first: the DaggerFragment level, then BaseDaggerFragment's four
        // helpers.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
        // Disposables, the Epoxy visibility tracker and the tracker are set through
        // GratusBaseFragment_MembersInjector. This is not the GratusFragment helper that the
        // Explore injector uses.
        GratusBaseFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
        GratusBaseFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
        GratusBaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        // The fragment's own fields are set only after every inherited field has been assigned.
        injectController(instance, controllerProvider.get());
        injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
        injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
