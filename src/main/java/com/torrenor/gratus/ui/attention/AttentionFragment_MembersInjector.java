/*
 * Fills the dependency fields of an AttentionFragment from fifteen providers. The providers are
 * only stored until injectMembers runs, and that method reads each one once per call. Five values
 * go through the injectors of DaggerFragment and BaseDaggerFragment. Four more go through
 * GratusFragment's injector: disposables, the visibility tracker, the tracker and the view model
 * factory. The last six go through this class's static setters, which write the fragment's own
 * fields directly. Injecting the same fragment again asks every provider again and overwrites the
 * earlier values.
 */
package com.torrenor.gratus.ui.attention;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.SeedCoordinator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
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

@QualifierMetadata({})
@DaggerGenerated
public final class AttentionFragment_MembersInjector implements MembersInjector<AttentionFragment> {

    // Stored as a Provider, like every field here, so that nothing is resolved until
    // injectMembers.
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    private final Provider<ApiHelper> apiHelper;

    private final Provider<GlobalStatusManager> globalStatusManager;

    private final Provider<LocaleManager> localeManager;

    private final Provider<TrackingHelper> trackingHelper;

    // Unlike in the Article injector, disposables belong to GratusFragment's field and are set
    // through its injector, not a setter of this class.
    private final Provider<CompositeDisposable> disposables;

    private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker;

    private final Provider<Tracker> tracker;

    // Also routed through GratusFragment's injector; this class has no viewModelFactory setter of
    // its own.
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    // Source of the fragment's controller field, set by injectController.
    private final Provider<AttentionController> attentionController;

    private final Provider<FragmentFlowManager> fragmentFlowManager;

    private final Provider<NavigationBarViewModel> navigationBarViewModel;

    private final Provider<SeedCoordinator> seedCoordinator;

    private final Provider<ShoppingCartCoordinator> shoppingCartCoordinator;

    private final Provider<RegionManager> regionManager;

