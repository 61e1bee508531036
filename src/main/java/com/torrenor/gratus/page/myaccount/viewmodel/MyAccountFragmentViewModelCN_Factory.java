/*
 * A Dagger factory for MyAccountFragmentViewModelCN. It is the widest of these view model
 * factories, with eleven dependencies: a database manager, an API manager, an API exception
 * helper, a user manager, a device helper, a common repository, four referral managers
 * (member-code and staff-id kinds, each with a shop variant) and the Application. The constructor
 * stores the eleven providers. get reads each one once, left to right in constructor order, and
 * passes the values to newInstance, which calls the view model constructor. Nothing is cached, so
 * every get call runs the view model constructor again.
 */
package com.torrenor.gratus.page.myaccount.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.core.network.DatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation only records the scope name; this class does no caching of what get returns.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountFragmentViewModelCN_Factory implements Factory<MyAccountFragmentViewModelCN> {
  // The field order mirrors the constructor's parameter order, which is also the order in which
  // get reads the providers.
  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  // The two member-code managers and the two staff-id managers are separate providers, and get
  // fetches all four on every call.
  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  // Application is the only platform type among the eleven dependencies.
  private final Provider<Application> applicationProvider;

  public MyAccountFragmentViewModelCN_Factory(Provider<DatabaseManager> databaseManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<DeviceHelper> deviceHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<Application> applicationProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyAccountFragmentViewModelCN get() {
    // If one of the eleven providers throws, the remaining providers are not read and no view
    // model is produced. Providers earlier in the list will already have been called.
    return newInstance(databaseManagerProvider.get(), apiManagerProvider.get(), apiExceptionHelperProvider.get(), userManagerProvider.get(), deviceHelperProvider.get(), commonRepositoryProvider.get(), memberReferralCodeManagerProvider.get(), memberReferralCodeShopManagerProvider.get(), staffIdReferralManagerProvider.get(), staffIdReferralShopManagerProvider.get(), applicationProvider.get());
  }

  public static MyAccountFragmentViewModelCN_Factory create(
      Provider<DatabaseManager> databaseManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<DeviceHelper> deviceHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<Application> applicationProvider) {
    // Each call returns a new factory, so code that needs one shared factory must keep the
    // returned instance.
    return new MyAccountFragmentViewModelCN_Factory(databaseManagerProvider, apiManagerProvider, apiExceptionHelperProvider, userManagerProvider, deviceHelperProvider, commonRepositoryProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, applicationProvider);
  }

  // The parameter order here follows the view model constructor exactly, and both get and create
  // rely on that same order.
  public static MyAccountFragmentViewModelCN newInstance(DatabaseManager databaseManager,
      ApiManager apiManager, ApiExceptionHelperV2 apiExceptionHelper, UserManager userManager,
      DeviceHelper deviceHelper, CommonRepository commonRepository,
      MemberReferralCodeManager memberReferralCodeManager,
      MemberReferralCodeShopManager memberReferralCodeShopManager,
      StaffIdReferralManager staffIdReferralManager,
      StaffIdReferralShopManager staffIdReferralShopManager, Application application) {
    return new MyAccountFragmentViewModelCN(databaseManager, apiManager, apiExceptionHelper, userManager, deviceHelper, commonRepository, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, application);
  }
}
