/*
 * Builds a TechnologyLandingViewModel from a TechnologyRepository and the Application. get()
 * resolves both providers and passes the values to newInstance, the single place the constructor
 * is called. The empty ScopeMetadata records no scope and nothing is cached here, so every get()
 * yields a new view model.
 */
package com.torrenor.gratus.ui.technologylanding;

import android.app.Application;

import com.torrenor.gratus.api.TechnologyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TechnologyLandingViewModel_Factory implements Factory<TechnologyLandingViewModel> {
    private final Provider<TechnologyRepository> repository;

    private final Provider<Application> application;

    public TechnologyLandingViewModel_Factory(Provider<TechnologyRepository> repository,
            Provider<Application> application) {
        this.repository = repository;
        this.application = application;
    }

    @Override
    public TechnologyLandingViewModel get() {
        // Java evaluates arguments left to right, so the repository provider is asked before the
        // application provider.
        return newInstance(repository.get(), application.get());
    }

    public static TechnologyLandingViewModel_Factory create(Provider<TechnologyRepository> repository,
            Provider<Application> application) {
        return new TechnologyLandingViewModel_Factory(repository, application);
    }

    /**
     * Static so a view model can be built from values already in hand, without going through the
     * providers.
     */
    public static TechnologyLandingViewModel newInstance(TechnologyRepository repository,
            Application application) {
        return new TechnologyLandingViewModel(repository, application);
    }
}
