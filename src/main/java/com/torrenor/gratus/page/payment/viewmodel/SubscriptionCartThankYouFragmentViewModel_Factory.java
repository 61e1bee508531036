/*
 * Supplies SubscriptionCartThankYouFragmentViewModel instances for Dagger from providers of the
 * API manager, the access log manager and Gson. The providers are stored when the factory is made.
 * Each get() resolves all three and passes them to newInstance, which forwards them to the view
 * model constructor.
 */
package com.torrenor.gratus.page.payment.viewmodel;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.AccessLogManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionCartThankYouFragmentViewModel_Factory implements Factory<SubscriptionCartThankYouFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<Gson> gsonProvider;

  // The constructor does not resolve any provider, so building the factory never creates the
  // dependencies themselves.
  public SubscriptionCartThankYouFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider, Provider<Gson> gsonProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SubscriptionCartThankYouFragmentViewModel get() {
    // Nothing here caches the result, so every call builds a new view model from freshly requested
    // provider values.
    return newInstance(apiManagerProvider.get(), accessLogManagerProvider.get(), gsonProvider.get());
  }

  public static SubscriptionCartThankYouFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider, Provider<Gson> gsonProvider) {
    return new SubscriptionCartThankYouFragmentViewModel_Factory(apiManagerProvider, accessLogManagerProvider, gsonProvider);
  }

  // Usable directly when the three dependencies are already at hand, bypassing the providers.
  public static SubscriptionCartThankYouFragmentViewModel newInstance(ApiManager apiManager,
      AccessLogManager accessLogManager, Gson gson) {
    return new SubscriptionCartThankYouFragmentViewModel(apiManager, accessLogManager, gson);
  }
}
