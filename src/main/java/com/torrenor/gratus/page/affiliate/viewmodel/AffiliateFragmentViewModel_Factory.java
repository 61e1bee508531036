/*
 * Dagger factory for AffiliateFragmentViewModel, whose @Inject constructor takes a repository
 * manager and an API manager. get() resolves both providers and constructs a new view model each
 * time, and newInstance does the same from ready values. FragmentScope is only recorded in the
 * metadata, and the factory keeps no instance.
 */
package com.torrenor.gratus.page.affiliate.viewmodel;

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
public final class AffiliateFragmentViewModel_Factory
        implements Factory<AffiliateFragmentViewModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<ApiManager> apiManagerProvider;

    /**
     * Holds providers only, so constructing the factory resolves nothing.
     */
    public AffiliateFragmentViewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<ApiManager> apiManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.apiManagerProvider = apiManagerProvider;
    }

    public static AffiliateFragmentViewModel_Factory create(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<ApiManager> apiManagerProvider) {
        return new AffiliateFragmentViewModel_Factory(repositoryManagerProvider, apiManagerProvider);
    }

    public static AffiliateFragmentViewModel newInstance(RepositoryManager repositoryManager,
            ApiManager apiManager) {
        // A plain constructor call, so every instance starts with its own fresh subjects and no
        // suggested gifts.
        return new AffiliateFragmentViewModel(repositoryManager, apiManager);
    }

    @Override
    public AffiliateFragmentViewModel get() {
        // Resolved in constructor order: repository manager, then API manager.
        return newInstance(repositoryManagerProvider.get(), apiManagerProvider.get());
    }
}
