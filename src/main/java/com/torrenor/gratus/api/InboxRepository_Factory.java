/*
 * Supplies InboxRepository objects that depend on an InboxService and an ApiClientV2. Both
 * providers are stored once; get reads them in that order, and newInstance forwards the two values
 * to the repository constructor.
 */
package com.torrenor.gratus.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InboxRepository_Factory implements Factory<InboxRepository> {
  private final Provider<InboxService> inboxServiceProvider;

  private final Provider<ApiClientV2> apiClientV2Provider;

  public InboxRepository_Factory(
      Provider<InboxService> inboxServiceProvider, Provider<ApiClientV2> apiClientV2Provider) {
    this.inboxServiceProvider = inboxServiceProvider;
    this.apiClientV2Provider = apiClientV2Provider;
  }

  @Override
  public InboxRepository get() {
    // Each call resolves both providers again and constructs a new repository; caching for the
    // recorded Singleton scope has to come from whatever wraps this factory.
    return newInstance(inboxServiceProvider.get(), apiClientV2Provider.get());
  }

  public static InboxRepository_Factory create(
      Provider<InboxService> inboxServiceProvider, Provider<ApiClientV2> apiClientV2Provider) {
    return new InboxRepository_Factory(inboxServiceProvider, apiClientV2Provider);
  }

  public static InboxRepository newInstance(
      InboxService inboxService, ApiClientV2 apiClientV2) {
    return new InboxRepository(inboxService, apiClientV2);
  }
}
