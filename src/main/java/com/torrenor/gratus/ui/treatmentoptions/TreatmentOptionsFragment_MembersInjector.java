/*
 * Fills the injectable fields of an existing TreatmentOptionsFragment from fourteen providers that
 * are stored when the injector is built. injectMembers takes one value from each provider. It
 * passes the first nine, in order, to the setters of the DaggerFragment, BaseDaggerFragment and
 * GratusFragment injectors. It passes the last five to this class's own static setters for the
 * controller, the flow manager, the navigation bar view model and the two coordinators. Because
 * the setters write fields directly, those fields must be visible to this class.
 */
package com.torrenor.gratus.ui.treatmentoptions;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.TreatmentCoordinator;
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

/**
 * The provider fields are final and set once, so the same injector can be applied to any number of
 * fragments with identical wiring.
 */
@QualifierMetadata
@DaggerGenerated
public final class TreatmentOptionsFragment_MembersInjector implements MembersInjector<TreatmentOptionsFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<GlobalStatusManager> globalStatusManagerProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    private final Provider<TrackingHelper> trackingHelperProvider;

    /**
     * The CompositeDisposable also comes from a provider, so the fragment does not build its own.
     * Whether each injection receives a new one depends on the binding behind the provider.
     */
    private final Provider<CompositeDisposable> disposablesProvider;

    private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

    private final Provider<Tracker> trackerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Any Provider<TreatmentOptionsController> fits this slot, including
     * TreatmentOptionsModule_ProvideTreatmentOptionsControllerFactory, because a Dagger Factory is
     * a Provider.
     */
    private final Provider<TreatmentOptionsController> controllerProvider;

    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

    private final Provider<ShareCoordinator> shareCoordinatorProvider;

    private final Provider<TreatmentCoordinator> treatmentCoordinatorProvider;

    /**
     * Parameter order matches the field order and the order of the get calls in injectMembers. The
     * one renamed parameter, viewModelFactoryProvider2, still fills viewModelFactoryProvider.
     */
    public TreatmentOptionsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
            Provider<CompositeDisposable> disposablesProvider,
            Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider, Provider<Tracker> trackerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
            Provider<TreatmentOptionsController> controllerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<ShareCoordinator> shareCoordinatorProvider,
            Provider<TreatmentCoordinator> treatmentCoordinatorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.globalStatusManagerProvider = globalStatusManagerProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.disposablesProvider = disposablesProvider;
        this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
        this.trackerProvider = trackerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider2;
        this.controllerProvider = controllerProvider;
        this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
        this.navigationBarViewModelProvider = navigationBarViewModelProvider;
        this.shareCoordinatorProvider = shareCoordinatorProvider;
        this.treatmentCoordinatorProvider = treatmentCoordinatorProvider;
    }

    /**
     * Static entry point used in place of the constructor; it forwards all fourteen providers
     * positionally and adds no checks.
     */
    public static MembersInjector<TreatmentOptionsFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
            Provider<CompositeDisposable> disposablesProvider,
            Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider, Provider<Tracker> trackerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<TreatmentOptionsController> controllerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<ShareCoordinator> shareCoordinatorProvider,
            Provider<TreatmentCoordinator> treatmentCoordinatorProvider) {
        return new TreatmentOptionsFragment_MembersInjector(androidInjectorProvider, apiHelperProvider,
                globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider,
                epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider,
                fragmentFlowManagerProvider, navigationBarViewModelProvider, shareCoordinatorProvider,
                treatmentCoordinatorProvider);
    }

    @Override
    public void injectMembers(TreatmentOptionsFragment instance) {
        // Ancestor layers are filled from the outermost inward. The androidInjector comes first,
        // then the four BaseDaggerFragment fields, then the four GratusFragment fields. An
        // exception from any get call stops injection, leaving the earlier fields assigned and the
        // later ones unset.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
        // GratusFragment supplies the disposables, the Epoxy visibility tracker, the tracker and
        // the ViewModelProvider.Factory. This fragment takes these from that layer rather than
        // declaring them itself.
        GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
        GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
        GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The five fields the fragment declares itself are set after every inherited field. The
        // setters below store the provider's result as is, without a null check.
        injectController(instance, controllerProvider.get());
        injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
        injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
        injectShareCoordinator(instance, shareCoordinatorProvider.get());
        injectTreatmentCoordinator(instance, treatmentCoordinatorProvider.get());
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsFragment.controller")
    public static void injectController(TreatmentOptionsFragment instance,
            TreatmentOptionsController controller) {
        instance.controller = controller;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsFragment.fragmentFlowManager")
    public static void injectFragmentFlowManager(TreatmentOptionsFragment instance,
            FragmentFlowManager fragmentFlowManager) {
        instance.fragmentFlowManager = fragmentFlowManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsFragment.navigationBarViewModel")
    public static void injectNavigationBarViewModel(TreatmentOptionsFragment instance,
            NavigationBarViewModel navigationBarViewModel) {
        instance.navigationBarViewModel = navigationBarViewModel;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsFragment.shareCoordinator")
    public static void injectShareCoordinator(TreatmentOptionsFragment instance,
            ShareCoordinator shareCoordinator) {
        instance.shareCoordinator = shareCoordinator;
    }

    /**
     * Last assignment in injectMembers. Calling injectMembers again overwrites all fourteen fields
     * with the providers' current results.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsFragment.treatmentCoordinator")
    public static void injectTreatmentCoordinator(TreatmentOptionsFragment instance,
            TreatmentCoordinator treatmentCoordinator) {
        instance.treatmentCoordinator = treatmentCoordinator;
    }
}
