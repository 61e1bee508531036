/*
 * Builds AfterLoginViewModel from seven injected dependencies for Dagger. The constructor and
 * create only store providers. get pulls one value from each provider in the constructor's
 * parameter order and passes them to newInstance, which calls the view model's constructor. The
 * factory keeps no instance, so every get call builds a new view model, and whether its
 * dependencies are shared is decided by the providers themselves.
 */
package com.torrenor.gratus.page.common.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.CommonV4Repository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Annotation metadata recording the FragmentScope; this factory class holds no scoped state of its
 * own.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AfterLoginViewModel_Factory implements Factory<AfterLoginViewModel> {
  /**
   * Providers are stored rather than values, so no dependency is resolved until get runs.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CommonV4Repository> commonV4RepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the seven providers as given, with no null checks.
   */
  public AfterLoginViewModel_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonV4Repository> commonV4RepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.commonV4RepositoryProvider = commonV4RepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AfterLoginViewModel get() {
    // Arguments follow the constructor's parameter order, and each provider is queried on every
    // call.
    return newInstance(
        apiManagerProvider.get(),
        userManagerProvider.get(),
        appDatabaseProvider.get(),
        purchaseRepositoryProvider.get(),
        commonRepositoryProvider.get(),
        commonV4RepositoryProvider.get(),
        applicationProvider.get());
  }

  /**
   * Static form of the constructor; null providers fail only when get later calls them.
   */
  public static AfterLoginViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonV4Repository> commonV4RepositoryProvider,
      Provider<Application> applicationProvider) {
    return new AfterLoginViewModel_Factory(
        apiManagerProvider,
        userManagerProvider,
        appDatabaseProvider,
        purchaseRepositoryProvider,
        commonRepositoryProvider,
        commonV4RepositoryProvider,
        applicationProvider);
  }

  /** Proxies {@link AfterLoginViewModel#AfterLoginViewModel(ApiManager, UserManager, AppDatabase, PurchaseRepository, CommonRepository, CommonV4Repository, Application)}. */
  public static AfterLoginViewModel newInstance(
      ApiManager apiManager,
      UserManager userManager,
      AppDatabase appDatabase,
      PurchaseRepository purchaseRepository,
      CommonRepository commonRepository,
      CommonV4Repository commonV4Repository,
      Application application) {
    // Builds the view model directly from already resolved dependencies, without going through any
    // provider.
    return new AfterLoginViewModel(
        apiManager,
        userManager,
        appDatabase,
        purchaseRepository,
        commonRepository,
        commonV4Repository,
        application);
  }
}
