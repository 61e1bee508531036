/*
 * Builds a SelectAddressViewModel from three Providers. get resolves the purchase repository, the
 * subscription repository and the Application, in that order, then passes them to newInstance.
 * newInstance just calls the constructor. No instance is kept, so every get yields a new view
 * model.
 */
package com.torrenor.gratus.ui.selectaddress;

import android.app.Application;

import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.SubscriptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata means the binding carries no scope annotation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectAddressViewModel_Factory implements Factory<SelectAddressViewModel> {
    private final Provider<PurchaseRepository> purchaseRepositoryProvider;

    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    private final Provider<Application> applicationProvider;

    public SelectAddressViewModel_Factory(Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<Application> applicationProvider) {
        this.purchaseRepositoryProvider = purchaseRepositoryProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SelectAddressViewModel get() {
        // The arguments are evaluated left to right, so a failing subscription repository provider
        // stops the call before the application provider is asked.
        return newInstance(purchaseRepositoryProvider.get(), subscriptionRepositoryProvider.get(), applicationProvider.get());
    }

    public static SelectAddressViewModel_Factory create(
            Provider<PurchaseRepository> purchaseRepositoryProvider,
            Provider<SubscriptionRepository> subscriptionRepositoryProvider,
            Provider<Application> applicationProvider) {
        return new SelectAddressViewModel_Factory(purchaseRepositoryProvider, subscriptionRepositoryProvider, applicationProvider);
    }

    /**
     * Static so that values that are already resolved can build a view model without any Provider.
     * It performs no null checks on its arguments.
     */
    public static SelectAddressViewModel newInstance(PurchaseRepository purchaseRepository,
            SubscriptionRepository subscriptionRepository, Application application) {
        return new SelectAddressViewModel(purchaseRepository, subscriptionRepository, application);
    }
}
