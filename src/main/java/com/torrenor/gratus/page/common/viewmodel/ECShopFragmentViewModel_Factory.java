/*
 * Creates ECShopFragmentViewModel for Dagger from five dependencies: the application, a common
 * repository, a user manager, a CompositeDisposable and a device helper. The providers are stored
 * when the factory is made. get resolves each of them in constructor order and passes the results
 * to newInstance, which invokes the view model's constructor. No view model is kept, so each get
 * returns a new one, and the CompositeDisposable it receives is whatever its provider returns on
 * that call.
 */
package com.torrenor.gratus.page.common.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Scope recorded as metadata only; the factory creates a new view model on every call.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ECShopFragmentViewModel_Factory implements Factory<ECShopFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The disposable container is injected rather than made by the view model, so its provider
   * decides whether view models share one.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  /**
   * Stores the five providers with no checks and resolves none of them.
   */
  public ECShopFragmentViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DeviceHelper> deviceHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.deviceHelperProvider = deviceHelperProvider;
  }

  @Override
  public ECShopFragmentViewModel get() {
    // Arguments follow the constructor's order: application, repository, user manager,
    // disposables, device helper.
    return newInstance(
        applicationProvider.get(),
        commonRepositoryProvider.get(),
        userManagerProvider.get(),
        compositeDisposableProvider.get(),
        deviceHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor; a null provider fails only on a later get.
   */
  public static ECShopFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DeviceHelper> deviceHelperProvider) {
    return new ECShopFragmentViewModel_Factory(
        applicationProvider,
        commonRepositoryProvider,
        userManagerProvider,
        compositeDisposableProvider,
        deviceHelperProvider);
  }

  /**
   * Proxies {@link ECShopFragmentViewModel#ECShopFragmentViewModel(Application, CommonRepository, UserManager, CompositeDisposable, DeviceHelper)}.
   */
  public static ECShopFragmentViewModel newInstance(
      Application application,
      CommonRepository commonRepository,
      UserManager userManager,
      CompositeDisposable compositeDisposable,
      DeviceHelper deviceHelper) {
    // Builds the view model from values already resolved, so no provider is consulted.
    return new ECShopFragmentViewModel(
        application, commonRepository, userManager, compositeDisposable, deviceHelper);
  }
}
