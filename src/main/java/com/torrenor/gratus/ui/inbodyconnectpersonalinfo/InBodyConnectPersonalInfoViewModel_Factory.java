/*
 * Builds InBodyConnectPersonalInfoViewModel from four providers: the API manager, the user
 * manager, the shared-preferences manager and the Application. get() resolves them in constructor
 * order and calls new. create builds the factory from providers. newInstance is for callers that
 * already hold the four resolved values.
 */
package com.torrenor.gratus.ui.inbodyconnectpersonalinfo;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation is empty, and get() always constructs, so every request yields a new
 * ViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InBodyConnectPersonalInfoViewModel_Factory
    implements Factory<InBodyConnectPersonalInfoViewModel> {
  private final Provider<ApiManager> apiManager;

  private final Provider<UserManager> userManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  private final Provider<Application> application;

  public InBodyConnectPersonalInfoViewModel_Factory(
      Provider<ApiManager> apiManager,
      Provider<UserManager> userManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<Application> application) {
    this.apiManager = apiManager;
    this.userManager = userManager;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.application = application;
  }

  @Override
  public InBodyConnectPersonalInfoViewModel get() {
    // The providers are called left to right. If one throws, the providers after it are never
    // called and no ViewModel is created.
    return new InBodyConnectPersonalInfoViewModel(
        apiManager.get(), userManager.get(), sharedPreferencesManager.get(), application.get());
  }

  public static InBodyConnectPersonalInfoViewModel_Factory create(
      Provider<ApiManager> apiManager,
      Provider<UserManager> userManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<Application> application) {
    return new InBodyConnectPersonalInfoViewModel_Factory(
        apiManager, userManager, sharedPreferencesManager, application);
  }

  /**
   * Passes the four arguments straight to the constructor without checking them and without going
   * through any provider.
   */
  public static InBodyConnectPersonalInfoViewModel newInstance(
      ApiManager apiManager,
      UserManager userManager,
      SharedPreferencesManager sharedPreferencesManager,
      Application application) {
    return new InBodyConnectPersonalInfoViewModel(
        apiManager, userManager, sharedPreferencesManager, application);
  }
}
