/*
 * Builds LoginFragmentViewModel objects for Dagger in two steps: construction with fourteen
 * dependencies, then field injection of a CompositeDisposable. create stores fifteen providers.
 * get draws the fourteen constructor values and passes them to newInstance. Only afterwards does
 * it draw from disposablesProvider and assign the result through
 * LoginFragmentViewModel_MembersInjector.injectDisposables. The split matters because the
 * disposables field receives its injected value only after the constructor returns, so code
 * running inside the constructor cannot rely on it.
 */
package com.torrenor.gratus.page.login.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.core.FacebookManager;
import com.torrenor.gratus.core.RecaptchaClientManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SinaWeiboManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.core.WeChatManager;
import com.torrenor.gratus.db.AppDatabase;
import com.torrenor.gratus.model.RegistrationModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class LoginFragmentViewModel_Factory implements Factory<LoginFragmentViewModel> {
  /**
   * The first fourteen provider fields feed the constructor, in the same order as newInstance's
   * parameters; disposablesProvider, the last, feeds only the field injection in get.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<SinaWeiboManager> sinaWeiboManagerProvider;

  private final Provider<WeChatManager> weChatManagerProvider;

  private final Provider<RegistrationModel> registrationModelProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<RecaptchaClientManager> recaptchaClientManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Drawn once per get call, after the constructor values, so each view model gets whatever
   * CompositeDisposable this provider yields at that moment; whether that object is shared depends
   * on the provider's scope.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until get runs.
   */
  public LoginFragmentViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider, Provider<FacebookManager> facebookManagerProvider,
      Provider<SinaWeiboManager> sinaWeiboManagerProvider,
      Provider<WeChatManager> weChatManagerProvider,
      Provider<RegistrationModel> registrationModelProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<RegionManager> regionManagerProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RecaptchaClientManager> recaptchaClientManagerProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.userManagerProvider = userManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.sinaWeiboManagerProvider = sinaWeiboManagerProvider;
    this.weChatManagerProvider = weChatManagerProvider;
    this.registrationModelProvider = registrationModelProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.recaptchaClientManagerProvider = recaptchaClientManagerProvider;
    this.applicationProvider = applicationProvider;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Each call yields a separate LoginFragmentViewModel built from new provider lookups; the
   * factory keeps no instance between calls, and any scoping is applied by whatever wraps it.
   */
  @Override
  public LoginFragmentViewModel get() {
    // Fourteen provider calls run left to right, from userManagerProvider through
    // applicationProvider, before the view model exists; if any throws, no instance is built and
    // disposablesProvider is never asked.
    LoginFragmentViewModel instance = newInstance(userManagerProvider.get(), deviceHelperProvider.get(), facebookManagerProvider.get(), sinaWeiboManagerProvider.get(), weChatManagerProvider.get(), registrationModelProvider.get(), apiManagerProvider.get(), apiExceptionHelperProvider.get(), regionManagerProvider.get(), appDatabaseProvider.get(), purchaseRepositoryProvider.get(), commonRepositoryProvider.get(), recaptchaClientManagerProvider.get(), applicationProvider.get());
    // The disposables field holds its injected value only from this point;
    // LoginFragmentViewModel_MembersInjector.injectMembers uses the same static helper, so both
    // injection paths write the field identically.
    LoginFragmentViewModel_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    // The returned object is fully injected, unlike one obtained from newInstance alone.
    return instance;
  }

  /**
   * Static entry the graph uses to build this factory; it only forwards the fifteen providers to
   * the constructor.
   */
  public static LoginFragmentViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider, Provider<FacebookManager> facebookManagerProvider,
      Provider<SinaWeiboManager> sinaWeiboManagerProvider,
      Provider<WeChatManager> weChatManagerProvider,
      Provider<RegistrationModel> registrationModelProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<RegionManager> regionManagerProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RecaptchaClientManager> recaptchaClientManagerProvider,
      Provider<Application> applicationProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new LoginFragmentViewModel_Factory(userManagerProvider, deviceHelperProvider, facebookManagerProvider, sinaWeiboManagerProvider, weChatManagerProvider, registrationModelProvider, apiManagerProvider, apiExceptionHelperProvider, regionManagerProvider, appDatabaseProvider, purchaseRepositoryProvider, commonRepositoryProvider, recaptchaClientManagerProvider, applicationProvider, disposablesProvider);
  }

  /**
   * Calls the constructor only and skips member injection, so a view model made here does not
   * receive the injected CompositeDisposable unless something later calls injectDisposables on it.
   */
  public static LoginFragmentViewModel newInstance(UserManager userManager,
      DeviceHelper deviceHelper, FacebookManager facebookManager,
      SinaWeiboManager sinaWeiboManager, WeChatManager weChatManager,
      RegistrationModel registrationModel, ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, RegionManager regionManager, AppDatabase appDatabase,
      PurchaseRepository purchaseRepository, CommonRepository commonRepository,
      RecaptchaClientManager recaptchaClientManager, Application application) {
    return new LoginFragmentViewModel(userManager, deviceHelper, facebookManager, sinaWeiboManager, weChatManager, registrationModel, apiManager, apiExceptionHelper, regionManager, appDatabase, purchaseRepository, commonRepository, recaptchaClientManager, application);
  }
}
