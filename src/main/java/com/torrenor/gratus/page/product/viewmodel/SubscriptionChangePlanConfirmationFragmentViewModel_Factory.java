/*
 * Dagger factory for the plan-change confirmation view model, built by its constructor from an API
 * manager, an API exception helper and the application. The constructor and create() store one
 * provider per argument. get() reads each provider once, in argument order, and forwards the
 * values to newInstance, which callers that already hold the values can also use directly.
 */
package com.torrenor.gratus.page.product.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class SubscriptionChangePlanConfirmationFragmentViewModel_Factory
    implements Factory<SubscriptionChangePlanConfirmationFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  /**
   * The application instance, passed last to the view model constructor.
   */
  private final Provider<Application> applicationProvider;

  public SubscriptionChangePlanConfirmationFragmentViewModel_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SubscriptionChangePlanConfirmationFragmentViewModel get() {
    // Every call constructs a new view model, because the factory stores none.
    return newInstance(
        apiManagerProvider.get(), apiExceptionHelperProvider.get(), applicationProvider.get());
  }

  public static SubscriptionChangePlanConfirmationFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    return new SubscriptionChangePlanConfirmationFragmentViewModel_Factory(
        apiManagerProvider, apiExceptionHelperProvider, applicationProvider);
  }

  public static SubscriptionChangePlanConfirmationFragmentViewModel newInstance(
      ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper,
      Application application) {
    // The constructor result is returned as is, with no null check, since a constructor cannot
    // yield null.
    return new SubscriptionChangePlanConfirmationFragmentViewModel(
        apiManager, apiExceptionHelper, application);
  }
}
