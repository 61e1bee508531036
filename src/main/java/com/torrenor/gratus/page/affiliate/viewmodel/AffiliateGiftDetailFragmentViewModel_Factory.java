/*
 * Dagger factory that constructs AffiliateGiftDetailFragmentViewModel from a repository manager,
 * an API manager and the Application. get() draws one value from each provider and hands them to
 * newInstance, which calls the constructor, so each call yields a separate view model. The factory
 * keeps only its providers; the FragmentScope named in the metadata is applied by the component,
 * not here.
 */
package com.torrenor.gratus.page.affiliate.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.network.RepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@DaggerGenerated
public final class AffiliateGiftDetailFragmentViewModel_Factory
        implements Factory<AffiliateGiftDetailFragmentViewModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<Application> applicationProvider;

    public AffiliateGiftDetailFragmentViewModel_Factory(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<ApiManager> apiManagerProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static counterpart of the constructor; it stores the providers without calling them.
     */
    public static AffiliateGiftDetailFragmentViewModel_Factory create(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<ApiManager> apiManagerProvider,
            Provider<Application> applicationProvider) {
        return new AffiliateGiftDetailFragmentViewModel_Factory(repositoryManagerProvider, apiManagerProvider, applicationProvider);
    }

    public static AffiliateGiftDetailFragmentViewModel newInstance(
            RepositoryManager repositoryManager,
            ApiManager apiManager,
            Application application) {
        // Same argument order as the constructor, which get() follows when it resolves the
        // providers.
        return new AffiliateGiftDetailFragmentViewModel(repositoryManager, apiManager, application);
    }

    @Override
    public AffiliateGiftDetailFragmentViewModel get() {
        // Each provider is asked anew on every call.
        return newInstance(repositoryManagerProvider.get(), apiManagerProvider.get(), applicationProvider.get());
    }
}
