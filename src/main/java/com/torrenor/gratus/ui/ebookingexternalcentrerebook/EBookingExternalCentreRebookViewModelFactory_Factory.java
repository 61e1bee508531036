/*
 * Builds EBookingExternalCentreRebookViewModelFactory objects for Dagger from a
 * TreatmentRepository provider and an Application provider. The scope metadata is empty, and get()
 * constructs a new factory each time it is called.
 */
package com.torrenor.gratus.ui.ebookingexternalcentrerebook;

import android.app.Application;

import com.torrenor.gratus.api.TreatmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class EBookingExternalCentreRebookViewModelFactory_Factory implements Factory<EBookingExternalCentreRebookViewModelFactory> {
    private final Provider<TreatmentRepository> treatmentRepositoryProvider;

    private final Provider<Application> applicationProvider;

    public EBookingExternalCentreRebookViewModelFactory_Factory(
            Provider<TreatmentRepository> treatmentRepositoryProvider,
            Provider<Application> applicationProvider) {
        this.treatmentRepositoryProvider = treatmentRepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    public static EBookingExternalCentreRebookViewModelFactory_Factory create(
            Provider<TreatmentRepository> treatmentRepositoryProvider,
            Provider<Application> applicationProvider) {
        return new EBookingExternalCentreRebookViewModelFactory_Factory(treatmentRepositoryProvider, applicationProvider);
    }

    /**
     * Constructs the factory straight from ready values, without any providers. It is the single
     * place where the constructor's argument order, repository then application, is fixed.
     */
    public static EBookingExternalCentreRebookViewModelFactory newInstance(
            TreatmentRepository treatmentRepository, Application application) {
        return new EBookingExternalCentreRebookViewModelFactory(treatmentRepository, application);
    }

    /**
     * Both providers are queried on every call, so each returned factory gets whatever values they
     * produce at that moment.
     */
    @Override
    public EBookingExternalCentreRebookViewModelFactory get() {
        return newInstance(treatmentRepositoryProvider.get(), applicationProvider.get());
    }
}
