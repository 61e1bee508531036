/*
 * Builds a SubscriptionRetentionViewModelFactory from five dependencies, each drawn from its own
 * provider. Instances of this class hold only the providers. get resolves all five and passes them
 * to newInstance, which is the one place the constructor is called. Callers that already have the
 * dependencies can call newInstance directly and skip the providers.
 */
package com.torrenor.gratus.ui.subscriptionretention;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.SubscriptionRepository;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.CurrencyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation names no scope, and get builds a new view-model factory on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionRetentionViewModelFactory_Factory implements Factory<SubscriptionRetentionViewModelFactory> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<Application> applicationProvider;

  public SubscriptionRetentionViewModelFactory_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<Application> applicationProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the providers in constructor-parameter order. If any get throws, no factory is built
   * and the providers after it are not called.
   */
  @Override
  public SubscriptionRetentionViewModelFactory get() {
    return newInstance(subscriptionRepositoryProvider.get(), apiManagerProvider.get(), currencyManagerProvider.get(), accessLogManagerProvider.get(), applicationProvider.get());
  }

  public static SubscriptionRetentionViewModelFactory_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ApiManager> apiManagerProvider, Provider<CurrencyManager> currencyManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider, Provider<Application> applicationProvider) {
    return new SubscriptionRetentionViewModelFactory_Factory(subscriptionRepositoryProvider, apiManagerProvider, currencyManagerProvider, accessLogManagerProvider, applicationProvider);
  }

  /**
   * Passes its arguments unchanged to the constructor, so their order must match its parameter
   * list. Any change to that constructor's parameters needs a matching change here and in get.
   */
  public static SubscriptionRetentionViewModelFactory newInstance(
      SubscriptionRepository subscriptionRepository, ApiManager apiManager,
      CurrencyManager currencyManager, AccessLogManager accessLogManager, Application application) {
    return new SubscriptionRetentionViewModelFactory(subscriptionRepository, apiManager, currencyManager, accessLogManager, application);
  }
}
