/*
 * Builds CustomBeldeTroMessageListViewModelFactory objects for injection. The constructor or
 * create stores a repository provider and an Application provider. Each get() pulls one value from
 * each provider and passes them to the factory's constructor, repository first.
 */
package com.torrenor.gratus.ui.beldetro;

import android.app.Application;

import com.torrenor.gratus.api.CommonV4Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies a CustomBeldeTroMessageListViewModelFactory built from a repository and the
 * Application.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomBeldeTroMessageListViewModelFactory_Factory
        implements Factory<CustomBeldeTroMessageListViewModelFactory> {
    /**
     * This provider is read on every get(). This class keeps no built factory, so any reuse comes
     * from how the binding is scoped.
     */
    private final Provider<CommonV4Repository> commonV4RepositoryProvider;

    private final Provider<Application> applicationProvider;

    public CustomBeldeTroMessageListViewModelFactory_Factory(
            Provider<CommonV4Repository> commonV4RepositoryProvider,
            Provider<Application> applicationProvider) {
        this.commonV4RepositoryProvider = commonV4RepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call builds a new factory object. Two calls give two distinct instances even when both
     * providers return the same values.
     */
    @Override
    public CustomBeldeTroMessageListViewModelFactory get() {
        return new CustomBeldeTroMessageListViewModelFactory(
                commonV4RepositoryProvider.get(), applicationProvider.get());
    }

    /**
     * Works the same as the constructor. The providers are stored unchecked, so a null one fails
     * only on the first get().
     */
    public static CustomBeldeTroMessageListViewModelFactory_Factory create(
            Provider<CommonV4Repository> commonV4RepositoryProvider,
            Provider<Application> applicationProvider) {
        return new CustomBeldeTroMessageListViewModelFactory_Factory(
                commonV4RepositoryProvider, applicationProvider);
    }

    /** Proxies {@link CustomBeldeTroMessageListViewModelFactory#CustomBeldeTroMessageListViewModelFactory(CommonV4Repository, Application)}. */
    public static CustomBeldeTroMessageListViewModelFactory newInstance(
            CommonV4Repository commonV4Repository, Application application) {
        return new CustomBeldeTroMessageListViewModelFactory(
                commonV4Repository, application);
    }
}
