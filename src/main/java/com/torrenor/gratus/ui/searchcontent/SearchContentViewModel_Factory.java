/*
 * Creates a new SearchContentViewModel on each get from five dependencies: the user content
 * repository, the community repository, the currency manager, the user manager and the
 * application. The constructor and create only store the five providers. get reads them and passes
 * the values to newInstance, which calls the view model constructor. Nothing is cached, so each
 * get call yields a distinct view model.
 */
package com.torrenor.gratus.ui.searchcontent;

import android.app.Application;

import com.torrenor.gratus.api.CommunityRepository;
import com.torrenor.gratus.api.UserContentRepository;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchContentViewModel_Factory implements Factory<SearchContentViewModel> {
  private final Provider<UserContentRepository> userContentRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the five providers without calling them or checking them for null. A null provider
   * surfaces as a NullPointerException the first time get runs.
   */
  public SearchContentViewModel_Factory(
      Provider<UserContentRepository> userContentRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<Application> applicationProvider) {
    this.userContentRepositoryProvider = userContentRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchContentViewModel get() {
    // Calls get on the providers in parameter order, from the user content repository to the
    // application. The values must reach newInstance in that order, because the constructor takes
    // them positionally.
    return newInstance(userContentRepositoryProvider.get(), communityRepositoryProvider.get(), currencyManagerProvider.get(), userManagerProvider.get(), applicationProvider.get());
  }

  /**
   * Same arguments and order as the constructor. It returns the concrete factory type, not just
   * the Factory interface.
   */
  public static SearchContentViewModel_Factory create(
      Provider<UserContentRepository> userContentRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<Application> applicationProvider) {
    return new SearchContentViewModel_Factory(userContentRepositoryProvider, communityRepositoryProvider, currencyManagerProvider, userManagerProvider, applicationProvider);
  }

  /**
   * Builds the view model straight from ready objects, bypassing every provider. The order differs
   * from SearchViewModel's factory, where the currency manager comes first. Nothing is
   * null-checked before the constructor runs.
   */
  public static SearchContentViewModel newInstance(UserContentRepository userContentRepository,
      CommunityRepository communityRepository, CurrencyManager currencyManager,
      UserManager userManager, Application application) {
    return new SearchContentViewModel(userContentRepository, communityRepository, currencyManager, userManager, application);
  }
}
