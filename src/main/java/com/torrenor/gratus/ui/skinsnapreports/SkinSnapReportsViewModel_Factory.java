/*
 * Creates SkinSnapReportsViewModel instances from five stored providers. get asks each provider
 * for one value in declaration order and passes the values to newInstance, which calls the view
 * model's constructor in the same order. Nothing is cached, so every get returns a new view model.
 */
package com.torrenor.gratus.ui.skinsnapreports;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkinSnapReportsViewModel_Factory implements Factory<SkinSnapReportsViewModel> {
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<SkinSnapRepository> skinSnapRepositoryProvider;

  private final Provider<Application> applicationProvider;

  // Stores the providers without invoking them or checking them for null. The parameter order must
  // match the field order that get uses.
  public SkinSnapReportsViewModel_Factory(Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SkinSnapRepository> skinSnapRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.skinSnapRepositoryProvider = skinSnapRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SkinSnapReportsViewModel get() {
    // Arguments are evaluated left to right, so apiExceptionHelperProvider is asked first and
    // applicationProvider last. An exception from one provider stops the later calls, and no view
    // model is returned.
    return newInstance(apiExceptionHelperProvider.get(), commonRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), skinSnapRepositoryProvider.get(), applicationProvider.get());
  }

  // Equivalent to the constructor, kept static so callers can obtain the factory without using
  // new.
  public static SkinSnapReportsViewModel_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SkinSnapRepository> skinSnapRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new SkinSnapReportsViewModel_Factory(apiExceptionHelperProvider, commonRepositoryProvider, sharedPreferencesManagerProvider, skinSnapRepositoryProvider, applicationProvider);
  }

  // Builds the view model from already resolved values and bypasses the providers. It serves
  // callers, such as tests, that already hold all five dependencies.
  public static SkinSnapReportsViewModel newInstance(ApiExceptionHelperV2 apiExceptionHelper,
      CommonRepository commonRepository, SharedPreferencesManager sharedPreferencesManager,
      SkinSnapRepository skinSnapRepository, Application application) {
    return new SkinSnapReportsViewModel(apiExceptionHelper, commonRepository, sharedPreferencesManager, skinSnapRepository, application);
  }
}
