/*
 * Builds ResetPasswordFragmentViewModel instances from seven stored dependency providers. Each
 * get() asks every provider for one value and hands the values to newInstance, which calls the
 * view model constructor. The factory holds no view model of its own, so each get() yields a new
 * one. Whether the dependencies are shared between view models depends on how their providers are
 * bound.
 */
package com.torrenor.gratus.page.login.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.CommonV4Repository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class ResetPasswordFragmentViewModel_Factory implements Factory<ResetPasswordFragmentViewModel> {
  /**
   * Providers are stored instead of values, so no dependency is resolved when the factory is
   * built; each one is fetched only inside get().
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CommonV4Repository> commonV4RepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ResetPasswordFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonV4Repository> commonV4RepositoryProvider,
      Provider<Application> applicationProvider) {
    // The constructor only stores the providers and calls none of them.
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.commonV4RepositoryProvider = commonV4RepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResetPasswordFragmentViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order,
    // from apiManager to application. If one throws, the later providers are never called and no
    // view model is made.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get(), userManagerProvider.get(), purchaseRepositoryProvider.get(), commonRepositoryProvider.get(), commonV4RepositoryProvider.get(), applicationProvider.get());
  }

  public static ResetPasswordFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonV4Repository> commonV4RepositoryProvider,
      Provider<Application> applicationProvider) {
    // create() only forwards the providers to the constructor; its parameter order mirrors the
    // constructor's.
    return new ResetPasswordFragmentViewModel_Factory(apiManagerProvider, apiExceptionHelperProvider, userManagerProvider, purchaseRepositoryProvider, commonRepositoryProvider, commonV4RepositoryProvider, applicationProvider);
  }

  public static ResetPasswordFragmentViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, UserManager userManager,
      PurchaseRepository purchaseRepository, CommonRepository commonRepository,
      CommonV4Repository commonV4Repository, Application application) {
    // Builds the view model from values already in hand and skips the providers. get() routes
    // through here, so both paths share one constructor call.
    return new ResetPasswordFragmentViewModel(apiManager, apiExceptionHelper, userManager, purchaseRepository, commonRepository, commonV4Repository, application);
  }
}
