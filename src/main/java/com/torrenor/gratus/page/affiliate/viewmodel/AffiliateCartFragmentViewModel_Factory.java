/*
 * Dagger factory that builds AffiliateCartFragmentViewModel from six dependencies: repository, API
 * and database managers, an API exception helper, the affiliate cart manager and the Application.
 * get() asks each provider for a value and passes all six, in constructor order, to newInstance,
 * which calls the constructor, so every call produces a new view model. The factory keeps only the
 * providers, and the FragmentScope in its metadata is enforced by the component that wraps it, not
 * here. create is a static alternative to the constructor.
 */
package com.torrenor.gratus.page.affiliate.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.AffiliateCartManager;
import com.torrenor.gratus.core.network.DatabaseManager;
import com.torrenor.gratus.core.network.RepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@DaggerGenerated
public final class AffiliateCartFragmentViewModel_Factory
        implements Factory<AffiliateCartFragmentViewModel> {
    /**
     * Each provider is kept unresolved, so a dependency is only obtained when get() runs.
     */
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

    private final Provider<DatabaseManager> databaseManagerProvider;

    private final Provider<AffiliateCartManager> affiliateCartManagerProvider;

    private final Provider<Application> applicationProvider;

    public AffiliateCartFragmentViewModel_Factory(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<ApiManager> apiManagerProvider,
            Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
            Provider<DatabaseManager> databaseManagerProvider,
            Provider<AffiliateCartManager> affiliateCartManagerProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.apiExceptionHelperProvider = apiExceptionHelperProvider;
        this.databaseManagerProvider = databaseManagerProvider;
        this.affiliateCartManagerProvider = affiliateCartManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AffiliateCartFragmentViewModel_Factory create(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<ApiManager> apiManagerProvider,
            Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
            Provider<DatabaseManager> databaseManagerProvider,
            Provider<AffiliateCartManager> affiliateCartManagerProvider,
            Provider<Application> applicationProvider) {
        // Argument order must follow the constructor's parameter order; since all six types
        // differ, a mismatch fails to compile rather than routing a dependency to the wrong place.
        return new AffiliateCartFragmentViewModel_Factory(repositoryManagerProvider, apiManagerProvider, apiExceptionHelperProvider, databaseManagerProvider, affiliateCartManagerProvider, applicationProvider);
    }

    public static AffiliateCartFragmentViewModel newInstance(
            RepositoryManager repositoryManager,
            ApiManager apiManager,
            ApiExceptionHelperV2 apiExceptionHelper,
            DatabaseManager databaseManager,
            AffiliateCartManager affiliateCartManager,
            Application application) {
        // Builds the view model with no provider involved, which suits callers that already hold
        // every dependency.
        return new AffiliateCartFragmentViewModel(repositoryManager, apiManager, apiExceptionHelper, databaseManager, affiliateCartManager, application);
    }

    @Override
    public AffiliateCartFragmentViewModel get() {
        // Providers are called left to right, so the repository manager is resolved first and the
        // Application last.
        return newInstance(repositoryManagerProvider.get(), apiManagerProvider.get(), apiExceptionHelperProvider.get(), databaseManagerProvider.get(), affiliateCartManagerProvider.get(), applicationProvider.get());
    }
}
