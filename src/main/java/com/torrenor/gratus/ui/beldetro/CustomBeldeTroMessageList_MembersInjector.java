/*
 * Fills the twelve injectable fields of a CustomBeldeTroMessageList fragment, with one provider
 * per field. Construction, directly or through create, only stores the providers. Each
 * injectMembers call calls get() once on every provider and writes the result into the fragment.
 * Inherited fields go through the base classes' static helpers, and the fragment's own fields are
 * assigned directly from this package. The five static inject methods each write one own field
 * from a ready value without touching any provider.
 */
package com.torrenor.gratus.ui.beldetro;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects a CustomBeldeTroMessageList. The android injector and six inherited fields come first,
 * then the five fields declared on the class.
 */
@QualifierMetadata
@DaggerGenerated
public final class CustomBeldeTroMessageList_MembersInjector
        implements MembersInjector<CustomBeldeTroMessageList> {
    /**
     * The first seven providers feed fields declared higher up the fragment's class chain, and the
     * last five feed fields on the fragment itself. Every constructor parameter has a distinct
     * type, so passing them out of order fails to compile rather than crossing fields.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<GlobalStatusManager> globalStatusManagerProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    private final Provider<TrackingHelper> trackingHelperProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    private final Provider<ShareCoordinator> shareCoordinatorProvider;

    private final Provider<CustomBeldeTroMessageListViewModelFactory> viewModelFactoryProvider;

    /**
     * Stores all twelve providers unchecked. A null one surfaces as a NullPointerException only
     * when injectMembers reaches it.
     */
    public CustomBeldeTroMessageList_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApiHelper> apiHelperProvider,
            Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<UserManager> userManagerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<ShareCoordinator> shareCoordinatorProvider,
            Provider<CustomBeldeTroMessageListViewModelFactory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.globalStatusManagerProvider = globalStatusManagerProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.navigationBarViewModelProvider = navigationBarViewModelProvider;
        this.userManagerProvider = userManagerProvider;
        this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
        this.shareCoordinatorProvider = shareCoordinatorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * A static route to the same constructor that returns the interface type.
     */
    public static MembersInjector<CustomBeldeTroMessageList> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApiHelper> apiHelperProvider,
            Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<UserManager> userManagerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<ShareCoordinator> shareCoordinatorProvider,
            Provider<CustomBeldeTroMessageListViewModelFactory> viewModelFactoryProvider) {
        return new CustomBeldeTroMessageList_MembersInjector(
                androidInjectorProvider,
                apiHelperProvider,
                globalStatusManagerProvider,
                localeManagerProvider,
                trackingHelperProvider,
                analyticsManagerProvider,
                sharedPreferencesManagerProvider,
                navigationBarViewModelProvider,
                userManagerProvider,
                fragmentFlowManagerProvider,
                shareCoordinatorProvider,
                viewModelFactoryProvider);
    }

    /**
     * The order runs from the outermost base class down to the fragment itself. If any get()
     * throws, fields already written stay set and the rest keep their earlier values. A repeat
     * call on the same fragment replaces every field again with whatever the providers now return.
     */
    @Override
    public void injectMembers(CustomBeldeTroMessageList instance) {
        // The android injector belongs to the support DaggerFragment base and is set before
        // anything else.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // These four fields belong to BaseDaggerFragment, and each is written through that class's
        // injector helper because the fields may not be reachable from this package.
        BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(
                instance, globalStatusManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(
                instance, localeManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(
                instance, trackingHelperProvider.get());
        // These two fields belong to DaggerBaseFragment and are written the same way, through its
        // own injector helper.
        DaggerBaseFragment_MembersInjector.injectAnalyticsManager(
                instance, analyticsManagerProvider.get());
        DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(
                instance, sharedPreferencesManagerProvider.get());
        // From here on the fields belong to the fragment and are written directly. That needs them
        // to stay non-private and the fragment to stay in this package.
        instance.navigationBarViewModel = navigationBarViewModelProvider.get();
        instance.userManager = userManagerProvider.get();
        instance.fragmentFlowManager = fragmentFlowManagerProvider.get();
        instance.shareCoordinator = shareCoordinatorProvider.get();
        // When the binding is unscoped, CustomBeldeTroMessageListViewModelFactory_Factory.get()
        // builds a new factory on every call. In that case each injected fragment gets its own.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Writes only navigationBarViewModel from a ready value. No provider is called, so the caller
     * decides where the object comes from.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.beldetro.CustomBeldeTroMessageList.navigationBarViewModel")
    public static void injectNavigationBarViewModel(
            CustomBeldeTroMessageList instance,
            NavigationBarViewModel navigationBarViewModel) {
        instance.navigationBarViewModel = navigationBarViewModel;
    }

    /**
     * Single-field setter for userManager, doing the same assignment injectMembers makes.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.beldetro.CustomBeldeTroMessageList.userManager")
    public static void injectUserManager(CustomBeldeTroMessageList instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    /**
     * Single-field setter for fragmentFlowManager. The annotation string names the field it
     * writes.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.beldetro.CustomBeldeTroMessageList.fragmentFlowManager")
    public static void injectFragmentFlowManager(
            CustomBeldeTroMessageList instance, FragmentFlowManager fragmentFlowManager) {
        instance.fragmentFlowManager = fragmentFlowManager;
    }

    /**
     * Single-field setter for shareCoordinator that leaves the other fields unchanged.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.beldetro.CustomBeldeTroMessageList.shareCoordinator")
    public static void injectShareCoordinator(
            CustomBeldeTroMessageList instance, ShareCoordinator shareCoordinator) {
        instance.shareCoordinator = shareCoordinator;
    }

    /**
     * Writes a ready viewModelFactory, so a caller can pass in a factory it already holds instead
     * of pulling one from a provider.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.beldetro.CustomBeldeTroMessageList.viewModelFactory")
    public static void injectViewModelFactory(
            CustomBeldeTroMessageList instance,
            CustomBeldeTroMessageListViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
