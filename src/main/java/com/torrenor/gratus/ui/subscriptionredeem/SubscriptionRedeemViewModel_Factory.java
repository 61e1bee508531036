/*
 * Builds a SubscriptionRedeemViewModel from six dependencies, each pulled from its own provider: a
 * subscription repository, an API manager, a currency manager, an access log manager, an analytics
 * manager and the Application. get() reads all six providers and passes the results to
 * newInstance, which calls the view model's constructor in a fixed argument order. create only
 * wraps the providers into a factory.
 */
package com.torrenor.gratus.ui.subscriptionredeem;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.SubscriptionRepository;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.CurrencyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty ScopeMetadata marks the binding as unscoped, so this factory holds no instance between
 * calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionRedeemViewModel_Factory implements Factory<SubscriptionRedeemViewModel> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Application> applicationProvider;

  public SubscriptionRedeemViewModel_Factory(Provider<SubscriptionRepository> repositoryProvider,
      Provider<ApiManager> apiManagerProvider, Provider<CurrencyManager> currencyManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call builds a new view model and calls get() on all six providers, in the order the
   * constructor takes them. A provider that throws stops construction.
   */
  @Override
  public SubscriptionRedeemViewModel get() {
    return newInstance(repositoryProvider.get(), apiManagerProvider.get(), currencyManagerProvider.get(), accessLogManagerProvider.get(), analyticsManagerProvider.get(), applicationProvider.get());
  }

  public static SubscriptionRedeemViewModel_Factory create(
      Provider<SubscriptionRepository> repositoryProvider, Provider<ApiManager> apiManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Application> applicationProvider) {
    return new SubscriptionRedeemViewModel_Factory(repositoryProvider, apiManagerProvider, currencyManagerProvider, accessLogManagerProvider, analyticsManagerProvider, applicationProvider);
  }

  /**
   * Static entry point that builds the view model from ready values instead of providers. The
   * argument order is the constructor's: repository first, Application last.
   */
  public static SubscriptionRedeemViewModel newInstance(SubscriptionRepository repository,
      ApiManager apiManager, CurrencyManager currencyManager, AccessLogManager accessLogManager,
      AnalyticsManager analyticsManager, Application application) {
    return new SubscriptionRedeemViewModel(repository, apiManager, currencyManager, accessLogManager, analyticsManager, application);
  }
}
