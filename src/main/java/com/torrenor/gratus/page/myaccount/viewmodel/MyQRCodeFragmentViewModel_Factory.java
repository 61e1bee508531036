/*
 * A Dagger factory that builds MyQRCodeFragmentViewModel from an API exception helper, a common
 * repository and the Application. get reads the three providers once each, in that order, and
 * hands the values to newInstance, which runs the view model constructor. create wraps the
 * providers in a new factory.
 */
package com.torrenor.gratus.page.myaccount.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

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
public final class MyQRCodeFragmentViewModel_Factory implements Factory<MyQRCodeFragmentViewModel> {
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  // The Application is provided like the other dependencies, so the view model receives it through
  // its constructor.
  private final Provider<Application> applicationProvider;

  public MyQRCodeFragmentViewModel_Factory(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyQRCodeFragmentViewModel get() {
    // Every call constructs a new view model; any reuse depends on whoever holds the result.
    return newInstance(apiExceptionHelperProvider.get(), commonRepositoryProvider.get(), applicationProvider.get());
  }

  public static MyQRCodeFragmentViewModel_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MyQRCodeFragmentViewModel_Factory(apiExceptionHelperProvider, commonRepositoryProvider, applicationProvider);
  }

  public static MyQRCodeFragmentViewModel newInstance(ApiExceptionHelperV2 apiExceptionHelper,
      CommonRepository commonRepository, Application application) {
    // newInstance can be called directly with ready values when no providers are available.
    return new MyQRCodeFragmentViewModel(apiExceptionHelper, commonRepository, application);
  }
}
