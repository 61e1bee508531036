/*
 * Fills the injectable fields of a TechnologyLandingFragment. The constructor or create stores one
 * Provider per dependency, and injectMembers later calls get() once on each provider and hands the
 * value to a field setter. Fields declared on the fragment's ancestors are set through the
 * matching DaggerFragment, BaseDaggerFragment and GratusFragment injectors. The six fields of
 * TechnologyLandingFragment itself go through the static inject methods below. No state beyond the
 * providers is kept, so one injector can serve any number of fragment instances.
 */
package com.torrenor.gratus.ui.technologylanding;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.FilterCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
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

@DaggerGenerated
@QualifierMetadata
public final class TechnologyLandingFragment_MembersInjector implements MembersInjector<TechnologyLandingFragment> {
    /**
     * Holding providers rather than instances defers resolution to each injectMembers call;
     * whether get() returns a shared or a new object depends on how the binding is scoped in the
     * component, not on this class.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    private final Provider<ApiHelper> apiHelper;

    private final Provider<GlobalStatusManager> globalStatusManager;

    private final Provider<LocaleManager> localeManager;

    private final Provider<TrackingHelper> trackingHelper;

    private final Provider<CompositeDisposable> disposables;

    private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker;

    private final Provider<Tracker> tracker;

    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    private final Provider<TechnologyLandingController> controller;

    private final Provider<FragmentFlowManager> fragmentFlowManager;

    private final Provider<NavigationBarViewModel> navigationBarViewModel;

    private final Provider<ShareCoordinator> shareCoordinator;

    private final Provider<FilterCoordinator> filterCoordinator;

    private final Provider<Gson> gson;

    /**
     * Only stores the fifteen providers; get() is not called on any of them until injectMembers
     * runs.
     */
    public TechnologyLandingFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
            Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
            Provider<CompositeDisposable> disposables, Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker,
            Provider<Tracker> tracker, Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<TechnologyLandingController> controller, Provider<FragmentFlowManager> fragmentFlowManager,
            Provider<NavigationBarViewModel> navigationBarViewModel, Provider<ShareCoordinator> shareCoordinator,
            Provider<FilterCoordinator> filterCoordinator, Provider<Gson> gson) {
        this.androidInjector = androidInjector;
        this.apiHelper = apiHelper;
        this.globalStatusManager = globalStatusManager;
        this.localeManager = localeManager;
        this.trackingHelper = trackingHelper;
        this.disposables = disposables;
        this.epoxyVisibilityTracker = epoxyVisibilityTracker;
        this.tracker = tracker;
        this.viewModelFactory = viewModelFactory;
        this.controller = controller;
        this.fragmentFlowManager = fragmentFlowManager;
        this.navigationBarViewModel = navigationBarViewModel;
        this.shareCoordinator = shareCoordinator;
        this.filterCoordinator = filterCoordinator;
        this.gson = gson;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order; it
     * returns the MembersInjector interface so callers need not refer to this concrete class.
     */
    public static MembersInjector<TechnologyLandingFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ApiHelper> apiHelper,
            Provider<GlobalStatusManager> globalStatusManager, Provider<LocaleManager> localeManager,
            Provider<TrackingHelper> trackingHelper, Provider<CompositeDisposable> disposables,
            Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker, Provider<Tracker> tracker,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<TechnologyLandingController> controller,
            Provider<FragmentFlowManager> fragmentFlowManager,
            Provider<NavigationBarViewModel> navigationBarViewModel, Provider<ShareCoordinator> shareCoordinator,
            Provider<FilterCoordinator> filterCoordinator, Provider<Gson> gson) {
        return new TechnologyLandingFragment_MembersInjector(androidInjector, apiHelper,
            globalStatusManager, localeManager, trackingHelper, disposables, epoxyVisibilityTracker, tracker,
            viewModelFactory, controller, fragmentFlowManager, navigationBarViewModel, shareCoordinator, filterCoordinator, gson);
    }

    /**
     * Assigns the field directly, which requires controller to be non-private on the fragment; the
     * InjectedFieldSignature names the exact field targeted. Like the other static setters, it
     * uses no provider, so it can be called with any ready instance.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.technologylanding.TechnologyLandingFragment.controller")
    public static void injectController(TechnologyLandingFragment instance,
            TechnologyLandingController controller) {
        instance.controller = controller;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.technologylanding.TechnologyLandingFragment.filterCoordinator")
    public static void injectFilterCoordinator(TechnologyLandingFragment instance,
            FilterCoordinator filterCoordinator) {
        instance.filterCoordinator = filterCoordinator;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.technologylanding.TechnologyLandingFragment.fragmentFlowManager")
    public static void injectFragmentFlowManager(TechnologyLandingFragment instance,
            FragmentFlowManager fragmentFlowManager) {
        instance.fragmentFlowManager = fragmentFlowManager;
    }

    /**
     * Same plain assignment as the other setters: whatever is passed, including null, is stored as
     * is.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.technologylanding.TechnologyLandingFragment.gson")
    public static void injectGson(TechnologyLandingFragment instance, Gson gson) {
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.technologylanding.TechnologyLandingFragment.navigationBarViewModel")
    public static void injectNavigationBarViewModel(TechnologyLandingFragment instance,
            NavigationBarViewModel navigationBarViewModel) {
        instance.navigationBarViewModel = navigationBarViewModel;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.technologylanding.TechnologyLandingFragment.shareCoordinator")
    public static void injectShareCoordinator(TechnologyLandingFragment instance,
            ShareCoordinator shareCoordinator) {
        instance.shareCoordinator = shareCoordinator;
    }

    /**
     * Runs the assignments in a fixed order: the android injector from DaggerFragment first, then
     * the BaseDaggerFragment fields, then the GratusFragment fields, and last the fragment's own
     * fields. If any provider's get() throws, the fields after it stay unset because there is no
     * recovery step.
     */
    @Override
    public void injectMembers(TechnologyLandingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
        GratusFragment_MembersInjector.injectDisposables(instance, disposables.get());
        GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTracker.get());
        GratusFragment_MembersInjector.injectTracker(instance, tracker.get());
        GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        // The remaining six calls use this class's own setters for the fragment's fields; each
        // assignment is independent of the others.
        injectController(instance, controller.get());
        injectFragmentFlowManager(instance, fragmentFlowManager.get());
        injectNavigationBarViewModel(instance, navigationBarViewModel.get());
        injectShareCoordinator(instance, shareCoordinator.get());
        injectFilterCoordinator(instance, filterCoordinator.get());
        injectGson(instance, gson.get());
    }
}
