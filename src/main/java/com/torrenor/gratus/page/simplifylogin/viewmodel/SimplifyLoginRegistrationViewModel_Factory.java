/*
 * Builds SimplifyLoginRegistrationViewModel from five dependencies. One of them is itself a view
 * model, AfterLoginViewModel, so each get() here also reads that provider. The binding is marked
 * fragment-scoped, unlike the two share factories, which are marked activity-scoped. get() reads
 * every provider in constructor order and passes the values to newInstance, which only calls the
 * constructor.
 */
package com.torrenor.gratus.page.simplifylogin.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SimplifyLoginRegistrationViewModel_Factory implements Factory<SimplifyLoginRegistrationViewModel> {
  /**
   * Providers are kept unresolved until get(), so creating this factory builds none of the five
   * dependencies.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AfterLoginViewModel> afterLoginViewModelProvider;

  private final Provider<Application> applicationProvider;

  public SimplifyLoginRegistrationViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<UserManager> userManagerProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<Application> applicationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperV2Provider = apiExceptionHelperV2Provider;
    this.userManagerProvider = userManagerProvider;
    this.afterLoginViewModelProvider = afterLoginViewModelProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only wraps the constructor. The component calls it with providers in the same order as the
   * constructor parameters.
   */
  public static SimplifyLoginRegistrationViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<UserManager> userManagerProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<Application> applicationProvider) {
    return new SimplifyLoginRegistrationViewModel_Factory(apiManagerProvider, apiExceptionHelperV2Provider, userManagerProvider, afterLoginViewModelProvider, applicationProvider);
  }

  /**
   * Callers that already hold all five values can call this directly and skip the providers, and
   * it makes no null checks of its own.
   */
  public static SimplifyLoginRegistrationViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelperV2, UserManager userManager,
      AfterLoginViewModel afterLoginViewModel, Application application) {
    return new SimplifyLoginRegistrationViewModel(apiManager, apiExceptionHelperV2, userManager, afterLoginViewModel, application);
  }

  @Override
  public SimplifyLoginRegistrationViewModel get() {
    // Reads each of the five providers once per call, so every get() builds a new view model with
    // freshly supplied dependencies.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperV2Provider.get(), userManagerProvider.get(), afterLoginViewModelProvider.get(), applicationProvider.get());
  }
}
