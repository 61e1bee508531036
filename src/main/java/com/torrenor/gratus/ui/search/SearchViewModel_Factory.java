/*
 * Builds a new SearchViewModel from a currency manager, a user content repository and the
 * application, each taken from its own provider. The factory stores no instance, so two calls to
 * get run the constructor twice and return two separate view models.
 */
package com.torrenor.gratus.ui.search;

import android.app.Application;

import com.torrenor.gratus.api.UserContentRepository;
import com.torrenor.gratus.core.CurrencyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<UserContentRepository> userContentRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public SearchViewModel_Factory(Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserContentRepository> userContentRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.currencyManagerProvider = currencyManagerProvider;
    this.userContentRepositoryProvider = userContentRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchViewModel get() {
    // Reads the providers left to right on every call. newInstance then hands the values to the
    // constructor in that same positional order: currency manager, repository, application.
    return newInstance(currencyManagerProvider.get(), userContentRepositoryProvider.get(), applicationProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserContentRepository> userContentRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new SearchViewModel_Factory(currencyManagerProvider, userContentRepositoryProvider, applicationProvider);
  }

  /**
   * Builds the view model from ready objects without any provider, for example in a test. No
   * argument is checked for null here.
   */
  public static SearchViewModel newInstance(CurrencyManager currencyManager,
      UserContentRepository userContentRepository, Application application) {
    return new SearchViewModel(currencyManager, userContentRepository, application);
  }
}
