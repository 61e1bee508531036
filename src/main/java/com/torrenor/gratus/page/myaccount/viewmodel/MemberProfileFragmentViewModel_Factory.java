/*
 * A Dagger factory for MemberProfileFragmentViewModel, which needs six collaborators: an API
 * manager, user content and member repositories, an exception helper, a user manager and an
 * analytics manager. The six providers are stored at construction and read only when get runs, one
 * get each, in the order the view model constructor takes them. newInstance does the construction
 * with ready values, so get and any direct caller share one construction path. The scope metadata
 * names FragmentScope for the binding; the factory itself keeps no instance between calls.
 */
package com.torrenor.gratus.page.myaccount.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.MemberRepository;
import com.torrenor.gratus.api.UserContentRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.UserManager;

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
public final class MemberProfileFragmentViewModel_Factory implements Factory<MemberProfileFragmentViewModel> {
  // These are kept as providers so that none of the six collaborators is obtained until a view
  // model is actually built.
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UserContentRepository> userContentRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MemberProfileFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<UserContentRepository> userContentRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.userContentRepositoryProvider = userContentRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public MemberProfileFragmentViewModel get() {
    // If any provider throws, the call stops before the view model constructor runs, so no partly
    // built instance is left behind.
    return newInstance(apiManagerProvider.get(), userContentRepositoryProvider.get(), memberRepositoryProvider.get(), apiExceptionHelperProvider.get(), userManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static MemberProfileFragmentViewModel_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<UserContentRepository> userContentRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // create is a static shortcut over the public constructor and takes identical arguments.
    return new MemberProfileFragmentViewModel_Factory(apiManagerProvider, userContentRepositoryProvider, memberRepositoryProvider, apiExceptionHelperProvider, userManagerProvider, analyticsManagerProvider);
  }

  public static MemberProfileFragmentViewModel newInstance(ApiManager apiManager,
      UserContentRepository userContentRepository, MemberRepository memberRepository,
      ApiExceptionHelperV2 apiExceptionHelper, UserManager userManager,
      AnalyticsManager analyticsManager) {
    return new MemberProfileFragmentViewModel(apiManager, userContentRepository, memberRepository, apiExceptionHelper, userManager, analyticsManager);
  }
}
