/*
 * Populates a SelectAddressFragment with sixteen dependencies, each held as a Provider and
 * resolved only when injectMembers runs. Seven go through the injectors of DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment, which accept the fragment. The other nine are written
 * by this class's static inject methods. injectMembers sets the inherited fields first, in
 * hierarchy order, and then the fragment's own fields. The static methods are public, so a single
 * field can be set without building the whole injector. create is a static wrapper around the
 * constructor with the same sixteen arguments in the same order.
 */
package com.torrenor.gratus.ui.selectaddress;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.SubscriptionRepository;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.coordinator.SubscriptionCoordinator;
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

@QualifierMetadata
@DaggerGenerated
public final class SelectAddressFragment_MembersInjector implements MembersInjector<SelectAddressFragment> {
    /**
     * Source of the android injector stored by the DaggerFragment injector; unlike the other
     * fifteen, it ends up on the outermost base type.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * The next four providers feed BaseDaggerFragment's fields through its injector rather than
     * through this class.
     */
    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<GlobalStatusManager> globalStatusManagerProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    private final Provider<TrackingHelper> trackingHelperProvider;

    /**
     * Analytics and shared-preferences providers belong to DaggerBaseFragment's fields, set right
     * after BaseDaggerFragment's four.
     */
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    /**
     * Its value lands in the fragment's controller field via injectController.
     */
    private final Provider<SelectAddressController> selectAddressControllerProvider;

    /**
     * Whatever this provider returns becomes the fragment's disposables field; whether that is a
     * new or shared CompositeDisposable depends on the binding behind the provider.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    private final Provider<PurchaseRepository> purchaseRepositoryProvider;

    private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

    private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

    private final Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider;

    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    /**
     * Stored as the fragment's viewModelFactory; the fragment can then obtain view models through
     * ViewModelProvider with it.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Every provider type here is a distinct generic type, so passing arguments in the wrong order
     * fails to compile instead of crossing fields.
     */
    public SelectAddressFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider, Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<SelectAddressController> selectAddressControllerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<NavigationBarViewModel> navigationBarViewModelProvider, Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider, Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider, Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.globalStatusManagerProvider = globalStatusManagerProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.selectAddressControllerProvider = selectAddressControllerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
        this.purchaseRepositoryProvider = purchaseRepositoryProvider;
        this.navigationBarViewModelProvider = navigationBarViewModelProvider;
        this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
        this.subscriptionCoordinatorProvider = subscriptionCoordinatorProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Same parameter list and order as the constructor; it only forwards them.
     */
    public static MembersInjector<SelectAddressFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider, Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<SelectAddressController> selectAddressControllerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<NavigationBarViewModel> navigationBarViewModelProvider, Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider, Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider, Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SelectAddressFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, selectAddressControllerProvider, compositeDisposableProvider, fragmentFlowManagerProvider, purchaseRepositoryProvider, navigationBarViewModelProvider, shoppingCartCoordinatorProvider, subscriptionCoordinatorProvider, subscriptionRepositoryProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SelectAddressFragment instance) {
        // Each get call happens here, at injection time, so a provider failure surfaces while the
        // fragment is being injected and leaves later fields unset.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // These four calls fill BaseDaggerFragment's fields in the order ApiHelper,
        // GlobalStatusManager, LocaleManager, TrackingHelper.
        BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
        // DaggerBaseFragment's two fields come after the BaseDaggerFragment ones.
        DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        // From here on only SelectAddressFragment's own fields are written, each through this
        // class's static methods below.
        injectController(instance, selectAddressControllerProvider.get());
        injectDisposables(instance, compositeDisposableProvider.get());
        injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
        injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
        injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
        injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
        injectSubscriptionCoordinator(instance, subscriptionCoordinatorProvider.get());
        injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
        // The view model factory is set last; none of the earlier writes read any field, so this
        // order does not change the values stored.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * The annotation names the exact field this method writes; the method itself only assigns,
     * with no null check.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.selectaddress.SelectAddressFragment.controller")
    public static void injectController(SelectAddressFragment instance,
            SelectAddressController controller) {
        instance.controller = controller;
    }

    /**
     * Assigns the provider's CompositeDisposable to the fragment's field without disposing any
     * value that was stored there before.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.selectaddress.SelectAddressFragment.disposables")
    public static void injectDisposables(SelectAddressFragment instance,
            CompositeDisposable disposables) {
        instance.disposables = disposables;
    }

    /**
     * Same direct assignment as the other setters; calling it again replaces the earlier
     * FragmentFlowManager.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.selectaddress.SelectAddressFragment.fragmentFlowManager")
    public static void injectFragmentFlowManager(SelectAddressFragment instance,
            FragmentFlowManager fragmentFlowManager) {
        instance.fragmentFlowManager = fragmentFlowManager;
    }

    /**
     * Writes the purchase repository field; the same PurchaseRepository type is also a constructor
     * input of SelectAddressViewModel_Factory.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.selectaddress.SelectAddressFragment.purchaseRepository")
    public static void injectPurchaseRepository(SelectAddressFragment instance,
            PurchaseRepository purchaseRepository) {
        instance.purchaseRepository = purchaseRepository;
    }

    /**
     * Stores the NavigationBarViewModel straight from the provider instead of obtaining it through
     * the view model factory set in injectViewModelFactory.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.selectaddress.SelectAddressFragment.navigationBarViewModel")
    public static void injectNavigationBarViewModel(SelectAddressFragment instance,
            NavigationBarViewModel navigationBarViewModel) {
        instance.navigationBarViewModel = navigationBarViewModel;
    }

    /**
     * Sets the shopping cart coordinator field directly from its argument.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.selectaddress.SelectAddressFragment.shoppingCartCoordinator")
    public static void injectShoppingCartCoordinator(SelectAddressFragment instance,
            ShoppingCartCoordinator shoppingCartCoordinator) {
        instance.shoppingCartCoordinator = shoppingCartCoordinator;
    }

    /**
     * Sets the subscription coordinator field; a null argument is stored as null.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.selectaddress.SelectAddressFragment.subscriptionCoordinator")
    public static void injectSubscriptionCoordinator(SelectAddressFragment instance,
            SubscriptionCoordinator subscriptionCoordinator) {
        instance.subscriptionCoordinator = subscriptionCoordinator;
    }

    /**
     * Writes the subscription repository field, a type that SelectAddressViewModel_Factory also
     * takes.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.selectaddress.SelectAddressFragment.subscriptionRepository")
    public static void injectSubscriptionRepository(SelectAddressFragment instance,
            SubscriptionRepository subscriptionRepository) {
        instance.subscriptionRepository = subscriptionRepository;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.selectaddress.SelectAddressFragment.viewModelFactory")
    public static void injectViewModelFactory(SelectAddressFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        // Last of the nine own-field setters; like the rest, it needs the field to be visible to
        // this same-package class.
        instance.viewModelFactory = viewModelFactory;
    }
}
