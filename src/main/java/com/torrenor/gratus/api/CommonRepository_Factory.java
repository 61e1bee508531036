package com.torrenor.gratus.api;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.core.RecaptchaClientManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.UserManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonRepository_Factory implements Factory<CommonRepository> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<CommonV4Repository> commonV4RepositoryProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<RecaptchaClientManager> recaptchaClientManagerProvider;

  private final Provider<Gson> gsonProvider;

  public CommonRepository_Factory(Provider<CommonService> commonServiceProvider,
      Provider<CommonV4Repository> commonV4RepositoryProvider,
      Provider<RegionManager> regionManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<RecaptchaClientManager> recaptchaClientManagerProvider,
      Provider<Gson> gsonProvider) {
    this.commonServiceProvider = commonServiceProvider;
    this.commonV4RepositoryProvider = commonV4RepositoryProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.recaptchaClientManagerProvider = recaptchaClientManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CommonRepository get() {
    return newInstance(commonServiceProvider.get(), commonV4RepositoryProvider.get(), regionManagerProvider.get(), userManagerProvider.get(), deviceHelperProvider.get(), staffIdReferralManagerProvider.get(), recaptchaClientManagerProvider.get(), gsonProvider.get());
  }

  public static CommonRepository_Factory create(Provider<CommonService> commonServiceProvider,
      Provider<CommonV4Repository> commonV4RepositoryProvider,
      Provider<RegionManager> regionManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<RecaptchaClientManager> recaptchaClientManagerProvider,
      Provider<Gson> gsonProvider) {
    return new CommonRepository_Factory(commonServiceProvider, commonV4RepositoryProvider, regionManagerProvider, userManagerProvider, deviceHelperProvider, staffIdReferralManagerProvider, recaptchaClientManagerProvider, gsonProvider);
  }

  public static CommonRepository newInstance(CommonService commonService,
      CommonV4Repository commonV4Repository, RegionManager regionManager, UserManager userManager,
      DeviceHelper deviceHelper, StaffIdReferralManager staffIdReferralManager,
      RecaptchaClientManager recaptchaClientManager, Gson gson) {
    return new CommonRepository(commonService, commonV4Repository, regionManager, userManager, deviceHelper, staffIdReferralManager, recaptchaClientManager, gson);
  }
}
