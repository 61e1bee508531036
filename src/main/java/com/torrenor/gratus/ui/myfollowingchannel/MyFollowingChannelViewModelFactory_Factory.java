/*
 * Constructs MyFollowingChannelViewModelFactory objects from seven providers: three repositories,
 * an ApiExceptionHelperV2, a CurrencyManager, a UserManager and the Application. The binding
 * records no scope, and get builds a new factory on every call, asking each provider for its value
 * at that moment. newInstance is the shared construction step: get feeds it provider values, and a
 * caller that already holds the dependencies can call it directly.
 */
package com.torrenor.gratus.ui.myfollowingchannel;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.CommunityRepository;
import com.torrenor.gratus.api.HomeRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFollowingChannelViewModelFactory_Factory implements Factory<MyFollowingChannelViewModelFactory> {
  // Providers are stored instead of values, so nothing is resolved when this factory is built;
  // resolution waits until get.
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  // The Application is supplied through a provider like the other six dependencies and is only
  // read when get runs.
  private final Provider<Application> applicationProvider;

  public MyFollowingChannelViewModelFactory_Factory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<Application> applicationProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.apiExceptionHelperV2Provider = apiExceptionHelperV2Provider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyFollowingChannelViewModelFactory get() {
    // Java evaluates the arguments left to right, so the providers are called in parameter order.
    // If one throws, no factory is built and the values already obtained are not used.
    return newInstance(homeRepositoryProvider.get(), communityRepositoryProvider.get(), commonRepositoryProvider.get(), apiExceptionHelperV2Provider.get(), currencyManagerProvider.get(), userManagerProvider.get(), applicationProvider.get());
  }

  // Mirrors the constructor's parameter order exactly and forwards the providers unchanged.
  public static MyFollowingChannelViewModelFactory_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<Application> applicationProvider) {
    return new MyFollowingChannelViewModelFactory_Factory(homeRepositoryProvider, communityRepositoryProvider, commonRepositoryProvider, apiExceptionHelperV2Provider, currencyManagerProvider, userManagerProvider, applicationProvider);
  }

  public static MyFollowingChannelViewModelFactory newInstance(HomeRepository homeRepository,
      CommunityRepository communityRepository, CommonRepository commonRepository,
      ApiExceptionHelperV2 apiExceptionHelperV2, CurrencyManager currencyManager,
      UserManager userManager, Application application) {
    // Argument order must match MyFollowingChannelViewModelFactory's constructor, with the
    // Application last. Each dependency is passed as given, with no null checks here.
    return new MyFollowingChannelViewModelFactory(homeRepository, communityRepository, commonRepository, apiExceptionHelperV2, currencyManager, userManager, application);
  }
}
