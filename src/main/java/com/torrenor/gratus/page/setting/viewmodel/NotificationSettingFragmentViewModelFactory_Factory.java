/*
 * Dagger factory for NotificationSettingFragmentViewModelFactory that keeps one provider for each
 * of its five constructor dependencies and resolves them only when get() runs. The empty
 * ScopeMetadata marks the binding as unscoped. Each get() therefore constructs a new instance, and
 * every call resolves all five providers again.
 */
package com.torrenor.gratus.page.setting.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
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
public final class NotificationSettingFragmentViewModelFactory_Factory
    implements Factory<NotificationSettingFragmentViewModelFactory> {
  /**
   * All five providers are stored unresolved, so creating this factory triggers none of their
   * bindings.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Supplies the Android Application, passed as the last constructor argument.
   */
  private final Provider<Application> applicationProvider;

  public NotificationSettingFragmentViewModelFactory_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Application> applicationProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Arguments must follow the constructor's parameter order: commonRepository, apiManager,
   * userManager, sharedPreferencesManager, application. The five types are distinct, so a swapped
   * argument fails to compile rather than miswiring silently.
   */
  @Override
  public NotificationSettingFragmentViewModelFactory get() {
    return newInstance(
        commonRepositoryProvider.get(),
        apiManagerProvider.get(),
        userManagerProvider.get(),
        sharedPreferencesManagerProvider.get(),
        applicationProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved at this point.
   */
  public static NotificationSettingFragmentViewModelFactory_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Application> applicationProvider) {
    return new NotificationSettingFragmentViewModelFactory_Factory(
        commonRepositoryProvider,
        apiManagerProvider,
        userManagerProvider,
        sharedPreferencesManagerProvider,
        applicationProvider);
  }

  /**
   * Builds the factory object directly from resolved dependencies, skipping the providers; get()
   * delegates here so both paths construct it the same way.
   */
  public static NotificationSettingFragmentViewModelFactory newInstance(
      CommonRepository commonRepository,
      ApiManager apiManager,
      UserManager userManager,
      SharedPreferencesManager sharedPreferencesManager,
      Application application) {
    return new NotificationSettingFragmentViewModelFactory(
        commonRepository,
        apiManager,
        userManager,
        sharedPreferencesManager,
        application);
  }
}
