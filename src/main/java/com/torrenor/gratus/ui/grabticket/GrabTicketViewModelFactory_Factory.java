/*
 * Builds GrabTicketViewModelFactory objects from a ticket repository and the Application, creating
 * a new factory on each `get()` call.
 */
package com.torrenor.gratus.ui.grabticket;

import android.app.Application;

import com.torrenor.gratus.api.TicketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrabTicketViewModelFactory_Factory implements Factory<GrabTicketViewModelFactory> {
    private final Provider<TicketRepository> ticketRepositoryProvider;

    private final Provider<Application> applicationProvider;

    public GrabTicketViewModelFactory_Factory(
            Provider<TicketRepository> ticketRepositoryProvider,
            Provider<Application> applicationProvider) {
        this.ticketRepositoryProvider = ticketRepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    public static GrabTicketViewModelFactory_Factory create(
            Provider<TicketRepository> ticketRepositoryProvider,
            Provider<Application> applicationProvider) {
        return new GrabTicketViewModelFactory_Factory(ticketRepositoryProvider, applicationProvider);
    }

    /**
     * Builds a factory from ready values without providers. The repository comes first, then the
     * Application, as the constructor expects.
     */
    public static GrabTicketViewModelFactory newInstance(TicketRepository ticketRepository,
            Application application) {
        return new GrabTicketViewModelFactory(ticketRepository, application);
    }

    /**
     * Reads both providers once per call. Each call returns a separate factory object.
     */
    @Override
    public GrabTicketViewModelFactory get() {
        return newInstance(ticketRepositoryProvider.get(), applicationProvider.get());
    }
}
