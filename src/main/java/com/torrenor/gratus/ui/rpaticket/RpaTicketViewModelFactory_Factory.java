/*
 * Builds an RpaTicketViewModelFactory from a CommonRepository, a TicketRepository and the
 * Application. get() calls the three providers in that order and passes the results to
 * newInstance, which calls the constructor with the same order. Because the three parameter types
 * differ, a swapped argument fails to compile. This class caches nothing, so each get() creates a
 * new factory object. newInstance can also be called directly when the three dependencies are
 * already in hand.
 */
package com.torrenor.gratus.ui.rpaticket;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.TicketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RpaTicketViewModelFactory_Factory implements Factory<RpaTicketViewModelFactory> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public RpaTicketViewModelFactory_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RpaTicketViewModelFactory get() {
    // One get() per provider per call, so an unscoped repository binding yields new repositories
    // for each factory built.
    return newInstance(commonRepositoryProvider.get(), ticketRepositoryProvider.get(), applicationProvider.get());
  }

  public static RpaTicketViewModelFactory_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new RpaTicketViewModelFactory_Factory(commonRepositoryProvider, ticketRepositoryProvider, applicationProvider);
  }

  /**
   * Used by get() and callable on its own, bypassing the providers entirely.
   */
  public static RpaTicketViewModelFactory newInstance(CommonRepository commonRepository,
      TicketRepository ticketRepository, Application application) {
    return new RpaTicketViewModelFactory(commonRepository, ticketRepository, application);
  }
}
