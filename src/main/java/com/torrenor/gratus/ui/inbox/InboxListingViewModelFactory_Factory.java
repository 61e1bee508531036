/*
 * Constructs an InboxListingViewModelFactory from an InboxRepository, a CommonRepository and the
 * Application. It keeps the three providers and resolves them again on every get(), so each get()
 * returns a new factory. The empty ScopeMetadata carries no scope name.
 */
package com.torrenor.gratus.ui.inbox;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.InboxRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxListingViewModelFactory_Factory implements Factory<InboxListingViewModelFactory> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public InboxListingViewModelFactory_Factory(
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider, Provider<Application> applicationProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves all three providers in constructor order and passes the values on to newInstance.
   */
  @Override
  public InboxListingViewModelFactory get() {
    return newInstance(inboxRepositoryProvider.get(), commonRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor. It keeps the providers unresolved until get() is called.
   */
  public static InboxListingViewModelFactory_Factory create(
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider, Provider<Application> applicationProvider) {
    return new InboxListingViewModelFactory_Factory(inboxRepositoryProvider, commonRepositoryProvider, applicationProvider);
  }

  /**
   * Lets a caller that already holds resolved values build the factory without wrapping them in
   * providers. The arguments go to the constructor in the same order.
   */
  public static InboxListingViewModelFactory newInstance(InboxRepository inboxRepository,
      CommonRepository commonRepository, Application application) {
    return new InboxListingViewModelFactory(inboxRepository, commonRepository, application);
  }
}
