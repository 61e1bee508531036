/*
 * Builds RegistrationFragmentViewModel objects for Dagger with the same fourteen constructor
 * dependencies and the same follow-up CompositeDisposable injection as
 * LoginFragmentViewModel_Factory. get draws the constructor values, calls newInstance, then
 * assigns the disposables field through LoginFragmentViewModel_MembersInjector.injectDisposables.
 * That call compiles only because RegistrationFragmentViewModel is a subtype of
 * LoginFragmentViewModel, so the field it fills is the one declared on LoginFragmentViewModel.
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
public final class RegistrationFragmentViewModel_Factory implements Factory<RegistrationFragmentViewModel> {
  /**
   * The first fourteen provider fields map one to one, in order, onto the constructor parameters
   * of newInstance; disposablesProvider is used only for the injection step.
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
   * Asked once per get call, after the view model is constructed; its value replaces whatever the
   * disposables field held from construction.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Stores all fifteen providers and calls none, so no dependency is resolved until get.
   */
  public RegistrationFragmentViewModel_Factory(Provider<UserManager> userManagerProvider,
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
   * Each call returns a new RegistrationFragmentViewModel; this factory keeps no reference to
   * earlier ones, so any scoping must come from the graph that wraps it.
   */
  @Override
  public RegistrationFragmentViewModel get() {
    // Arguments are drawn left to right, userManagerProvider first and applicationProvider last;
    // an exception from any provider aborts the build before the later providers or the injection
    // step run.
    RegistrationFragmentViewModel instance = newInstance(userManagerProvider.get(), deviceHelperProvider.get(), facebookManagerProvider.get(), sinaWeiboManagerProvider.get(), weChatManagerProvider.get(), registrationModelProvider.get(), apiManagerProvider.get(), apiExceptionHelperProvider.get(), regionManagerProvider.get(), appDatabaseProvider.get(), purchaseRepositoryProvider.get(), commonRepositoryProvider.get(), recaptchaClientManagerProvider.get(), applicationProvider.get());
    // Reuses the LoginFragmentViewModel injector because the disposables field lives on that
    // supertype; RegistrationFragmentViewModel_MembersInjector.injectMembers makes the same call,
    // so both creation paths set the field the same way.
    LoginFragmentViewModel_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    // Returned only after the field write, so callers of get never receive the view model without
    // its injected CompositeDisposable.
    return instance;
  }

  /**
   * Static entry the graph uses to build this factory; it forwards the providers in constructor
   * order and does nothing else.
   */
  public static RegistrationFragmentViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<DeviceHelper> deviceHelperProvider,
      Provider<FacebookManager> facebookManagerProvider,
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
    return new RegistrationFragmentViewModel_Factory(userManagerProvider, deviceHelperProvider, facebookManagerProvider, sinaWeiboManagerProvider, weChatManagerProvider, registrationModelProvider, apiManagerProvider, apiExceptionHelperProvider, regionManagerProvider, appDatabaseProvider, purchaseRepositoryProvider, commonRepositoryProvider, recaptchaClientManagerProvider, applicationProvider, disposablesProvider);
  }

  /**
   * Constructor call only: a view model built here lacks the injected CompositeDisposable until
   * injectDisposables is applied to it, which get does and this method does not.
   */
  public static RegistrationFragmentViewModel newInstance(UserManager userManager,
      DeviceHelper deviceHelper, FacebookManager facebookManager,
      SinaWeiboManager sinaWeiboManager, WeChatManager weChatManager,
      RegistrationModel registrationModel, ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, RegionManager regionManager, AppDatabase appDatabase,
      PurchaseRepository purchaseRepository, CommonRepository commonRepository,
      RecaptchaClientManager recaptchaClientManager, Application application) {
    // Arguments pass through unchanged in declaration order; the constructor alone decides what to
    // keep from them.
    return new RegistrationFragmentViewModel(userManager, deviceHelper, facebookManager, sinaWeiboManager, weChatManager, registrationModel, apiManager, apiExceptionHelper, regionManager, appDatabase, purchaseRepository, commonRepository, recaptchaClientManager, application);
  }
}
