/*
 * Fills the eighteen injected fields of a TreatmentCartConfirmFragmentCN from javax.inject
 * providers. The constructor or create only stores one provider per field. injectMembers then
 * calls each provider once, in a fixed order, and writes the result into the fragment. Seven
 * values go to fields declared in supertypes through those types' injectors, and eleven go to the
 * fragment's own fields through the static methods at the end of this class. Unlike the thank-you
 * fragment's injector, this one receives the view model itself from a provider rather than a
 * factory. Apart from the stored providers, no state is shared between calls.
 */
package com.torrenor.gratus.page.payment.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.TreatmentCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.payment.viewmodel.TreatmentCartConfirmFragmentViewModelCN;
import com.torrenor.gratus.payment.AliPayManager;
import com.torrenor.gratus.payment.WeChatPayManager;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The class keeps no per-fragment state, so a single instance can inject many fragments, each
 * getting whatever the providers return at that moment. The empty qualifier list records that no
 * injected field carries a qualifier.
 */
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TreatmentCartConfirmFragmentCN_MembersInjector implements MembersInjector<TreatmentCartConfirmFragmentCN> {

    // There is one provider per injected field, eighteen in all. The first seven feed supertype
    // fields, and none is called before injectMembers.
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<GlobalStatusManager> globalStatusManagerProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    private final Provider<TrackingHelper> trackingHelperProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    // First of the eleven providers that feed fields declared on TreatmentCartConfirmFragmentCN
    // itself.
    private final Provider<CurrencyManager> currencyManagerProvider;

    private final Provider<UserManager> userManagerProvider;

    // The AliPay and WeChat Pay managers have separate providers, and both are resolved on every
    // injection. This class does not choose between them.
    private final Provider<AliPayManager> aliPayManagerProvider;

    private final Provider<WeChatPayManager> weChatPayManagerProvider;

    private final Provider<RxBus> rxBusProvider;

    private final Provider<RegionManager> regionManagerProvider;

    private final Provider<ImageController> imageControllerProvider;

    // This provider and the navigation bar provider feed fields that the thank-you fragment's
    // injector also sets by the same names, though on a different fragment type.
    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

    // Supplies the view model directly, so each injection receives whatever instance this
    // provider's binding yields, whether shared or new.
    private final Provider<TreatmentCartConfirmFragmentViewModelCN> viewModelProvider;

    private final Provider<TreatmentCoordinator> treatmentCoordinatorProvider;

    public TreatmentCartConfirmFragmentCN_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApiHelper> apiHelperProvider,
            Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<CurrencyManager> currencyManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<AliPayManager> aliPayManagerProvider,
            Provider<WeChatPayManager> weChatPayManagerProvider,
            Provider<RxBus> rxBusProvider,
            Provider<RegionManager> regionManagerProvider,
            Provider<ImageController> imageControllerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<TreatmentCartConfirmFragmentViewModelCN> viewModelProvider,
            Provider<TreatmentCoordinator> treatmentCoordinatorProvider) {
        // Stores the eighteen providers as given, with no null check. A null one fails only when
        // injectMembers calls get on it, with a NullPointerException.
        this.androidInjectorProvider = androidInjectorProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.globalStatusManagerProvider = globalStatusManagerProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.currencyManagerProvider = currencyManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.aliPayManagerProvider = aliPayManagerProvider;
        this.weChatPayManagerProvider = weChatPayManagerProvider;
        this.rxBusProvider = rxBusProvider;
        this.regionManagerProvider = regionManagerProvider;
        this.imageControllerProvider = imageControllerProvider;
        this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
        this.navigationBarViewModelProvider = navigationBarViewModelProvider;
        this.viewModelProvider = viewModelProvider;
        this.treatmentCoordinatorProvider = treatmentCoordinatorProvider;
    }

    public static MembersInjector<TreatmentCartConfirmFragmentCN> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ApiHelper> apiHelperProvider,
            Provider<GlobalStatusManager> globalStatusManagerProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<CurrencyManager> currencyManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<AliPayManager> aliPayManagerProvider,
            Provider<WeChatPayManager> weChatPayManagerProvider,
            Provider<RxBus> rxBusProvider,
            Provider<RegionManager> regionManagerProvider,
            Provider<ImageController> imageControllerProvider,
            Provider<FragmentFlowManager> fragmentFlowManagerProvider,
            Provider<NavigationBarViewModel> navigationBarViewModelProvider,
            Provider<TreatmentCartConfirmFragmentViewModelCN> viewModelProvider,
            Provider<TreatmentCoordinator> treatmentCoordinatorProvider) {
        // Arguments pass by position to the constructor. Each parameter has its own Provider type,
        // so a swapped pair fails to compile instead of filling the wrong field.
        return new TreatmentCartConfirmFragmentCN_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, currencyManagerProvider, userManagerProvider, aliPayManagerProvider, weChatPayManagerProvider, rxBusProvider, regionManagerProvider, imageControllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider, treatmentCoordinatorProvider);
    }

    @Override
    public void injectMembers(TreatmentCartConfirmFragmentCN instance) {
        // Supertype fields come first: one through the dagger.android fragment injector, four
        // through BaseDaggerFragment_MembersInjector and two through
        // DaggerBaseFragment_MembersInjector.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
        DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        // From here on the fragment's own eleven fields are set. If a provider's get() throws
        // partway, the fields written so far stay written and the rest keep their previous values,
        // because nothing here rolls back.
        injectCurrencyManager(instance, currencyManagerProvider.get());
        injectUserManager(instance, userManagerProvider.get());
        injectAliPayManager(instance, aliPayManagerProvider.get());
        injectWeChatPayManager(instance, weChatPayManagerProvider.get());
        injectRxBus(instance, rxBusProvider.get());
        injectRegionManager(instance, regionManagerProvider.get());
        injectImageController(instance, imageControllerProvider.get());
        injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
        injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
        // By this point the other sixteen fields are already set, and only the treatment
        // coordinator follows.
        injectViewModel(instance, viewModelProvider.get());
        // After this call all eighteen fields hold values from this round of get() calls. The
        // injector keeps no reference to the fragment.
        injectTreatmentCoordinator(instance, treatmentCoordinatorProvider.get());
    }

    // Writes the field directly, which only compiles while the field is non-private and in this
    // package. Null is stored without a check.
    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartConfirmFragmentCN.aliPayManager")
    public static void injectAliPayManager(TreatmentCartConfirmFragmentCN instance,
            AliPayManager aliPayManager) {
        instance.aliPayManager = aliPayManager;
    }

    // The annotation records the fully qualified name of the field written, so a renamed or moved
    // field has to be matched here.
    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartConfirmFragmentCN.currencyManager")
    public static void injectCurrencyManager(TreatmentCartConfirmFragmentCN instance,
            CurrencyManager currencyManager) {
        instance.currencyManager = currencyManager;
    }

    // This method has the same name as one in the thank-you fragment's injector, but it accepts
    // only a TreatmentCartConfirmFragmentCN, so the two cannot be mixed up.
    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartConfirmFragmentCN.fragmentFlowManager")
    public static void injectFragmentFlowManager(TreatmentCartConfirmFragmentCN instance,
            FragmentFlowManager fragmentFlowManager) {
        instance.fragmentFlowManager = fragmentFlowManager;
    }

    // Being public and static, this method can set a single field on a fragment without
    // constructing the injector.
    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartConfirmFragmentCN.imageController")
    public static void injectImageController(TreatmentCartConfirmFragmentCN instance,
            ImageController imageController) {
        instance.imageController = imageController;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartConfirmFragmentCN.navigationBarViewModel")
    public static void injectNavigationBarViewModel(TreatmentCartConfirmFragmentCN instance,
            NavigationBarViewModel navigationBarViewModel) {
        instance.navigationBarViewModel = navigationBarViewModel;
    }

    // These methods are sorted by field name. The order in which fields are written is fixed by
    // injectMembers alone.
    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartConfirmFragmentCN.regionManager")
    public static void injectRegionManager(TreatmentCartConfirmFragmentCN instance,
            RegionManager regionManager) {
        instance.regionManager = regionManager;
    }

    // Calling this again on the same fragment replaces the reference it holds, and this method
    // simply drops the previous object.
    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartConfirmFragmentCN.rxBus")
    public static void injectRxBus(TreatmentCartConfirmFragmentCN instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartConfirmFragmentCN.treatmentCoordinator")
    public static void injectTreatmentCoordinator(TreatmentCartConfirmFragmentCN instance,
            TreatmentCoordinator treatmentCoordinator) {
        // Assigns the coordinator from the provider that comes last in the order injectMembers
        // uses.
        instance.treatmentCoordinator = treatmentCoordinator;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartConfirmFragmentCN.userManager")
    public static void injectUserManager(TreatmentCartConfirmFragmentCN instance,
            UserManager userManager) {
        instance.userManager = userManager;
    }

    // Stores the view model instance itself. Repeated injection swaps it for whatever the provider
    // returns next.
    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartConfirmFragmentCN.viewModel")
    public static void injectViewModel(TreatmentCartConfirmFragmentCN instance,
            TreatmentCartConfirmFragmentViewModelCN viewModel) {
        instance.viewModel = viewModel;
    }

    @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartConfirmFragmentCN.weChatPayManager")
    public static void injectWeChatPayManager(TreatmentCartConfirmFragmentCN instance,
            WeChatPayManager weChatPayManager) {
        // This is the last of the eleven own-field setters. Like the others, it returns nothing
        // and has no effect beyond this one assignment.
        instance.weChatPayManager = weChatPayManager;
    }
}
