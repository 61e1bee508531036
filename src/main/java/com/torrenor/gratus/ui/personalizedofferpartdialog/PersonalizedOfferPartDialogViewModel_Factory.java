/*
 * Creates a PersonalizedOfferPartDialogViewModel from a CurrencyManager, the fragment's Request, a
 * FragmentTracker and the Application. get() reads all four providers in constructor order and
 * hands the values to newInstance, which calls the constructor directly. Nothing is cached, so
 * each get() builds a separate view model whose inputs are those the providers return at that
 * moment.
 */
package com.torrenor.gratus.ui.personalizedofferpartdialog;

import android.app.Application;

import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.FragmentTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalizedOfferPartDialogViewModel_Factory
        implements Factory<PersonalizedOfferPartDialogViewModel> {
    private final Provider<CurrencyManager> currencyManagerProvider;

    /**
     * Request is nested in PersonalizedOfferPartDialogFragment, so this view model's input is
     * supplied per dialog through whatever binding backs this provider.
     */
    private final Provider<PersonalizedOfferPartDialogFragment.Request> requestProvider;

    /**
     * Typed as FragmentTracker, not the Tracker that the fragment injector uses; the two are
     * separate bindings.
     */
    private final Provider<FragmentTracker> trackerProvider;

    private final Provider<Application> applicationProvider;

    public PersonalizedOfferPartDialogViewModel_Factory(
            Provider<CurrencyManager> currencyManagerProvider,
            Provider<PersonalizedOfferPartDialogFragment.Request> requestProvider,
            Provider<FragmentTracker> trackerProvider,
            Provider<Application> applicationProvider) {
        this.currencyManagerProvider = currencyManagerProvider;
        this.requestProvider = requestProvider;
        this.trackerProvider = trackerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PersonalizedOfferPartDialogViewModel get() {
        // Order is currency manager, request, tracker, application. For example, if
        // requestProvider throws, trackerProvider and applicationProvider are never asked.
        return newInstance(currencyManagerProvider.get(), requestProvider.get(),
                trackerProvider.get(), applicationProvider.get());
    }

    public static PersonalizedOfferPartDialogViewModel_Factory create(
            Provider<CurrencyManager> currencyManagerProvider,
            Provider<PersonalizedOfferPartDialogFragment.Request> requestProvider,
            Provider<FragmentTracker> trackerProvider,
            Provider<Application> applicationProvider) {
        return new PersonalizedOfferPartDialogViewModel_Factory(currencyManagerProvider,
                requestProvider, trackerProvider, applicationProvider);
    }

    /**
     * Direct constructor call for callers that already hold the four values.
     */
    public static PersonalizedOfferPartDialogViewModel newInstance(CurrencyManager currencyManager,
            PersonalizedOfferPartDialogFragment.Request request, FragmentTracker tracker,
            Application application) {
        return new PersonalizedOfferPartDialogViewModel(currencyManager, request, tracker,
                application);
    }
}
