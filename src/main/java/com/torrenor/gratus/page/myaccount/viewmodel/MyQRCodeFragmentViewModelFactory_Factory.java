/*
 * Builds MyQRCodeFragmentViewModelFactory instances for Dagger from three providers: an API
 * exception helper, a common repository and the Application. get() pulls one value from each
 * provider per call and passes them to newInstance, which calls the constructor. The create
 * overloads only wrap providers into this Factory.
 */
package com.torrenor.gratus.page.myaccount.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyQRCodeFragmentViewModelFactory_Factory
    implements Factory<MyQRCodeFragmentViewModelFactory> {
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are stored, not called, so building this Factory resolves none of the
   * dependencies.
   */
  public MyQRCodeFragmentViewModelFactory_Factory(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Produces a new MyQRCodeFragmentViewModelFactory on every call; any caching must come from the
   * component that wraps this Factory.
   */
  @Override
  public MyQRCodeFragmentViewModelFactory get() {
    return newInstance(
        apiExceptionHelperProvider.get(), commonRepositoryProvider.get(), applicationProvider.get());
  }

  public static MyQRCodeFragmentViewModelFactory_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MyQRCodeFragmentViewModelFactory_Factory(
        apiExceptionHelperProvider, commonRepositoryProvider, applicationProvider);
  }

  /**
   * Adapts javax.inject.Provider arguments with Providers.asDaggerProvider, so both provider types
   * lead to the same constructor.
   */
  public static MyQRCodeFragmentViewModelFactory_Factory create(
      javax.inject.Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      javax.inject.Provider<CommonRepository> commonRepositoryProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new MyQRCodeFragmentViewModelFactory_Factory(
        Providers.asDaggerProvider(apiExceptionHelperProvider),
        Providers.asDaggerProvider(commonRepositoryProvider),
        Providers.asDaggerProvider(applicationProvider));
  }

  /**
   * Being static, this lets callers that already hold the three values construct the object
   * directly without providers; the arguments pass to the constructor in the same order.
   */
  public static MyQRCodeFragmentViewModelFactory newInstance(
      ApiExceptionHelperV2 apiExceptionHelper,
      CommonRepository commonRepository,
      Application application) {
    return new MyQRCodeFragmentViewModelFactory(
        apiExceptionHelper, commonRepository, application);
  }
}
