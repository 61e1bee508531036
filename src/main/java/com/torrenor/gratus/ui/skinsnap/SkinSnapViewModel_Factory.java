/*
 * Builds SkinSnapViewModel objects from five dependencies: the SkinSnap and common repositories,
 * the shared preferences manager, the API exception helper and the Application. get() resolves
 * each Provider and passes the values to newInstance, which calls the view model constructor.
 * @ScopeMetadata carries no scope name and the class keeps no state besides the Providers, so
 * every get() produces a separate view model.
 */
package com.torrenor.gratus.ui.skinsnap;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.SkinSnapRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.SharedPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SkinSnapViewModel_Factory implements Factory<SkinSnapViewModel> {
  private final Provider<SkinSnapRepository> skinSnapRepository;

  private final Provider<CommonRepository> commonRepository;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  /**
   * The field is named apiExceptionHelper but has the type ApiExceptionHelperV2, and it is passed
   * to the constructor as the fourth argument.
   */
  private final Provider<ApiExceptionHelperV2> apiExceptionHelper;

  private final Provider<Application> application;

  public SkinSnapViewModel_Factory(Provider<SkinSnapRepository> skinSnapRepository,
      Provider<CommonRepository> commonRepository,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<ApiExceptionHelperV2> apiExceptionHelper, Provider<Application> application) {
    this.skinSnapRepository = skinSnapRepository;
    this.commonRepository = commonRepository;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.apiExceptionHelper = apiExceptionHelper;
    this.application = application;
  }

  @Override
  public SkinSnapViewModel get() {
    // Each Provider is queried on every call, so any dependencies that are unscoped are also
    // rebuilt for each new view model.
    return newInstance(skinSnapRepository.get(), commonRepository.get(), sharedPreferencesManager.get(), apiExceptionHelper.get(), application.get());
  }

  /**
   * Stores the Providers without resolving any of them. Nothing is fetched until get() is called.
   */
  public static SkinSnapViewModel_Factory create(Provider<SkinSnapRepository> skinSnapRepository,
      Provider<CommonRepository> commonRepository,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<ApiExceptionHelperV2> apiExceptionHelper, Provider<Application> application) {
    return new SkinSnapViewModel_Factory(skinSnapRepository, commonRepository, sharedPreferencesManager, apiExceptionHelper, application);
  }

  /**
   * Callers that already hold all five dependencies can use this method to skip the Providers. The
   * argument order must match the SkinSnapViewModel constructor exactly.
   */
  public static SkinSnapViewModel newInstance(SkinSnapRepository skinSnapRepository,
      CommonRepository commonRepository, SharedPreferencesManager sharedPreferencesManager,
      ApiExceptionHelperV2 apiExceptionHelper, Application application) {
    return new SkinSnapViewModel(skinSnapRepository, commonRepository, sharedPreferencesManager, apiExceptionHelper, application);
  }
}
