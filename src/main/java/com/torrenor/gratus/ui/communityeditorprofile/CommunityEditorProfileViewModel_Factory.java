/*
 * Builds CommunityEditorProfileViewModel objects from nine providers: repositories, managers, an
 * exception helper and the Application. get() resolves every provider and passes the values to
 * newInstance, which calls the view model constructor. The empty ScopeMetadata marks the binding
 * as unscoped, and get() creates a new view model on every call.
 */
package com.torrenor.gratus.ui.communityeditorprofile;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.CommunityRepository;
import com.torrenor.gratus.api.HomeRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CommunityManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityEditorProfileViewModel_Factory implements Factory<CommunityEditorProfileViewModel> {
  private final Provider<CommunityRepository> communityRepository;

  private final Provider<CommonRepository> commonRepository;

  private final Provider<HomeRepository> homeRepository;

  private final Provider<ApiManager> apiManager;

  private final Provider<UserManager> userManager;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelper;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  private final Provider<CommunityManager> communityManager;

  private final Provider<Application> application;

  /**
   * Only stores the providers and resolves none of them. No repository or manager is requested
   * until get() runs.
   */
  public CommunityEditorProfileViewModel_Factory(Provider<CommunityRepository> communityRepository,
      Provider<CommonRepository> commonRepository, Provider<HomeRepository> homeRepository,
      Provider<ApiManager> apiManager, Provider<UserManager> userManager,
      Provider<ApiExceptionHelperV2> apiExceptionHelper,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<CommunityManager> communityManager, Provider<Application> application) {
    this.communityRepository = communityRepository;
    this.commonRepository = commonRepository;
    this.homeRepository = homeRepository;
    this.apiManager = apiManager;
    this.userManager = userManager;
    this.apiExceptionHelper = apiExceptionHelper;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.communityManager = communityManager;
    this.application = application;
  }

  @Override
  public CommunityEditorProfileViewModel get() {
    // Providers are read left to right in constructor order, one get() each. If any of them
    // throws, no view model is built and the providers after it are not asked.
    return newInstance(communityRepository.get(), commonRepository.get(), homeRepository.get(), apiManager.get(), userManager.get(), apiExceptionHelper.get(), sharedPreferencesManager.get(), communityManager.get(), application.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static CommunityEditorProfileViewModel_Factory create(
      Provider<CommunityRepository> communityRepository,
      Provider<CommonRepository> commonRepository, Provider<HomeRepository> homeRepository,
      Provider<ApiManager> apiManager, Provider<UserManager> userManager,
      Provider<ApiExceptionHelperV2> apiExceptionHelper,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<CommunityManager> communityManager, Provider<Application> application) {
    return new CommunityEditorProfileViewModel_Factory(communityRepository, commonRepository, homeRepository, apiManager, userManager, apiExceptionHelper, sharedPreferencesManager, communityManager, application);
  }

  /**
   * Takes values that are already resolved, so it can build a view model without any providers.
   * The arguments reach the constructor unchanged and in the same order.
   */
  public static CommunityEditorProfileViewModel newInstance(CommunityRepository communityRepository,
      CommonRepository commonRepository, HomeRepository homeRepository, ApiManager apiManager,
      UserManager userManager, ApiExceptionHelperV2 apiExceptionHelper,
      SharedPreferencesManager sharedPreferencesManager, CommunityManager communityManager,
      Application application) {
    return new CommunityEditorProfileViewModel(communityRepository, commonRepository, homeRepository, apiManager, userManager, apiExceptionHelper, sharedPreferencesManager, communityManager, application);
  }
}
