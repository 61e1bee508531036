/*
 * Fills all injectable fields of a ProductFragment from 23 providers that are kept since
 * construction. injectMembers works up the class chain in a fixed order. First the android
 * injector, through DaggerFragment_MembersInjector. Then four fields through
 * BaseDaggerFragment_MembersInjector and four through GratusFragment_MembersInjector. Finally
 * fourteen fields that belong to ProductFragment, written through this class's static helpers.
 * Each provider is asked once per call, just before its value is stored.
 */
package com.torrenor.gratus.ui.product;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ProductCoordinator;
import com.torrenor.gratus.coordinator.ReviewCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.BeldeTroUnreadManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FlashOfferCountDownManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;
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
public final class ProductFragment_MembersInjector implements MembersInjector<ProductFragment> {
    /**
     * Fed to DaggerFragment_MembersInjector, not the dialog-fragment variant that the other
     * injectors use.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    /**
     * apiHelper, globalStatusManager, localeManager and trackingHelper end up in
     * BaseDaggerFragment fields.
     */
    private final Provider<ApiHelper> apiHelper;

    private final Provider<GlobalStatusManager> globalStatusManager;

    private final Provider<LocaleManager> localeManager;

    private final Provider<TrackingHelper> trackingHelper;

    /**
     * disposables through viewModelFactory end up in GratusFragment fields.
     */
    private final Provider<CompositeDisposable> disposables;

    private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker;

    private final Provider<Tracker> tracker;

    /**
     * A general ViewModelProvider.Factory, unlike the dialog's dedicated
     * PersonalizedOfferPartDialogViewModelFactory.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    /**
     * From here to deeplinkManager, each provider feeds a field that the signature strings below
     * place on ProductFragment.
     */
    private final Provider<ProductController> controller;

    private final Provider<FragmentFlowManager> fragmentFlowManager;

    private final Provider<Gson> gson;

    /**
     * Injected as a ready value, so the fragment holds whatever instance this provider returns
     * rather than one made by viewModelFactory.
     */
    private final Provider<NavigationBarViewModel> navigationBarViewModel;

    private final Provider<ProductCoordinator> productCoordinator;

    private final Provider<MemberCoordinator> memberCoordinator;

    private final Provider<RegionManager> regionManager;

    private final Provider<ReviewCoordinator> reviewCoordinator;

    private final Provider<UserManager> userManager;

    private final Provider<BeldeTroUnreadManager> beldeTroUnreadManager;

    private final Provider<AnalyticsManager> analyticsManager;

    /**
     * The field name differs from its type FlashOfferCountDownManager; the helper
     * injectCountDownManager follows the field name.
     */
    private final Provider<FlashOfferCountDownManager> countDownManager;

    private final Provider<ShareCoordinator> shareCoordinator;

    /**
     * The spelling with a lower-case l matches the field name in the injectDeeplinkManager
     * signature string.
     */
    private final Provider<DeepLinkManager> deeplinkManager;

