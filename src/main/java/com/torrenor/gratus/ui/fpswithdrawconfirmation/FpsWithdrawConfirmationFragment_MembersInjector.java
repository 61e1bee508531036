/*
 * Fills the injectable fields of a FpsWithdrawConfirmationFragment from fourteen providers that
 * are stored when the injector is built. injectMembers first sets inherited fields through the
 * static inject methods of DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector,
 * DaggerBaseFragment_MembersInjector and ComposeBaseFragment_MembersInjector. It then sets the
 * three fields declared on the fragment itself through the static methods at the end of this
 * class. Nothing is fetched until injectMembers runs, and each run calls get exactly once on every
 * provider.
 */
package com.torrenor.gratus.ui.fpswithdrawconfirmation;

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

/**
 * Holds one provider per injected field and no other state, so one injector can be used for many
 * fragments, one injectMembers call each.
 */
@QualifierMetadata
@DaggerGenerated
public final class FpsWithdrawConfirmationFragment_MembersInjector
        implements MembersInjector<FpsWithdrawConfirmationFragment> {
    /**
     * Despite lacking the Provider suffix, this is a provider like the others, and injectMembers
     * calls get on it in the same way.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<GlobalStatusManager> globalStatusManagerProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    private final Provider<TrackingHelper> trackingHelperProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

    /**
     * Feeds ComposeBaseFragment's fragmentManager field, while fragmentFlowManagerProvider below
     * feeds the fragment's own fragmentFlowManager field. Both hand out FragmentFlowManager, but
     * each is read by its own get call, so whether the two fields hold the same object depends on
     * how that type is bound.
     */
    private final Provider<FragmentFlowManager> fragmentManagerProvider;

    private final Provider<Tracker> trackerProvider;

    private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    private final Provider<FpsWithdrawConfirmationViewModelFactory> viewModelFactoryProvider;

    /**
     * Only stores the providers. The parameter order must stay in step with create, because
     * fragmentManagerProvider and fragmentFlowManagerProvider share a type, so swapping them would
     * still compile but fill the wrong fields.
     */
    public FpsWithdrawConfirmationFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjector,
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
            Provider<FpsWithdrawConfirmationViewModelFactory> viewModelFactoryProvider) {
        this.androidInjector = androidInjector;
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
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static entry point that passes its arguments to the constructor unchanged and in the same
     * order.
     */
    public static MembersInjector<FpsWithdrawConfirmationFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjector,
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
            Provider<FpsWithdrawConfirmationViewModelFactory> viewModelFactoryProvider) {
        return new FpsWithdrawConfirmationFragment_MembersInjector(
                androidInjector,
                apiHelperProvider,
                globalStatusManagerProvider,
                localeManagerProvider,
                trackingHelperProvider,
                analyticsManagerProvider,
                sharedPreferencesManagerProvider,
                disposablesProvider,
                composeActionViewModelFactoryProvider,
                fragmentManagerProvider,
                trackerProvider,
                navigationBarViewModelProvider,
                fragmentFlowManagerProvider,
                viewModelFactoryProvider);
    }

    /**
     * Runs from the base classes' fields down to this fragment's own, so inherited fields are
     * filled before the subclass fields. Because every provider is asked once per call, an
     * unscoped binding gives each injected fragment its own fresh object.
     */
    @Override
    public void injectMembers(FpsWithdrawConfirmationFragment instance) {
        // The Android injector is set first, through DaggerFragment's injector, before any fields
        // of the app's own base classes.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        // These four calls fill the BaseDaggerFragment fields: API helper, global status manager,
        // locale manager and tracking helper.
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
        // These four calls fill the ComposeBaseFragment fields: CompositeDisposable, action view
        // model factory, fragment manager and tracker.
        ComposeBaseFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
        ComposeBaseFragment_MembersInjector.injectComposeActionViewModelFactory(
                instance, composeActionViewModelFactoryProvider.get());
        ComposeBaseFragment_MembersInjector.injectFragmentManager(
                instance, fragmentManagerProvider.get());
        ComposeBaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        // Last come the three fields declared on FpsWithdrawConfirmationFragment, set through this
        // class's own static methods.
        injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
        injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly, so navigationBarViewModel on the fragment must not be private.
     * The annotation names the exact field it writes.
     */
    @InjectedFieldSignature(
            "com.torrenor.gratus.ui.fpswithdrawconfirmation.FpsWithdrawConfirmationFragment.navigationBarViewModel")
    public static void injectNavigationBarViewModel(
            FpsWithdrawConfirmationFragment instance, NavigationBarViewModel navigationBarViewModel) {
        instance.navigationBarViewModel = navigationBarViewModel;
    }

    /**
     * Same direct-assignment pattern for fragmentFlowManager. Because the method is public and
     * static, it can be called without an injector instance.
     */
    @InjectedFieldSignature(
            "com.torrenor.gratus.ui.fpswithdrawconfirmation.FpsWithdrawConfirmationFragment.fragmentFlowManager")
    public static void injectFragmentFlowManager(
            FpsWithdrawConfirmationFragment instance, FragmentFlowManager fragmentFlowManager) {
        instance.fragmentFlowManager = fragmentFlowManager;
    }

    /**
     * Stores the screen-specific FpsWithdrawConfirmationViewModelFactory, whose type is concrete
     * rather than the generic ViewModelProvider.Factory.
     */
    @InjectedFieldSignature(
            "com.torrenor.gratus.ui.fpswithdrawconfirmation.FpsWithdrawConfirmationFragment.viewModelFactory")
    public static void injectViewModelFactory(
            FpsWithdrawConfirmationFragment instance,
            FpsWithdrawConfirmationViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
