/*
 * Fills the dependency fields of a GrabTicketFragment from fourteen providers that are stored at
 * construction. `injectMembers` reads each provider once. It writes the values through the static
 * helpers of the DaggerFragment, BaseDaggerFragment, DaggerBaseFragment and ComposeBaseFragment
 * injectors, then through this class's three own setters. Two of the providers produce
 * FragmentFlowManager, and they fill two different fields.
 */
package com.torrenor.gratus.ui.grabticket;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.compose.ComposeBaseFragment_MembersInjector;
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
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
public final class GrabTicketFragment_MembersInjector implements MembersInjector<GrabTicketFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<GlobalStatusManager> globalStatusManagerProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    private final Provider<TrackingHelper> trackingHelperProvider;

    /**
     * The analytics manager and shared-preferences manager go through the DaggerBaseFragment
     * helpers. The gamification fragment's injector has no such step.
     */
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

    /**
     * Supplies the field written by `ComposeBaseFragment_MembersInjector.injectFragmentManager`.
     * Its value is a FragmentFlowManager despite the field's name.
     */
    private final Provider<FragmentFlowManager> fragmentManagerProvider;

    private final Provider<Tracker> trackerProvider;

    private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

    /**
     * Second FragmentFlowManager provider, used only for this fragment's own `fragmentFlowManager`
     * field. Since `get()` is called on each provider separately, the two fields hold one shared
     * object only if the bindings return the same instance.
     */
    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    private final Provider<GrabTicketViewModelFactory> grabTicketViewModelFactoryProvider;

    /**
     * Stores the providers in parameter order with no checks. The two FragmentFlowManager
     * parameters share a type, so swapping them still compiles and would quietly trade the values
     * of the two fields.
     */
    public GrabTicketFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApiHelper> apiHelperProvider,
            Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<CompositeDisposable> disposablesProvider,
            Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
            Provider<FragmentFlowManager> fragmentManagerProvider,
            Provider<Tracker> trackerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<GrabTicketViewModelFactory> grabTicketViewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.globalStatusManagerProvider = globalStatusManagerProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.disposablesProvider = disposablesProvider;
        this.composeActionViewModelFactoryProvider = composeActionViewModelFactoryProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.trackerProvider = trackerProvider;
        this.navigationBarViewModelProvider = navigationBarViewModelProvider;
        this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
        this.grabTicketViewModelFactoryProvider = grabTicketViewModelFactoryProvider;
    }

    /**
     * Static counterpart of the constructor. Its argument order, including the two
     * FragmentFlowManager providers, must match the constructor's exactly.
     */
    public static MembersInjector<GrabTicketFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApiHelper> apiHelperProvider,
            Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<CompositeDisposable> disposablesProvider,
            Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
            Provider<FragmentFlowManager> fragmentManagerProvider,
            Provider<Tracker> trackerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<GrabTicketViewModelFactory> grabTicketViewModelFactoryProvider) {
        return new GrabTicketFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, disposablesProvider, composeActionViewModelFactoryProvider, fragmentManagerProvider, trackerProvider, navigationBarViewModelProvider, fragmentFlowManagerProvider, grabTicketViewModelFactoryProvider);
    }

    /**
     * Writes this fragment's own FragmentFlowManager field. The one set through the
     * ComposeBaseFragment helper is a different field, and this setter does not touch it.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.grabticket.GrabTicketFragment.fragmentFlowManager")
    public static void injectFragmentFlowManager(GrabTicketFragment instance,
            FragmentFlowManager fragmentFlowManager) {
        instance.fragmentFlowManager = fragmentFlowManager;
    }

    /**
     * Sets the factory built by `GrabTicketViewModelFactory_Factory`. A null value is stored as
     * is.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.grabticket.GrabTicketFragment.grabTicketViewModelFactory")
    public static void injectGrabTicketViewModelFactory(GrabTicketFragment instance,
            GrabTicketViewModelFactory grabTicketViewModelFactory) {
        instance.grabTicketViewModelFactory = grabTicketViewModelFactory;
    }

    /**
     * A null `instance` throws NullPointerException here, as in the other direct setters.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.grabticket.GrabTicketFragment.navigationBarViewModel")
    public static void injectNavigationBarViewModel(GrabTicketFragment instance,
            NavigationBarViewModel navigationBarViewModel) {
        instance.navigationBarViewModel = navigationBarViewModel;
    }

    /**
     * Makes fourteen provider calls per injection: the android injector, then four
     * BaseDaggerFragment fields, two DaggerBaseFragment fields, four ComposeBaseFragment fields
     * and three own fields. Calling it again on the same fragment fetches new values and
     * overwrites every field.
     */
    @Override
    public void injectMembers(GrabTicketFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
        // DaggerBaseFragment's fields are set after the BaseDaggerFragment ones and before the
        // ComposeBaseFragment ones. Each helper writes its own fields, so none overwrites another.
        DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        ComposeBaseFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
        ComposeBaseFragment_MembersInjector.injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
        // Gets its value from `fragmentManagerProvider`, not from `fragmentFlowManagerProvider`,
        // which is used three lines below.
        ComposeBaseFragment_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
        ComposeBaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        // The own fields come last. Here the navigation bar view model is set before the flow
        // manager, a different order from the gamification fragment's injector.
        injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
        injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
        injectGrabTicketViewModelFactory(instance, grabTicketViewModelFactoryProvider.get());
    }
}