    /**
     * Arguments are positional and stored one to one. All 23 have distinct types, so each lands in
     * the field of the same name.
     */
    public ProductFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<ApiHelper> apiHelper,
            Provider<GlobalStatusManager> globalStatusManager,
            Provider<LocaleManager> localeManager,
            Provider<TrackingHelper> trackingHelper,
            Provider<CompositeDisposable> disposables,
            Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker,
            Provider<Tracker> tracker,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<ProductController> controller,
            Provider<FragmentFlowManager> fragmentFlowManager,
            Provider<Gson> gson,
            Provider<NavigationBarViewModel> navigationBarViewModel,
            Provider<ProductCoordinator> productCoordinator,
            Provider<MemberCoordinator> memberCoordinator,
            Provider<RegionManager> regionManager,
            Provider<ReviewCoordinator> reviewCoordinator,
            Provider<UserManager> userManager,
            Provider<BeldeTroUnreadManager> beldeTroUnreadManager,
            Provider<AnalyticsManager> analyticsManager,
            Provider<FlashOfferCountDownManager> countDownManager,
            Provider<ShareCoordinator> shareCoordinator,
            Provider<DeepLinkManager> deeplinkManager) {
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
        this.gson = gson;
        this.navigationBarViewModel = navigationBarViewModel;
        this.productCoordinator = productCoordinator;
        this.memberCoordinator = memberCoordinator;
        this.regionManager = regionManager;
        this.reviewCoordinator = reviewCoordinator;
        this.userManager = userManager;
        this.beldeTroUnreadManager = beldeTroUnreadManager;
        this.analyticsManager = analyticsManager;
        this.countDownManager = countDownManager;
        this.shareCoordinator = shareCoordinator;
        this.deeplinkManager = deeplinkManager;
    }

    /**
     * Same parameters and order as the constructor; it returns the injector typed as
     * MembersInjector.
     */
    public static MembersInjector<ProductFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<ApiHelper> apiHelper,
            Provider<GlobalStatusManager> globalStatusManager,
            Provider<LocaleManager> localeManager,
            Provider<TrackingHelper> trackingHelper,
            Provider<CompositeDisposable> disposables,
            Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker,
            Provider<Tracker> tracker,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<ProductController> controller,
            Provider<FragmentFlowManager> fragmentFlowManager,
            Provider<Gson> gson,
            Provider<NavigationBarViewModel> navigationBarViewModel,
            Provider<ProductCoordinator> productCoordinator,
            Provider<MemberCoordinator> memberCoordinator,
            Provider<RegionManager> regionManager,
            Provider<ReviewCoordinator> reviewCoordinator,
            Provider<UserManager> userManager,
            Provider<BeldeTroUnreadManager> beldeTroUnreadManager,
            Provider<AnalyticsManager> analyticsManager,
            Provider<FlashOfferCountDownManager> countDownManager,
            Provider<ShareCoordinator> shareCoordinator,
            Provider<DeepLinkManager> deeplinkManager) {
        return new ProductFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager,
                localeManager, trackingHelper, disposables, epoxyVisibilityTracker, tracker,
                viewModelFactory, controller, fragmentFlowManager, gson, navigationBarViewModel,
                productCoordinator, memberCoordinator, regionManager, reviewCoordinator,
                userManager, beldeTroUnreadManager, analyticsManager, countDownManager,
                shareCoordinator, deeplinkManager);
    }

    @Override
    public void injectMembers(ProductFragment instance) {
        // The Dagger base field comes first, before any app-level base class field.
        DaggerFragment_MembersInjector.injectAndroidInjector(
                instance, androidInjector.get());
        // Four BaseDaggerFragment fields, written through that class's injector because they are
        // not declared on ProductFragment.
        BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance,
                globalStatusManager.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
        // Four GratusFragment fields, including viewModelFactory, which ProductFragment inherits
        // rather than declares.
        GratusFragment_MembersInjector.injectDisposables(instance, disposables.get());
        GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance,
                epoxyVisibilityTracker.get());
        GratusFragment_MembersInjector.injectTracker(instance, tracker.get());
        GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        // From here on, only fields of ProductFragment itself, each through a helper in this
        // class.
        injectController(instance, controller.get());
        injectFragmentFlowManager(instance, fragmentFlowManager.get());
        injectGson(instance, gson.get());
        injectNavigationBarViewModel(instance, navigationBarViewModel.get());
        injectProductCoordinator(instance, productCoordinator.get());
        injectMemberCoordinator(instance, memberCoordinator.get());
        injectRegionManager(instance, regionManager.get());
        injectReviewCoordinator(instance, reviewCoordinator.get());
        injectUserManager(instance, userManager.get());
        injectBeldeTroUnreadManager(instance, beldeTroUnreadManager.get());
        injectAnalyticsManager(instance, analyticsManager.get());
        // The FlashOfferCountDownManager provider goes into the field named countDownManager.
        injectCountDownManager(instance, countDownManager.get());
        injectShareCoordinator(instance, shareCoordinator.get());
        injectDeeplinkManager(instance, deeplinkManager.get());
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.product.ProductFragment.controller")
    public static void injectController(ProductFragment instance, ProductController controller) {
        // Like every helper below, a bare assignment with no null check.
        instance.controller = controller;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.product.ProductFragment.fragmentFlowManager")
    public static void injectFragmentFlowManager(ProductFragment instance,
            FragmentFlowManager fragmentFlowManager) {
        instance.fragmentFlowManager = fragmentFlowManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.product.ProductFragment.gson")
    public static void injectGson(ProductFragment instance, Gson gson) {
        // The Gson instance comes from the provider unchanged; no configuration happens here.
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.product.ProductFragment.navigationBarViewModel")
    public static void injectNavigationBarViewModel(ProductFragment instance,
            NavigationBarViewModel navigationBarViewModel) {
        // Sets the field directly, outside any ViewModelProvider lookup.
        instance.navigationBarViewModel = navigationBarViewModel;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.product.ProductFragment.productCoordinator")
    public static void injectProductCoordinator(ProductFragment instance,
            ProductCoordinator productCoordinator) {
        instance.productCoordinator = productCoordinator;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.product.ProductFragment.memberCoordinator")
    public static void injectMemberCoordinator(ProductFragment instance,
            MemberCoordinator memberCoordinator) {
        instance.memberCoordinator = memberCoordinator;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.product.ProductFragment.regionManager")
    public static void injectRegionManager(ProductFragment instance,
            RegionManager regionManager) {
        instance.regionManager = regionManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.product.ProductFragment.reviewCoordinator")
    public static void injectReviewCoordinator(ProductFragment instance,
            ReviewCoordinator reviewCoordinator) {
        instance.reviewCoordinator = reviewCoordinator;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.product.ProductFragment.userManager")
    public static void injectUserManager(ProductFragment instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.product.ProductFragment.beldeTroUnreadManager")
    public static void injectBeldeTroUnreadManager(ProductFragment instance,
            BeldeTroUnreadManager beldeTroUnreadManager) {
        instance.beldeTroUnreadManager = beldeTroUnreadManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.product.ProductFragment.analyticsManager")
    public static void injectAnalyticsManager(ProductFragment instance,
            AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.product.ProductFragment.countDownManager")
    public static void injectCountDownManager(ProductFragment instance,
            FlashOfferCountDownManager countDownManager) {
        // Stores the FlashOfferCountDownManager under the shorter field name.
        instance.countDownManager = countDownManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.product.ProductFragment.shareCoordinator")
    public static void injectShareCoordinator(ProductFragment instance,
            ShareCoordinator shareCoordinator) {
        instance.shareCoordinator = shareCoordinator;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.product.ProductFragment.deeplinkManager")
    public static void injectDeeplinkManager(ProductFragment instance,
            DeepLinkManager deeplinkManager) {
        // Last write of injectMembers; once it returns, every field listed above holds the value
        // its provider returned.
        instance.deeplinkManager = deeplinkManager;
    }
}
