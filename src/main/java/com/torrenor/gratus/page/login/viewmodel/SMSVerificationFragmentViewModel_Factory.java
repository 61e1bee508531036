/*
 * Builds SMSVerificationFragmentViewModel instances from nine stored dependency providers,
 * including registration data and a reCAPTCHA client manager. Each get() pulls one value from
 * every provider and passes all nine to newInstance, which invokes the view model constructor. No
 * view model is kept by the factory, so every get() produces a new one. How far the dependencies
 * are shared depends on each provider's binding.
 */
package com.torrenor.gratus.page.login.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.CommonV4Repository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.RecaptchaClientManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.model.RegistrationModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class SMSVerificationFragmentViewModel_Factory implements Factory<SMSVerificationFragmentViewModel> {
  /**
   * Holding providers rather than resolved values defers every lookup until get() runs, so
   * building the factory touches no dependency.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The registration data comes through its own provider. The view model receives whatever
   * instance that binding supplies at the moment get() is called.
   */
  private final Provider<RegistrationModel> registrationModelProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CommonV4Repository> commonV4RepositoryProvider;

  /**
   * The reCAPTCHA client manager is resolved like every other dependency, as the eighth argument,
   * just before the Application.
   */
  private final Provider<RecaptchaClientManager> recaptchaClientManagerProvider;

  private final Provider<Application> applicationProvider;

  public SMSVerificationFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RegistrationModel> registrationModelProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonV4Repository> commonV4RepositoryProvider,
      Provider<RecaptchaClientManager> recaptchaClientManagerProvider,
      Provider<Application> applicationProvider) {
    // The constructor only stores the providers and calls none of them.
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.registrationModelProvider = registrationModelProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.commonV4RepositoryProvider = commonV4RepositoryProvider;
    this.recaptchaClientManagerProvider = recaptchaClientManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SMSVerificationFragmentViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order. An
    // exception from one stops the remaining lookups, and no view model is built.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get(), userManagerProvider.get(), registrationModelProvider.get(), purchaseRepositoryProvider.get(), commonRepositoryProvider.get(), commonV4RepositoryProvider.get(), recaptchaClientManagerProvider.get(), applicationProvider.get());
  }

  public static SMSVerificationFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RegistrationModel> registrationModelProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonV4Repository> commonV4RepositoryProvider,
      Provider<RecaptchaClientManager> recaptchaClientManagerProvider,
      Provider<Application> applicationProvider) {
    // create() forwards the nine providers to the constructor unchanged and in the same positions.
    return new SMSVerificationFragmentViewModel_Factory(apiManagerProvider, apiExceptionHelperProvider, userManagerProvider, registrationModelProvider, purchaseRepositoryProvider, commonRepositoryProvider, commonV4RepositoryProvider, recaptchaClientManagerProvider, applicationProvider);
  }

  public static SMSVerificationFragmentViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, UserManager userManager,
      RegistrationModel registrationModel, PurchaseRepository purchaseRepository,
      CommonRepository commonRepository, CommonV4Repository commonV4Repository,
      RecaptchaClientManager recaptchaClientManager, Application application) {
    // Lets a caller build the view model from ready values without providers. get() delegates
    // here, so the constructor call is written only once.
    return new SMSVerificationFragmentViewModel(apiManager, apiExceptionHelper, userManager, registrationModel, purchaseRepository, commonRepository, commonV4Repository, recaptchaClientManager, application);
  }
}
