/*
 * Builds ShareActivityViewModel instances from an ApiManager and the Application. get() reads both
 * providers and hands the values to newInstance, which calls the constructor directly, and code
 * that already holds both values can call newInstance on its own.
 */
package com.torrenor.gratus.page.share.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ShareActivityViewModel_Factory implements Factory<ShareActivityViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Application> applicationProvider;

  public ShareActivityViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<Application> applicationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ShareActivityViewModel_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<Application> applicationProvider) {
    return new ShareActivityViewModel_Factory(apiManagerProvider, applicationProvider);
  }

  public static ShareActivityViewModel newInstance(ApiManager apiManager, Application application) {
    return new ShareActivityViewModel(apiManager, application);
  }

  @Override
  public ShareActivityViewModel get() {
    // The factory keeps no instance, so each call constructs a new view model from freshly read
    // providers.
    return newInstance(apiManagerProvider.get(), applicationProvider.get());
  }
}
