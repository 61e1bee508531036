/*
 * Builds a MemberRegistrationViewModel from eleven dependencies: repositories, managers, helpers,
 * the database and the Application. get() takes a value from each stored provider and passes them
 * to newInstance, which calls the view model's constructor. Nothing is cached, so every get() call
 * produces a new view model. newInstance can also be called directly by code that already holds
 * the eleven objects.
 */
package com.torrenor.gratus.ui.memberregistration;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.CommonV4Repository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.TreatmentRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.core.FacebookManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope name is given. With no cached field, each request creates a separate view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberRegistrationViewModel_Factory implements Factory<MemberRegistrationViewModel> {
  /**
   * The provider fields are named after the constructor parameters they feed. Each one is queried
   * once per get() call.
   */
  private final Provider<PurchaseRepository> purchaseRepository;

  private final Provider<TreatmentRepository> treatmentRepository;

  private final Provider<CommonRepository> commonRepository;

  private final Provider<CommonV4Repository> commonV4Repository;

  private final Provider<ApiManager> apiManager;

  private final Provider<FacebookManager> facebookManager;

  private final Provider<UserManager> userManager;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperV2;

  private final Provider<AppDatabase> appDatabase;

  private final Provider<DeviceHelper> deviceHelper;

  private final Provider<Application> application;

  /**
   * Stores the eleven providers as given, without null checks. A null provider fails only when
   * get() first calls it.
   */
  public MemberRegistrationViewModel_Factory(Provider<PurchaseRepository> purchaseRepository,
      Provider<TreatmentRepository> treatmentRepository, Provider<CommonRepository> commonRepository,
      Provider<CommonV4Repository> commonV4Repository, Provider<ApiManager> apiManager,
      Provider<FacebookManager> facebookManager, Provider<UserManager> userManager,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2, Provider<AppDatabase> appDatabase,
      Provider<DeviceHelper> deviceHelper, Provider<Application> application) {
    this.purchaseRepository = purchaseRepository;
    this.treatmentRepository = treatmentRepository;
    this.commonRepository = commonRepository;
    this.commonV4Repository = commonV4Repository;
    this.apiManager = apiManager;
    this.facebookManager = facebookManager;
    this.userManager = userManager;
    this.apiExceptionHelperV2 = apiExceptionHelperV2;
    this.appDatabase = appDatabase;
    this.deviceHelper = deviceHelper;
    this.application = application;
  }

  /**
   * Passes its arguments straight to the constructor in the same order.
   */
  public static MemberRegistrationViewModel_Factory create(
      Provider<PurchaseRepository> purchaseRepository,
      Provider<TreatmentRepository> treatmentRepository, Provider<CommonRepository> commonRepository,
      Provider<CommonV4Repository> commonV4Repository, Provider<ApiManager> apiManager,
      Provider<FacebookManager> facebookManager, Provider<UserManager> userManager,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2, Provider<AppDatabase> appDatabase,
      Provider<DeviceHelper> deviceHelper, Provider<Application> application) {
    return new MemberRegistrationViewModel_Factory(purchaseRepository, treatmentRepository, commonRepository, commonV4Repository, apiManager, facebookManager, userManager, apiExceptionHelperV2, appDatabase, deviceHelper, application);
  }

  /**
   * The arguments are passed positionally in the view model constructor's order. Reordering them
   * is caught only where two parameters have different types. All eleven types here differ, so a
   * swap does not compile.
   */
  public static MemberRegistrationViewModel newInstance(PurchaseRepository purchaseRepository,
      TreatmentRepository treatmentRepository, CommonRepository commonRepository,
      CommonV4Repository commonV4Repository, ApiManager apiManager, FacebookManager facebookManager,
      UserManager userManager, ApiExceptionHelperV2 apiExceptionHelperV2, AppDatabase appDatabase,
      DeviceHelper deviceHelper, Application application) {
    return new MemberRegistrationViewModel(purchaseRepository, treatmentRepository, commonRepository, commonV4Repository, apiManager, facebookManager, userManager, apiExceptionHelperV2, appDatabase, deviceHelper, application);
  }

  @Override
  public MemberRegistrationViewModel get() {
    // Providers are queried left to right in this order. If one throws, the ones after it are
    // never called and no view model is built.
    return newInstance(purchaseRepository.get(), treatmentRepository.get(), commonRepository.get(), commonV4Repository.get(), apiManager.get(), facebookManager.get(), userManager.get(), apiExceptionHelperV2.get(), appDatabase.get(), deviceHelper.get(), application.get());
  }
}
