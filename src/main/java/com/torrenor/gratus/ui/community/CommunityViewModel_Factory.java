/*
 * Builds CommunityViewModel objects from 13 providers: repositories (two of them of the same
 * CommunityRepository type), several managers, the API manager and its exception helper, and the
 * Application. The providers are stored once. Each get() call asks every provider for a value and
 * passes the results, in constructor order, to newInstance, which calls the view model's
 * constructor. Nothing is cached between calls, so each get() yields a separate view model built
 * from whatever the providers return at that moment.
 */
package com.torrenor.gratus.ui.community;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.CommunityRepository;
import com.torrenor.gratus.api.HomeRepository;
import com.torrenor.gratus.api.UserContentRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CommunityManager;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.FileCacheManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Its only state is the 13 final provider fields set at construction, so one factory can be called
 * repeatedly to build any number of view models.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityViewModel_Factory implements Factory<CommunityViewModel> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<FileCacheManager> fileCacheManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserContentRepository> userContentRepositoryProvider;

  // A second CommunityRepository provider, separate from communityRepositoryProvider and passed as
  // the eighth constructor argument. Whether both return the same object depends on how each was
  // bound, not on this class.
  private final Provider<CommunityRepository> communityRepositoryProvider2;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider;

  private final Provider<CommunityManager> communityManagerProvider;

  private final Provider<Application> applicationProvider;

  // Stores the providers without calling them or checking them for null, so nothing is built until
  // get() runs.
  public CommunityViewModel_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<CurrencyManager> currencyManagerProvider,
      Provider<FileCacheManager> fileCacheManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserContentRepository> userContentRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider2,
      Provider<HomeRepository> homeRepositoryProvider, Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<CommunityManager> communityManagerProvider,
      Provider<Application> applicationProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.fileCacheManagerProvider = fileCacheManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userContentRepositoryProvider = userContentRepositoryProvider;
    this.communityRepositoryProvider2 = communityRepositoryProvider2;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperV2Provider = apiExceptionHelperV2Provider;
    this.communityManagerProvider = communityManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommunityViewModel get() {
    // Calls get() on all 13 providers left to right in argument order, as Java evaluates
    // arguments, then builds the view model. If any provider throws, no view model is created and
    // later providers are not asked. The two CommunityRepository values go in second and eighth
    // place.
    return newInstance(commonRepositoryProvider.get(), communityRepositoryProvider.get(), userManagerProvider.get(), currencyManagerProvider.get(), fileCacheManagerProvider.get(), sharedPreferencesManagerProvider.get(), userContentRepositoryProvider.get(), communityRepositoryProvider2.get(), homeRepositoryProvider.get(), apiManagerProvider.get(), apiExceptionHelperV2Provider.get(), communityManagerProvider.get(), applicationProvider.get());
  }

  // Takes the same parameters, in the same order, as the constructor. The two CommunityRepository
  // providers are the only same-typed pair, so swapping them would still compile and would
  // silently reverse their roles in the view model.
  public static CommunityViewModel_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<CurrencyManager> currencyManagerProvider,
      Provider<FileCacheManager> fileCacheManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserContentRepository> userContentRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider2,
      Provider<HomeRepository> homeRepositoryProvider, Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<CommunityManager> communityManagerProvider,
      Provider<Application> applicationProvider) {
    return new CommunityViewModel_Factory(commonRepositoryProvider, communityRepositoryProvider, userManagerProvider, currencyManagerProvider, fileCacheManagerProvider, sharedPreferencesManagerProvider, userContentRepositoryProvider, communityRepositoryProvider2, homeRepositoryProvider, apiManagerProvider, apiExceptionHelperV2Provider, communityManagerProvider, applicationProvider);
  }

  // Builds the view model straight from ready values, without providers and without null checks.
  // This lets a caller or test supply every dependency directly. Arguments are passed through to
  // the constructor unchanged and in the same order.
  public static CommunityViewModel newInstance(CommonRepository commonRepository,
      CommunityRepository communityRepository, UserManager userManager,
      CurrencyManager currencyManager, FileCacheManager fileCacheManager,
      SharedPreferencesManager sharedPreferencesManager,
      UserContentRepository userContentRepository,
      CommunityRepository communityRepository2Provider, HomeRepository homeRepository,
      ApiManager apiManager, ApiExceptionHelperV2 apiExceptionHelperV2,
      CommunityManager communityManager, Application application) {
    return new CommunityViewModel(commonRepository, communityRepository, userManager, currencyManager, fileCacheManager, sharedPreferencesManager, userContentRepository, communityRepository2Provider, homeRepository, apiManager, apiExceptionHelperV2, communityManager, application);
  }
}
