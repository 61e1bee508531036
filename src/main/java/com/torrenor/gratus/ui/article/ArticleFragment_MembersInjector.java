/*
 * Fills the dependency fields of an ArticleFragment from sixteen providers. The constructor and
 * create only store the providers, and none of them is read until injectMembers runs. That method
 * calls get once on each provider and passes the value to a setter. The first seven values go
 * through the injectors of DaggerFragment, BaseDaggerFragment and DaggerBaseFragment. The other
 * nine go through the static inject methods here, which write the fragment's own fields directly.
 * Nothing is cached between calls, so injecting the same fragment again asks every provider again
 * and overwrites the earlier values.
 */
package com.torrenor.gratus.ui.article;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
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

@QualifierMetadata({})
@DaggerGenerated
public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
    // Each field keeps a Provider rather than a value, so building the injector resolves no
    // dependency; resolution waits until injectMembers.
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    private final Provider<ApiHelper> apiHelper;

    private final Provider<GlobalStatusManager> globalStatusManager;

    private final Provider<LocaleManager> localeManager;

    private final Provider<TrackingHelper> trackingHelper;

    private final Provider<AnalyticsManager> analyticsManager;

    private final Provider<SharedPreferencesManager> sharedPreferencesManager;

    // Source of the fragment's controller field, set by injectController during injectMembers.
    private final Provider<ArticleController> articleController;

    // Feeds the fragment's own disposables field; the Attention injector instead routes its
    // disposables through GratusFragment's injector.
    private final Provider<CompositeDisposable> disposables;

    private final Provider<FragmentFlowManager> fragmentFlowManager;

    private final Provider<NavigationBarViewModel> navigationBarViewModel;

    private final Provider<RegionManager> regionManager;

    private final Provider<ShareCoordinator> shareCoordinator;

    private final Provider<MemberCoordinator> memberCoordinator;

    // Feeds a field declared on ArticleFragment itself, through injectViewModelFactory below, not
    // through a base-class injector.
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    private final Provider<Gson> gson;

    // Arguments are positional: providerN is stored in the Nth field in declaration order, and
    // create passes them on in that same order, so both signatures must change together.
    public ArticleFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ApiHelper> provider2, Provider<GlobalStatusManager> provider3, Provider<LocaleManager> provider4, Provider<TrackingHelper> provider5, Provider<AnalyticsManager> provider6, Provider<SharedPreferencesManager> provider7, Provider<ArticleController> provider8, Provider<CompositeDisposable> provider9, Provider<FragmentFlowManager> provider10, Provider<NavigationBarViewModel> provider11, Provider<RegionManager> provider12, Provider<ShareCoordinator> provider13, Provider<MemberCoordinator> provider14, Provider<ViewModelProvider.Factory> provider15, Provider<Gson> provider16) {
        this.androidInjector = provider;
        this.apiHelper = provider2;
        this.globalStatusManager = provider3;
        this.localeManager = provider4;
        this.trackingHelper = provider5;
        this.analyticsManager = provider6;
        this.sharedPreferencesManager = provider7;
        this.articleController = provider8;
        this.disposables = provider9;
        this.fragmentFlowManager = provider10;
        this.navigationBarViewModel = provider11;
        this.regionManager = provider12;
        this.shareCoordinator = provider13;
        this.memberCoordinator = provider14;
        this.viewModelFactory = provider15;
        this.gson = provider16;
    }

    // Only forwards all sixteen providers to the constructor, unchanged and in the same order.
    public static MembersInjector<ArticleFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ApiHelper> provider2, Provider<GlobalStatusManager> provider3, Provider<LocaleManager> provider4, Provider<TrackingHelper> provider5, Provider<AnalyticsManager> provider6, Provider<SharedPreferencesManager> provider7, Provider<ArticleController> provider8, Provider<CompositeDisposable> provider9, Provider<FragmentFlowManager> provider10, Provider<NavigationBarViewModel> provider11, Provider<RegionManager> provider12, Provider<ShareCoordinator> provider13, Provider<MemberCoordinator> provider14, Provider<ViewModelProvider.Factory> provider15, Provider<Gson> provider16) {
        return new ArticleFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }

    // Each static inject method writes one field with no null check and no other side effect, so a
    // caller can set a single dependency without the rest. Because the field is assigned directly
    // from this package, it cannot be private on ArticleFragment.
    @InjectedFieldSignature("com.torrenor.gratus.ui.article.ArticleFragment.controller")
    public static void injectController(ArticleFragment articleFragment, ArticleController articleController) {
        articleFragment.controller = articleController;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.article.ArticleFragment.disposables")
    public static void injectDisposables(ArticleFragment articleFragment, CompositeDisposable compositeDisposable) {
        articleFragment.disposables = compositeDisposable;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.article.ArticleFragment.fragmentFlowManager")
    public static void injectFragmentFlowManager(ArticleFragment articleFragment, FragmentFlowManager fragmentFlowManager) {
        articleFragment.fragmentFlowManager = fragmentFlowManager;
    }

    // Gson is declared fourth among the setters but is applied last in injectMembers; the setters
    // themselves do not depend on each other's order.
    @InjectedFieldSignature("com.torrenor.gratus.ui.article.ArticleFragment.gson")
    public static void injectGson(ArticleFragment articleFragment, Gson gson) {
        articleFragment.gson = gson;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.article.ArticleFragment.memberCoordinator")
    public static void injectMemberCoordinator(ArticleFragment articleFragment, MemberCoordinator memberCoordinator) {
        articleFragment.memberCoordinator = memberCoordinator;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.article.ArticleFragment.navigationBarViewModel")
    public static void injectNavigationBarViewModel(ArticleFragment articleFragment, NavigationBarViewModel navigationBarViewModel) {
        articleFragment.navigationBarViewModel = navigationBarViewModel;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.article.ArticleFragment.regionManager")
    public static void injectRegionManager(ArticleFragment articleFragment, RegionManager regionManager) {
        articleFragment.regionManager = regionManager;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.article.ArticleFragment.shareCoordinator")
    public static void injectShareCoordinator(ArticleFragment articleFragment, ShareCoordinator shareCoordinator) {
        articleFragment.shareCoordinator = shareCoordinator;
    }

    // The value is whatever the provider returned; no view model is created here.
    @InjectedFieldSignature("com.torrenor.gratus.ui.article.ArticleFragment.viewModelFactory")
    public static void injectViewModelFactory(ArticleFragment articleFragment, ViewModelProvider.Factory factory) {
        articleFragment.viewModelFactory = factory;
    }

    // Fields of the base classes are set before the fragment's own fields. If a provider's get
    // throws, the fields set before it keep their values and the later fields are not touched. A
    // null returned by a provider is stored as it is.
    @Override
    public void injectMembers(ArticleFragment articleFragment) {
        // The androidInjector field belongs to DaggerFragment, so its injector is used rather than
        // a setter of this class.
        DaggerFragment_MembersInjector.injectAndroidInjector(articleFragment, this.androidInjector.get());
        // These four fields go through BaseDaggerFragment's injector.
        BaseDaggerFragment_MembersInjector.injectApiHelper(articleFragment, this.apiHelper.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(articleFragment, this.globalStatusManager.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(articleFragment, this.localeManager.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(articleFragment, this.trackingHelper.get());
        // Analytics and shared preferences go through DaggerBaseFragment's injector, after the
        // BaseDaggerFragment fields.
        DaggerBaseFragment_MembersInjector.injectAnalyticsManager(articleFragment, this.analyticsManager.get());
        DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(articleFragment, this.sharedPreferencesManager.get());
        // From here on, only the fragment's own fields are set, through the static methods above,
        // ending with gson.
        injectController(articleFragment, this.articleController.get());
        injectDisposables(articleFragment, this.disposables.get());
        injectFragmentFlowManager(articleFragment, this.fragmentFlowManager.get());
        injectNavigationBarViewModel(articleFragment, this.navigationBarViewModel.get());
        injectRegionManager(articleFragment, this.regionManager.get());
        injectShareCoordinator(articleFragment, this.shareCoordinator.get());
        injectMemberCoordinator(articleFragment, this.memberCoordinator.get());
        injectViewModelFactory(articleFragment, this.viewModelFactory.get());
        injectGson(articleFragment, this.gson.get());
    }
}
