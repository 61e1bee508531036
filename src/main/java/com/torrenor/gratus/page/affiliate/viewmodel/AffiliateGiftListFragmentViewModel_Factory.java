/*
 * Dagger factory that builds AffiliateGiftListFragmentViewModel from a repository manager, an API
 * manager, the affiliate cart manager and the Application. get() takes a value from each of the
 * four providers and passes them, in constructor order, to newInstance, which constructs a new
 * view model per call. The factory stores providers only, so nothing is resolved when it is
 * created; the FragmentScope in its metadata is applied by the component wrapping it.
 */
package com.torrenor.gratus.page.affiliate.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.AffiliateCartManager;
import com.torrenor.gratus.core.network.RepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@DaggerGenerated
public final class AffiliateGiftListFragmentViewModel_Factory
        implements Factory<AffiliateGiftListFragmentViewModel> {
    /**
     * Kept as providers so each get() obtains its dependencies at call time rather than when the
     * factory is built.
     */
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<AffiliateCartManager> affiliateCartManagerProvider;

    private final Provider<Application> applicationProvider;

    public AffiliateGiftListFragmentViewModel_Factory(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<ApiManager> apiManagerProvider,
            Provider<AffiliateCartManager> affiliateCartManagerProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.affiliateCartManagerProvider = affiliateCartManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AffiliateGiftListFragmentViewModel_Factory create(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<ApiManager> apiManagerProvider,
            Provider<AffiliateCartManager> affiliateCartManagerProvider,
            Provider<Application> applicationProvider) {
        return new AffiliateGiftListFragmentViewModel_Factory(repositoryManagerProvider, apiManagerProvider, affiliateCartManagerProvider, applicationProvider);
    }

    public static AffiliateGiftListFragmentViewModel newInstance(
            RepositoryManager repositoryManager,
            ApiManager apiManager,
            AffiliateCartManager affiliateCartManager,
            Application application) {
        // Argument order follows the constructor; the four types differ, so a swap would fail to
        // compile.
        return new AffiliateGiftListFragmentViewModel(repositoryManager, apiManager, affiliateCartManager, application);
    }

    @Override
    public AffiliateGiftListFragmentViewModel get() {
        // Providers are called left to right, repository manager first and Application last.
        return newInstance(repositoryManagerProvider.get(), apiManagerProvider.get(), affiliateCartManagerProvider.get(), applicationProvider.get());
    }
}
