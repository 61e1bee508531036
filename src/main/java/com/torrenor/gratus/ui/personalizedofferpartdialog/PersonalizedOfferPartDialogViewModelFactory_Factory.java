/*
 * Builds a PersonalizedOfferPartDialogViewModelFactory from a CurrencyManager and the Application.
 * get() pulls one value from each stored provider and passes both to newInstance, which calls the
 * constructor. No instance is cached here, so each get() yields a new factory object.
 */
package com.torrenor.gratus.ui.personalizedofferpartdialog;

import android.app.Application;

import com.torrenor.gratus.core.CurrencyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ScopeMetadata carries no scope name, matching the fact that get() keeps nothing between
 * calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalizedOfferPartDialogViewModelFactory_Factory
        implements Factory<PersonalizedOfferPartDialogViewModelFactory> {
    private final Provider<CurrencyManager> currencyManagerProvider;

    private final Provider<Application> applicationProvider;

    public PersonalizedOfferPartDialogViewModelFactory_Factory(
            Provider<CurrencyManager> currencyManagerProvider,
            Provider<Application> applicationProvider) {
        this.currencyManagerProvider = currencyManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PersonalizedOfferPartDialogViewModelFactory get() {
        // The currency manager is fetched before the application, the same order as the
        // constructor's parameters.
        return newInstance(currencyManagerProvider.get(), applicationProvider.get());
    }

    public static PersonalizedOfferPartDialogViewModelFactory_Factory create(
            Provider<CurrencyManager> currencyManagerProvider,
            Provider<Application> applicationProvider) {
        return new PersonalizedOfferPartDialogViewModelFactory_Factory(currencyManagerProvider,
                applicationProvider);
    }

    /**
     * Lets callers that already hold both values build the factory without going through
     * providers.
     */
    public static PersonalizedOfferPartDialogViewModelFactory newInstance(
            CurrencyManager currencyManager, Application application) {
        return new PersonalizedOfferPartDialogViewModelFactory(currencyManager, application);
    }
}