    // Arguments are positional: providerN goes to the Nth field in declaration order, and create
    // forwards them in the same order, so both signatures must change together.
    public AttentionFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ApiHelper> provider2, Provider<GlobalStatusManager> provider3, Provider<LocaleManager> provider4, Provider<TrackingHelper> provider5, Provider<CompositeDisposable> provider6, Provider<EpoxyVisibilityTracker> provider7, Provider<Tracker> provider8, Provider<ViewModelProvider.Factory> provider9, Provider<AttentionController> provider10, Provider<FragmentFlowManager> provider11, Provider<NavigationBarViewModel> provider12, Provider<SeedCoordinator> provider13, Provider<ShoppingCartCoordinator> provider14, Provider<RegionManager> provider15) {
        this.androidInjector = provider;
        this.apiHelper = provider2;
        this.globalStatusManager = provider3;
        this.localeManager = provider4;
        this.trackingHelper = provider5;
        this.disposables = provider6;
        this.epoxyVisibilityTracker = provider7;
        this.tracker = provider8;
        this.viewModelFactory = provider9;
        this.attentionController = provider10;
        this.fragmentFlowManager = provider11;
        this.navigationBarViewModel = provider12;
        this.seedCoordinator = provider13;
        this.shoppingCartCoordinator = provider14;
        this.regionManager = provider15;
    }

    // Only forwards all fifteen providers to the constructor, in the same order.
    public static MembersInjector<AttentionFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ApiHelper> provider2, Provider<GlobalStatusManager> provider3, Provider<LocaleManager> provider4, Provider<TrackingHelper> provider5, Provider<CompositeDisposable> provider6, Provider<EpoxyVisibilityTracker> provider7, Provider<Tracker> provider8, Provider<ViewModelProvider.Factory> provider9, Provider<AttentionController> provider10, Provider<FragmentFlowManager> provider11, Provider<NavigationBarViewModel> provider12, Provider<SeedCoordinator> provider13, Provider<ShoppingCartCoordinator> provider14, Provider<RegionManager> provider15) {
        return new AttentionFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
    }

    // Each static setter writes one field with no null check. It can be called on its own to set a
    // single dependency. The target field cannot be private, because it is written directly from
    // this package.
    @InjectedFieldSignature("com.torrenor.gratus.ui.attention.AttentionFragment.controller")
    public static void injectController(AttentionFragment attentionFragment, AttentionController attentionController) {
        attentionFragment.controller = attentionController;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.attention.AttentionFragment.fragmentFlowManager")
    public static void injectFragmentFlowManager(AttentionFragment attentionFragment, FragmentFlowManager fragmentFlowManager) {
        attentionFragment.fragmentFlowManager = fragmentFlowManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.attention.AttentionFragment.navigationBarViewModel")
    public static void injectNavigationBarViewModel(AttentionFragment attentionFragment, NavigationBarViewModel navigationBarViewModel) {
        attentionFragment.navigationBarViewModel = navigationBarViewModel;
    }

    // regionManager's setter is declared before seedCoordinator's, but injectMembers calls it
    // last; the setters are independent, so their order has no effect on the result.
    @InjectedFieldSignature("com.torrenor.gratus.ui.attention.AttentionFragment.regionManager")
    public static void injectRegionManager(AttentionFragment attentionFragment, RegionManager regionManager) {
        attentionFragment.regionManager = regionManager;
    }

    // Stores whatever the provider produced; no coordinator is created or configured here.
    @InjectedFieldSignature("com.torrenor.gratus.ui.attention.AttentionFragment.seedCoordinator")
    public static void injectSeedCoordinator(AttentionFragment attentionFragment, SeedCoordinator seedCoordinator) {
        attentionFragment.seedCoordinator = seedCoordinator;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.attention.AttentionFragment.shoppingCartCoordinator")
    public static void injectShoppingCartCoordinator(AttentionFragment attentionFragment, ShoppingCartCoordinator shoppingCartCoordinator) {
        attentionFragment.shoppingCartCoordinator = shoppingCartCoordinator;
    }

    // Fields are filled in layers: first DaggerFragment, then BaseDaggerFragment, then
    // GratusFragment, then the fragment's own fields. If a provider's get throws, the fields
    // already set keep their values and the later ones stay as they were. A null from a provider
    // is stored unchanged.
    @Override
    public void injectMembers(AttentionFragment attentionFragment) {
        // androidInjector belongs to DaggerFragment, so it is set through that class's injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(attentionFragment, this.androidInjector.get());
        BaseDaggerFragment_MembersInjector.injectApiHelper(attentionFragment, this.apiHelper.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(attentionFragment, this.globalStatusManager.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(attentionFragment, this.localeManager.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(attentionFragment, this.trackingHelper.get());
        // Four fields declared on GratusFragment are set here, after the BaseDaggerFragment
        // fields.
        GratusFragment_MembersInjector.injectDisposables(attentionFragment, this.disposables.get());
        GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(attentionFragment, this.epoxyVisibilityTracker.get());
        GratusFragment_MembersInjector.injectTracker(attentionFragment, this.tracker.get());
        GratusFragment_MembersInjector.injectViewModelFactory(attentionFragment, this.viewModelFactory.get());
        // The fragment's own fields start here. They are set through the static methods above, so
        // each field needs only that one setter.
        injectController(attentionFragment, this.attentionController.get());
        injectFragmentFlowManager(attentionFragment, this.fragmentFlowManager.get());
        injectNavigationBarViewModel(attentionFragment, this.navigationBarViewModel.get());
        injectSeedCoordinator(attentionFragment, this.seedCoordinator.get());
        injectShoppingCartCoordinator(attentionFragment, this.shoppingCartCoordinator.get());
        // Last provider read; if it throws, every other field has already been set.
        injectRegionManager(attentionFragment, this.regionManager.get());
    }
}
