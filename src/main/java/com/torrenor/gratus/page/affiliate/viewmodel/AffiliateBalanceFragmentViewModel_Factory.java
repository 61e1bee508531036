/*
 * Dagger factory that builds AffiliateBalanceFragmentViewModel from a repository manager, an API
 * manager and the Application. Each get() pulls a fresh value from every provider and constructs a
 * new view model, so the factory itself holds no instance; the FragmentScope recorded in the
 * metadata is applied by the component around it. newInstance builds one directly from ready
 * dependencies.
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
public final class AffiliateBalanceFragmentViewModel_Factory
        implements Factory<AffiliateBalanceFragmentViewModel> {
    /**
     * Providers rather than instances, so each get() obtains the values current at that call.
     */
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<Application> applicationProvider;

    public AffiliateBalanceFragmentViewModel_Factory(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<ApiManager> apiManagerProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AffiliateBalanceFragmentViewModel_Factory create(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<ApiManager> apiManagerProvider,
            Provider<Application> applicationProvider) {
        // create only wraps the providers; nothing is resolved until get() is called.
        return new AffiliateBalanceFragmentViewModel_Factory(repositoryManagerProvider, apiManagerProvider, applicationProvider);
    }

    public static AffiliateBalanceFragmentViewModel newInstance(
            RepositoryManager repositoryManager,
            ApiManager apiManager,
            Application application) {
        return new AffiliateBalanceFragmentViewModel(repositoryManager, apiManager, application);
    }

    @Override
    public AffiliateBalanceFragmentViewModel get() {
        // Provider order matches the constructor's parameter order, which newInstance passes
        // through unchanged.
        return newInstance(repositoryManagerProvider.get(), apiManagerProvider.get(), applicationProvider.get());
    }
}
