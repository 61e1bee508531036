/*
 * Dagger factory for AffiliateGiftListDialogFragmentViewModel, which needs only a repository
 * manager. get() resolves that provider and builds a new view model on every call, and newInstance
 * builds one directly from a ready repository manager. The FragmentScope in the metadata is
 * applied by the surrounding component.
 */
package com.torrenor.gratus.page.affiliate.viewmodel;

import com.torrenor.gratus.core.network.RepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@DaggerGenerated
public final class AffiliateGiftListDialogFragmentViewModel_Factory
        implements Factory<AffiliateGiftListDialogFragmentViewModel> {
    /**
     * Left unresolved until get() runs.
     */
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public AffiliateGiftListDialogFragmentViewModel_Factory(
            Provider<RepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static AffiliateGiftListDialogFragmentViewModel_Factory create(
            Provider<RepositoryManager> repositoryManagerProvider) {
        return new AffiliateGiftListDialogFragmentViewModel_Factory(repositoryManagerProvider);
    }

    public static AffiliateGiftListDialogFragmentViewModel newInstance(
            RepositoryManager repositoryManager) {
        return new AffiliateGiftListDialogFragmentViewModel(repositoryManager);
    }

    @Override
    public AffiliateGiftListDialogFragmentViewModel get() {
        // No instance is cached here, so two calls return two view models.
        return newInstance(repositoryManagerProvider.get());
    }
}
