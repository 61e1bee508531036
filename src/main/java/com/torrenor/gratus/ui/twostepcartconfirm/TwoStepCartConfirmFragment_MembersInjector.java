/*
 * Fills the injectable fields of a TwoStepCartConfirmFragment from fourteen providers.
 * injectMembers first fills the fields the fragment gets from its supertypes, through
 * DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * DaggerBaseFragment_MembersInjector. It then fills its seven own fields through the static inject
 * methods below. Each static method writes one field directly, so those fields must stay visible
 * to this package. The injector keeps only the providers, and each injectMembers call asks every
 * provider afresh and overwrites whatever the fragment held.
 */
package com.torrenor.gratus.ui.twostepcartconfirm;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CurrencyManager;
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
 * Unlike the factories, this class has no scope metadata. It holds no fragment, only providers, so
 * one injector can serve many fragment instances.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TwoStepCartConfirmFragment_MembersInjector implements MembersInjector<TwoStepCartConfirmFragment> {
    // The first seven providers feed fields declared on the fragment's supertypes. The last seven
    // feed fields declared on TwoStepCartConfirmFragment itself.
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    private final Provider<ApiHelper> apiHelper;

    private final Provider<GlobalStatusManager> globalStatusManager;

    private final Provider<LocaleManager> localeManager;

    private final Provider<TrackingHelper> trackingHelper;

    private final Provider<AnalyticsManager> analyticsManager;

    private final Provider<SharedPreferencesManager> sharedPreferencesManager;

    // Typed like the confirm module factory's result, TwoStepCartConfirmController;
    // injectController stores whatever this provider returns.
    private final Provider<TwoStepCartConfirmController> controller;

    private final Provider<UserManager> userManager;

    private final Provider<CurrencyManager> currencyManager;

    private final Provider<FragmentFlowManager> fragmentFlowManager;

    private final Provider<NavigationBarViewModel> navigationBarViewModel;

    private final Provider<ShoppingCartCoordinator> shoppingCartCoordinator;

    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    // Stores the providers in parameter order without calling them, so no dependency is created
    // until injectMembers runs.
    public TwoStepCartConfirmFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ApiHelper> apiHelper,
            Provider<GlobalStatusManager> globalStatusManager,
            Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
            Provider<AnalyticsManager> analyticsManager,
            Provider<SharedPreferencesManager> sharedPreferencesManager,
            Provider<TwoStepCartConfirmController> controller, Provider<UserManager> userManager,
            Provider<CurrencyManager> currencyManager,
            Provider<FragmentFlowManager> fragmentFlowManager,
            Provider<NavigationBarViewModel> navigationBarViewModel,
            Provider<ShoppingCartCoordinator> shoppingCartCoordinator,
            Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.androidInjector = androidInjector;
        this.apiHelper = apiHelper;
        this.globalStatusManager = globalStatusManager;
        this.localeManager = localeManager;
        this.trackingHelper = trackingHelper;
        this.analyticsManager = analyticsManager;
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.controller = controller;
        this.userManager = userManager;
        this.currencyManager = currencyManager;
        this.fragmentFlowManager = fragmentFlowManager;
        this.navigationBarViewModel = navigationBarViewModel;
        this.shoppingCartCoordinator = shoppingCartCoordinator;
        this.viewModelFactory = viewModelFactory;
    }

    // Returns the injector behind the MembersInjector interface, so callers see only
    // injectMembers.
    public static MembersInjector<TwoStepCartConfirmFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
            Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
            Provider<AnalyticsManager> analyticsManager,
            Provider<SharedPreferencesManager> sharedPreferencesManager,
            Provider<TwoStepCartConfirmController> controller, Provider<UserManager> userManager,
            Provider<CurrencyManager> currencyManager,
            Provider<FragmentFlowManager> fragmentFlowManager,
            Provider<NavigationBarViewModel> navigationBarViewModel,
            Provider<ShoppingCartCoordinator> shoppingCartCoordinator,
            Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new TwoStepCartConfirmFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, controller, userManager, currencyManager, fragmentFlowManager, navigationBarViewModel, shoppingCartCoordinator, viewModelFactory);
    }

    @Override
    public void injectMembers(TwoStepCartConfirmFragment instance) {
        // Supertype fields go first: androidInjector, then the BaseDaggerFragment group, then the
        // DaggerBaseFragment group. By the time the fragment's own fields are set, every inherited
        // field already holds a value.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
        DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
        DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
        // From here on the fragment's own fields are written. If any provider throws, the fields
        // before it keep their new values and those after it keep their old ones.
        injectController(instance, controller.get());
        injectUserManager(instance, userManager.get());
        injectCurrencyManager(instance, currencyManager.get());
        injectFragmentFlowManager(instance, fragmentFlowManager.get());
        injectNavigationBarViewModel(instance, navigationBarViewModel.get());
        injectShoppingCartCoordinator(instance, shoppingCartCoordinator.get());
        // The view model factory is set last. Nothing in this method reads a field back, so the
        // order among these own-field writes matters only when a provider throws.
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    // Writes the field named in the signature annotation by plain assignment, with no null check
    // and no notice to the fragment. Like each inject method below, it can be called alone to set
    // just this one field.
    @InjectedFieldSignature("com.torrenor.gratus.ui.twostepcartconfirm.TwoStepCartConfirmFragment.controller")
    public static void injectController(TwoStepCartConfirmFragment instance,
            TwoStepCartConfirmController controller) {
        instance.controller = controller;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.twostepcartconfirm.TwoStepCartConfirmFragment.userManager")
    public static void injectUserManager(TwoStepCartConfirmFragment instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.twostepcartconfirm.TwoStepCartConfirmFragment.currencyManager")
    public static void injectCurrencyManager(TwoStepCartConfirmFragment instance,
            CurrencyManager currencyManager) {
        instance.currencyManager = currencyManager;
    }

    // A plain field write like the others, so a caller outside injectMembers can use it to put in
    // a different FragmentFlowManager.
    @InjectedFieldSignature("com.torrenor.gratus.ui.twostepcartconfirm.TwoStepCartConfirmFragment.fragmentFlowManager")
    public static void injectFragmentFlowManager(TwoStepCartConfirmFragment instance,
            FragmentFlowManager fragmentFlowManager) {
        instance.fragmentFlowManager = fragmentFlowManager;
    }

    // NavigationBarViewModel arrives through its own provider here rather than through
    // viewModelFactory. Each injectMembers call stores whatever instance that provider returns.
    @InjectedFieldSignature("com.torrenor.gratus.ui.twostepcartconfirm.TwoStepCartConfirmFragment.navigationBarViewModel")
    public static void injectNavigationBarViewModel(TwoStepCartConfirmFragment instance,
            NavigationBarViewModel navigationBarViewModel) {
        instance.navigationBarViewModel = navigationBarViewModel;
    }

    // The injector keeps no reference to the stored coordinator, only the provider it came from.
    @InjectedFieldSignature("com.torrenor.gratus.ui.twostepcartconfirm.TwoStepCartConfirmFragment.shoppingCartCoordinator")
    public static void injectShoppingCartCoordinator(TwoStepCartConfirmFragment instance,
            ShoppingCartCoordinator shoppingCartCoordinator) {
        instance.shoppingCartCoordinator = shoppingCartCoordinator;
    }

    // Assigns the ViewModelProvider.Factory the fragment keeps; like the other setters, it
    // replaces any earlier value.
    @InjectedFieldSignature("com.torrenor.gratus.ui.twostepcartconfirm.TwoStepCartConfirmFragment.viewModelFactory")
    public static void injectViewModelFactory(TwoStepCartConfirmFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
