/*
 * Supplies AffiliateThankYouViewModelFactory objects to Dagger: the two providers held since
 * construction are read on each get() call and their values are passed to newInstance. No instance
 * is cached here, so any scoping is left to the provider objects.
 */
package com.torrenor.gratus.page.affiliate.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AffiliateThankYouViewModelFactory_Factory implements Factory<AffiliateThankYouViewModelFactory> {
    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<Application> applicationProvider;

    public AffiliateThankYouViewModelFactory_Factory(
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<Application> applicationProvider) {
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AffiliateThankYouViewModelFactory get() {
        // Each call asks both providers anew and so returns a new factory object every time; the
        // repository is fetched before the application.
        return newInstance(commonRepositoryProvider.get(), applicationProvider.get());
    }

    /**
     * Overload for javax.inject providers, which are wrapped into Dagger's Provider type with
     * Providers.asDaggerProvider before construction.
     */
    public static AffiliateThankYouViewModelFactory_Factory create(
            javax.inject.Provider<CommonRepository> commonRepositoryProvider,
            javax.inject.Provider<Application> applicationProvider) {
        return new AffiliateThankYouViewModelFactory_Factory(Providers.asDaggerProvider(commonRepositoryProvider),
                Providers.asDaggerProvider(applicationProvider));
    }

    public static AffiliateThankYouViewModelFactory_Factory create(
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<Application> applicationProvider) {
        return new AffiliateThankYouViewModelFactory_Factory(commonRepositoryProvider, applicationProvider);
    }

    /**
     * Builds the factory straight from already-resolved values, without going through any
     * provider.
     */
    public static AffiliateThankYouViewModelFactory newInstance(
            CommonRepository commonRepository, Application application) {
        return new AffiliateThankYouViewModelFactory(commonRepository, application);
    }
}
