/*
 * Builds CommunityCommentListViewModelFactory objects from five providers: a community repository,
 * an API exception helper, the user and community managers, and the Application. The constructor
 * and create only store the providers. get() resolves all five and passes them to newInstance,
 * which calls the factory's constructor, so every get() returns a new object.
 */
package com.torrenor.gratus.ui.communitycommentlist;

import android.app.Application;

import com.torrenor.gratus.api.CommunityRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CommunityManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunityCommentListViewModelFactory_Factory implements Factory<CommunityCommentListViewModelFactory> {
  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CommunityManager> communityManagerProvider;

  private final Provider<Application> applicationProvider;

  // Keeps only the provider references; no provider is called until get().
  public CommunityCommentListViewModelFactory_Factory(
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<CommunityManager> communityManagerProvider,
      Provider<Application> applicationProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.communityManagerProvider = communityManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  // Calls each provider once per invocation, in constructor-parameter order, and caches nothing
  // between calls. A provider that throws aborts the call before any factory is created.
  @Override
  public CommunityCommentListViewModelFactory get() {
    return newInstance(communityRepositoryProvider.get(), apiExceptionHelperProvider.get(), userManagerProvider.get(), communityManagerProvider.get(), applicationProvider.get());
  }

  public static CommunityCommentListViewModelFactory_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<CommunityManager> communityManagerProvider,
      Provider<Application> applicationProvider) {
    return new CommunityCommentListViewModelFactory_Factory(communityRepositoryProvider, apiExceptionHelperProvider, userManagerProvider, communityManagerProvider, applicationProvider);
  }

  // Lets a caller that already holds the five dependencies build the factory directly, without
  // providers. The arguments must follow the constructor's order: repository, exception helper,
  // user manager, community manager, application.
  public static CommunityCommentListViewModelFactory newInstance(
      CommunityRepository communityRepository, ApiExceptionHelperV2 apiExceptionHelper,
      UserManager userManager, CommunityManager communityManager, Application application) {
    return new CommunityCommentListViewModelFactory(communityRepository, apiExceptionHelper, userManager, communityManager, application);
  }
}
