/*
 * Dagger factory for TicketRepository: get() fetches the ticket service from its provider and
 * passes it to newInstance(), which calls the repository constructor, and create() builds the
 * factory from that provider.
 */
package com.torrenor.gratus.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketRepository_Factory implements Factory<TicketRepository> {
  private final Provider<TicketService> ticketServiceProvider;

  public TicketRepository_Factory(Provider<TicketService> ticketServiceProvider) {
    this.ticketServiceProvider = ticketServiceProvider;
  }

  @Override
  public TicketRepository get() {
    // Each call builds a fresh repository; the singleton scope recorded on the class is not
    // enforced here.
    return newInstance(ticketServiceProvider.get());
  }

  public static TicketRepository_Factory create(Provider<TicketService> ticketServiceProvider) {
    return new TicketRepository_Factory(ticketServiceProvider);
  }

  public static TicketRepository newInstance(TicketService ticketService) {
    return new TicketRepository(ticketService);
  }
}
